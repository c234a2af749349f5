/*
 * Pairs one seller event simple banner with its component type and an integer position; no range
 * is enforced on position.
 */
package com.dordedor.zigzag.domain.model

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.domain.model.review.ReviewUxComponentType

@StabilityInferred(parameters = 0)
data class UxReviewEventBannerComponent(
    val type: ReviewUxComponentType,
    val position: Int,
    val banner: UxReviewSellerEventSimpleBanner
)
