/*
 * Pairs a review component type and its integer position with the guideline description attached
 * to that component.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.domain.model.review.ReviewUxComponentType

data class UxReviewWriteGuidelineComponent(
    val type: ReviewUxComponentType,
    val position: Int,
    val guideline: UxReviewDescriptionInfo
)
