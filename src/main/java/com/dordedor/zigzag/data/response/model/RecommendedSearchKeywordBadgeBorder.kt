/*
 * Converts a badge border's color, width and radius into a StrokeFoundation, wrapping the color
 * string in ColorFoundation. RecommendedSearchKeywordBadge calls this only when a border is
 * present.
 */
package com.dordedor.zigzag.data.response.model

import com.dordedor.zigzag.domain.paris.foundation.ColorFoundation
import com.dordedor.zigzag.paris.foundation.StrokeFoundation

data class RecommendedSearchKeywordBadgeBorder(
    val color: String,
    val style: String,
    val width: Float,
    val radius: Float,
) {

    fun toStrokeFoundation(): StrokeFoundation {
        return StrokeFoundation(
            ColorFoundation(color),
            width,
            radius,
        )
    }
}
