/*
 * Groups one category's name and description text, an optional grade badge, and an integer percent
 * with its display text.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.paris.element.TextElement

data class SellerGradeCategoryScoreResponse(
    val categoryName: TextElement,
    val categoryDescription: TextElement,
    val scoreGrade: UxBadgeComponentResponse?,
    val scorePercent: Int,
    val scorePercentText: TextElement
)
