/*
 * Holds one batch of user replies, a nullable afterKey and a hasNext flag.
 */
package com.dordedor.zigzag.domain.model

data class ProductReviewUserReplyList(
    val afterKey: String?,
    val hasNext: Boolean,
    val itemList: List<ProductReviewUserReply>
)
