/*
 * Holds the result of creating a user reply to a product review and turns it into the domain
 * result.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.CreatedProductReviewUserReply
import com.dordedor.zigzag.domain.model.ReviewAlarmBottomSheet

data class CreateProductReviewUserReplyResultResponse(
    val productReviewUserReply: ProductReviewUserReplyResponse,
    val alarmBottomSheet: ReviewAlarmBottomSheet?
) {
    fun toDomain(): CreatedProductReviewUserReply {
        return CreatedProductReviewUserReply(
            productReviewUserReply.toDomain(),
            alarmBottomSheet
        )
    }
}
