/*
 * Defines the request for one review account's reviews as a data class. It holds the account info
 * id and offset-style pagination input.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.model.ProductReviewPaginationInput
import com.pelribex.network.core.graphql.GraphElements

data class GetProductReviewUserReviewList(
    val productReviewUserAccountInfoId: String,
    val pagination: ProductReviewPaginationInput,
) : GraphResGraphQueries(R.string.query_get_product_review_user_review_list) {
    /**
     * Reuses ProductReviewItemFragment, the same fragment the product review list request
     * declares.
     */
    override val dependencies: Set<GraphElements> get() {
        return setOf(ProductReviewItemFragment)
    }
}
