/*
 * Defines the request for replies on one product review as a data class. It holds the review id,
 * an optional parent reply id and cursor pagination input.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.model.ProductReviewCursorPaginationInput
import com.pelribex.network.core.graphql.GraphElements

data class GetProductReviewUserReplyList(
    val productReviewId: String,
    val parentReplyId: String?,
    val pagination: ProductReviewCursorPaginationInput,
) : GraphResGraphQueries(R.string.query_get_product_review_user_reply_list) {
    /**
     * Returns ProductReviewUserCommentFragment, which in turn declares
     * ProductReviewUserReplyFragment as its own dependency.
     */
    override val dependencies: Set<GraphElements> get() {
        return setOf(ProductReviewUserCommentFragment)
    }
}
