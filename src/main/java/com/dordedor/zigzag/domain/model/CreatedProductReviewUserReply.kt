package com.dordedor.zigzag.domain.model

/**
 * A reply just created, with the alarm bottom sheet the server may ask to show after it.
 */
data class CreatedProductReviewUserReply(
    val productReviewUserReply: ProductReviewUserReply,
    val alarmBottomSheet: ReviewAlarmBottomSheet?,
)
