/*
 * Groups optional badge titles and an optional banner for a review event.
 */
package com.dordedor.zigzag.domain.model

data class ProductReviewEvent(
    val runningEventBadgeTitle: String?,
    val badgeTitle: String?,
    val eventBanner: ProductReviewBanner?,
)
