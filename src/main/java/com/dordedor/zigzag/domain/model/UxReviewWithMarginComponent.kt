/*
 * Pairs a review UX component type with its list position and optional styling.
 */
package com.dordedor.zigzag.domain.model

import app.ui.Margin
import com.dordedor.zigzag.domain.model.review.ReviewUxComponentType
import com.dordedor.zigzag.shared_model.ux.UxCommonColor

/**
 * Every styling field may be null.
 */
data class UxReviewWithMarginComponent(
    val type: ReviewUxComponentType,
    val position: Int,
    val color: String?,
    val height: Int?,
    val margin: Margin?,
    val backgroundColor: UxCommonColor?
)
