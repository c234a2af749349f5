/*
 * Carries one badge's label text and styling values; border is nullable, so code that reads it
 * must handle a badge without one.
 */
package com.dordedor.zigzag.data.response

data class RecommendedSearchKeywordBadge(
    val size: String,
    val text: String,
    val textColor: String,
    val fontWeight: String,
    val backgroundColor: String,
    val backgroundOpacity: Float,
    val border: RecommendedSearchKeywordBadgeBorder?,
)
