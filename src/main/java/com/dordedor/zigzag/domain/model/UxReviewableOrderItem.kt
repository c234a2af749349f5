/*
 * Pairs an order item with its review-creation info, and exposes two values that are read from
 * that info on each access.
 */
package com.dordedor.zigzag.domain.model

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class UxReviewableOrderItem(
    val orderItem: UxReviewOrderItem,
    val reviewCreateInfo: UxReviewCreateInfo,
) {
    val quickReviewable: Boolean
        get() = reviewCreateInfo.quickReviewable

    val buttonTitle: String?
        get() = reviewCreateInfo.createUiInfo?.buttonTitle
}
