package com.dordedor.zigzag.domain.model.store_home

import com.dordedor.zigzag.domain.model.UxBadgeComponent
import com.dordedor.zigzag.domain.paris.element.TextElement

/**
 * 셀러 등급 정보 항목별 점수
 */
data class SellerGradeCategoryScore(
    val categoryName: TextElement,
    val categoryDescription: TextElement,
    val scoreGrade: UxBadgeComponent?,
    val scorePercent: Int,
    val scorePercentText: TextElement,
)
