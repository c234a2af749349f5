/*
 * Declares the external product review list query for one product, paged by a pagination input.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.model.ProductReviewPaginationInput

data class GetExternalProductReviewList(
    val productId: String,
    val pagination: ProductReviewPaginationInput
) : GraphResGraphQueries(R.string.query_external_product_review_list) {
    /**
     * Narrows the element type to ExternalProductReviewFragment, which Kotlin's covariant Set
     * allows in an override.
     */
    override val dependencies: Set<ExternalProductReviewFragment> get() = setOf(ExternalProductReviewFragment)
}
