/*
 * Holds one header row's data, combining sorting options, filter chips and optional column-shift
 * buttons, and derives the payloads its icon and text taps carry.
 */
package com.dordedor.zigzag.presentation.model

import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.ColumnShiftingButton
import com.dordedor.zigzag.log.log_index_context.LogIndexContext2
import filter2.FilterItem as SortingItem

data class ChipAndSortingUIModel(
    val header: HeaderModel.Integrated,
    val sortingItemList: List<SortingItem>,
    val filterChipItemList: List<FilterChipUIModel>,
    private val columnCount: Int?,
    override val logIndexProxy: LogIndexContext2.LogIndexStore,
    val columnShiftingButton: List<ColumnShiftingButton>? = null,
) : GroupItemUiModel {

    override val layoutId: Int get() = R.layout.view_ux_item_chip_and_sorting

    /**
     * Built from the constructor list on each construction, so copy() rebuilds it; as a body
     * property it is left out of equals and hashCode.
     */
    val sortingItemsState = HeaderModel.Integrated.TapIcon(TapSorting(sortingItemList))
    val columnChangeAction = HeaderModel.Integrated.TapText(TapChangeColumn)

    data class TapSorting(
        val items: List<SortingItem>,
    )

    data object TapChangeColumn
}
