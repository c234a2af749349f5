/*
 * Builds review writing info for one order item from three sequential repository calls: guide
 * info, then the order item, then body input info keyed by that item's product id.
 */
package com.dordedor.zigzag.domain.usecase

import com.dordedor.zigzag.domain.model.ReviewWritingInfo
import com.dordedor.zigzag.domain.repository.ReviewRepository

/**
 * Use case for getting review writing info
 */
class GetReviewWritingInfoUseCase(
    private val repository: ReviewRepository,
) : BaseUseCase() {

    /**
     * Get review writing info for an order item
     */
    suspend operator fun invoke(orderItemNumber: String): ReviewWritingInfo {
        val productReviewGuideInfo = repository.getProductReviewGuideInfo()

        val reviewableOrderItem = repository.getReviewWritingOrderItem(orderItemNumber)
        val productId = reviewableOrderItem.orderItem.productId

        // This call must follow the order item fetch because it needs that item's product id. Any
        // repository failure propagates to the caller.
        val reviewWritingBodyInputInfo = repository.getReviewWritingBodyInputInfo(productId)

        return ReviewWritingInfo(
            productReviewGuideInfo.photoBlurGuide,
            reviewableOrderItem,
            reviewWritingBodyInputInfo,
        )
    }
}
