/*
 * Range-style review filter option sharing ProductReviewFilterOption's type and position, with
 * integer min, max and gap, a measure unit label, and the selected range as an integer list.
 */
package com.dordedor.zigzag.domain.model

data class ReviewRangeOption(
    override val type: ReviewComponentType,
    override val position: Int,
    val key: String,
    val displayTitle: String,
    val min: Int,
    val max: Int,
    val gap: Int,
    val measureUnit: String,
    val selectedRange: List<Int>,
) : ProductReviewFilterOption
