package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.component.domain.model.UxItem

/**
 * # 일반 배지의 UX Item
 */
data class UxBadgeNormal(
    val backgroundColor: String,
    val backgroundOpacity: Float,
    val border: UxBorder?,
    val fontWeight: String,
    val size: UxBadgeNormalSize,
    val text: String,
    val textColor: String,
) : UxItem
