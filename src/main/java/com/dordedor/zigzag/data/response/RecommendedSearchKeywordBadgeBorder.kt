/*
 * Describes a badge border as a color, style string, width and corner radius.
 */
package com.dordedor.zigzag.data.response

data class RecommendedSearchKeywordBadgeBorder(
    val color: String,
    val style: String,
    val width: Float,
    val radius: Float,
)
