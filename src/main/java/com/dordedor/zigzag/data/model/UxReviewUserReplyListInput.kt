/*
 * Pages replies to one review by cursor; parentReplyId is nullable, with no default.
 */
package com.dordedor.zigzag.data.model

data class UxReviewUserReplyListInput(
    val reviewId: String,
    val parentReplyId: String?,
    val cursor: UxReviewCursorInput,
)
