/*
 * Wraps a CreateProductReviewInput and lists ProductReviewFragment as its one dependency.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.CreateProductReviewInput
import com.pelribex.network.core.graphql.GraphElements

data class CreateProductReview(
    val input: CreateProductReviewInput
) : GraphResGraphQueries(R.string.mutation_create_product_review) {
    /**
     * This is a computed getter that builds its set on each read; the type stays
     * Set<GraphElements>.
     */
    override val dependencies: Set<GraphElements> get() {
        return setOf(ProductReviewFragment.INSTANCE)
    }
}
