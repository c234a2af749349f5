/*
 * Single-field data class wrapping one reply ID string.
 */
package com.dordedor.zigzag.data.model

data class CreateUxReviewUserReplyResultInput(
    val replyId: String,
)
