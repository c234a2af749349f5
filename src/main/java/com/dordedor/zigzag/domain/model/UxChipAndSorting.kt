/*
 * Carries a header with a total count, filter chips, sorting options and column-shifting buttons,
 * usable as a UxItem.
 */
package com.dordedor.zigzag.domain.model

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.component.domain.model.UxItem
import com.dordedor.zigzag.component.domain.model.UxText

/**
 * Only the two titles default to null; the nullable column-shifting list has no default and must
 * still be passed.
 */
@StabilityInferred(parameters = 0)
data class UxChipAndSorting(
    val mainTitle: UxText? = null,
    val subTitle: UxText? = null,
    val totalCount: Int,
    val filterChipItemList: List<UxFilterChip>,
    val sortingItemList: List<Filter>,
    val columnShiftingButtonList: List<ColumnShiftingButton>?,
): UxItem
