/*
 * Holds a list of replies along with a hasNext flag and a nullable endCursor.
 */
package com.dordedor.zigzag.domain.model

data class MyReviewUserReplyList(
    val hasNext: Boolean,
    val endCursor: String?,
    val itemList: List<MyReviewUserReply>,
)
