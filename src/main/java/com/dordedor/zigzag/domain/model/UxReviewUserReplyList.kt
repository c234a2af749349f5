/*
 * Holds one page of replies, with a cursor for the next page.
 */
package com.dordedor.zigzag.domain.model

data class UxReviewUserReplyList(
    val hasNext: Boolean,
    val endCursor: String?,
    val itemList: List<UxReviewUserReply>,
)
