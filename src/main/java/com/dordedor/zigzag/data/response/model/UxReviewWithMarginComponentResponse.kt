/*
 * Carries a positioned review component with optional color, height, margin and background color,
 * and maps it to the domain component.
 */
package com.dordedor.zigzag.data.response.model

import app.ui.Margin
import com.dordedor.zigzag.domain.model.UxReviewWithMarginComponent
import com.dordedor.zigzag.domain.model.review.ReviewUxComponentType
import com.dordedor.zigzag.shared_model.ux.UxCommonColor

data class UxReviewWithMarginComponentResponse(
    override val type: ReviewUxComponentType,
    override val position: Int,
    val color: String?,
    val height: Int?,
    val margin: Margin?,
    val backgroundColor: UxCommonColor?,
) : ReviewUxComponentResponse {
    /**
     * Copies every field, type included, unchanged into the domain object, and null values stay
     * null.
     */
    fun toDomain(): UxReviewWithMarginComponent = UxReviewWithMarginComponent(
        type = type,
        position = position,
        color = color,
        height = height,
        margin = margin,
        backgroundColor = backgroundColor,
    )
}
