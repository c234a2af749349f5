/*
 * Plain data holder for a review filter's state: custom-filter flags and count, option-filter
 * flag, sort order and an optional title.
 */
package com.dordedor.zigzag.domain.model

data class ProductReviewFilter(
    val isCustomFilterExists: Boolean,
    val isMyCustomFilterExists: Boolean,
    val myCustomFilterReviewCount: Int,
    val isCheckedMyCustomFilter: Boolean,
    val hasProductOptionFilter: Boolean,
    val hasNotiDot: Boolean,
    val order: ProductReviewListOrderType,
    val myCustomFilterTitle: CustomFilterTitleInfo?,
)
