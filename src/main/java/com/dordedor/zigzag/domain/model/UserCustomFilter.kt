/*
 * Custom filter state for a user: existence and checked flags, a nullable title, and the review
 * filter options.
 */
package com.dordedor.zigzag.domain.model

data class UserCustomFilter(
    val isMyCustomFilterExists: Boolean,
    val isCheckedMyCustomFilter: Boolean,
    val myCustomFilterTitle: CustomFilterTitleInfo?,
    val filterOptionList: List<ProductReviewFilterOption>
)
