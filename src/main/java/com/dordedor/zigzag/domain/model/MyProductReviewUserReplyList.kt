/*
 * Bundles a reply item list with a nullable afterKey and a hasNext flag.
 */
package com.dordedor.zigzag.domain.model

data class MyProductReviewUserReplyList(
    val afterKey: String?,
    val hasNext: Boolean,
    val itemList: List<MyProductReviewUserReply>
)
