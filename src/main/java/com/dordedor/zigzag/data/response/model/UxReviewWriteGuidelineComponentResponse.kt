package com.dordedor.zigzag.data.response.model

import com.dordedor.zigzag.domain.model.UxReviewDescriptionInfo
import com.dordedor.zigzag.domain.model.UxReviewWriteGuidelineComponent
import com.dordedor.zigzag.domain.model.review.ReviewUxComponentType

/**
 * Carries type and position unchanged into the domain component, like the other review components,
 * so it keeps its slot in the mapped list.
 */
data class UxReviewWriteGuidelineComponentResponse(
    override val type: ReviewUxComponentType,
    override val position: Int,
    val guideline: UxReviewDescriptionInfo,
) : ReviewUxComponentResponse {
    fun toDomain(): UxReviewWriteGuidelineComponent = UxReviewWriteGuidelineComponent(
        type = type,
        position = position,
        guideline = guideline,
    )
}
