/*
 * Wraps a review cursor that, unlike UxMyReviewListInput's, cannot be null.
 */
package com.dordedor.zigzag.data.model

data class UxMyReviewUserReplyListInput(
    val cursor: UxReviewCursorInput,
)
