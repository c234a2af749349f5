/*
 * Immutable value holding one segment option's label, position, type, optional code and range
 * list.
 */
package com.dordedor.zigzag.domain.model

data class UxReviewRangeSegmentOption(
    val code: String?,
    val label: String,
    val position: Int,
    val range: List<Int>,
    val type: String,
)
