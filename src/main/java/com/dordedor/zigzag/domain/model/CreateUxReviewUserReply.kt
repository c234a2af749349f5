/*
 * Pairs a created UX review reply with an optional alarm bottom sheet.
 */
package com.dordedor.zigzag.domain.model

data class CreateUxReviewUserReply(
    val reply: UxReviewUserReply,
    val alarmBottomSheet: UxReviewUserReplyAlarmBottomSheet?
)
