/*
 * A reply tied to a review, where parentReplyId and deleteMessage may be null.
 */
package com.dordedor.zigzag.domain.model

data class MyReviewUserReply(
    val id: String,
    val parentReplyId: String?,
    val contents: String,
    val deleteMessage: String?,
    val review: UxReview,
)
