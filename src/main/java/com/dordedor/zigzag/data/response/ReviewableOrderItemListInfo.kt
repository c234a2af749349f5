/*
 * Models reviewable order items with their review event and derives the maximum reward totals by
 * summing each item's nested point amounts, recomputing them on every access.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.ProductReviewEvent

data class ReviewableOrderItemListInfo(
    val totalCount: Int,
    val reviewEvent: ProductReviewEvent,
    val itemList: List<OrderItem>,
) {
    /**
     * Sums only the items in itemList, apart from totalCount; an empty list gives 0, and items
     * with maximumMileage 100 and 50 give 150.
     */
    val totalMaxMileage get() = itemList.sumOf { it.maximumReviewMileage }
    val totalMaxPoint get() = itemList.sumOf { it.maximumReviewPoint }

    data class OrderItem(
        val productReviewCreateInfo: ProductReviewCreateInfo,
    ) {
        val maximumReviewMileage get() = productReviewCreateInfo.pointAmounts.maximumMileage
        val maximumReviewPoint get() = productReviewCreateInfo.pointAmounts.maximumPoint

        data class ProductReviewCreateInfo(
            val pointAmounts: ProductReviewPointAmounts,
        ) {
            data class ProductReviewPointAmounts(
                val maximumMileage: Int,
                val maximumPoint: Int,
            )
        }
    }
}
