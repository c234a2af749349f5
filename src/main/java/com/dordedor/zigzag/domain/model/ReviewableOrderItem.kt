/*
 * Models an order item that can be reviewed, pairing shop and product identifiers with the terms
 * for creating a review. The getters at both levels only forward into nested objects, so callers
 * can read the button title, quick-review flag and point maximums without walking the nesting.
 */
package com.dordedor.zigzag.domain.model

import ip.DateUtils

data class ReviewableOrderItem(
    val shopId: String,
    val catalogProductId: String,
    val browsingType: BrowsingType,
    val pdpLandingUrl: String,
    val orderItemNumber: String,
    val productInfo: OrderedProductInfo,
    val productReviewCreateInfo: ProductReviewCreateInfo
) {
    /**
     * Null whenever createUiInfo is null.
     */
    val buttonTitle: String?
        get() = productReviewCreateInfo.createUiInfo?.buttonTitle

    val quickReviewable: Boolean
        get() = productReviewCreateInfo.quickReviewable

    data class ProductReviewCreateInfo(
        val dateDeadline: Long,
        val rewardsDateDeadline: Long,
        val quickReviewable: Boolean,
        val notification: ProductReviewCreateNotification?,
        val createUiInfo: ProductReviewCreateUiInfo?,
        val pointAmounts: ProductReviewPointAmounts,
        val reviewEvent: ProductReviewEvent?,
        val productReview: ProductReview?
    ) {
        val maximumMileage: Int
            get() = pointAmounts.maximumMileage

        val maximumPoint: Int
            get() = pointAmounts.maximumPoint

        /**
         * Recomputed on each read from dateDeadline and, like every getter-only property here,
         * left out of equals, hashCode and copy.
         */
        val remainDays: Long
            get() = DateUtils.remainDays(dateDeadline)

        data class ProductReviewPointAmounts(
            val maximumPoint: Int,
            val maximumMileage: Int
        )

        data class ProductReview(
            val id: String,
            val rating: Int
        )
    }
}
