/*
 * Wraps a CreatePreviewReviewInput and, unlike the plain wrappers, declares
 * CreateProductPreviewReviewResultFragment as a dependency.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.CreatePreviewReviewInput
import com.pelribex.network.core.graphql.GraphElements

data class CreateProductPreviewReview(
    val input: CreatePreviewReviewInput
) : GraphResGraphQueries(R.string.mutation_create_product_preview_review) {
    /**
     * This is a getter, not a stored value, so each read builds a new one-element set.
     */
    override val dependencies: Set<GraphElements> get() {
        return setOf(CreateProductPreviewReviewResultFragment.INSTANCE)
    }
}
