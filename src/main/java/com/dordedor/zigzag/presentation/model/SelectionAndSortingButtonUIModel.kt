/*
 * Holds one selection-and-sorting entry and exposes its selection filters and sorting filters as
 * two separately selectable lists. Each with-method returns a new instance through copy and leaves
 * this one unchanged. The tap payloads are built from data only when not passed in; copy keeps the
 * current payloads, so they are not rebuilt when data changes.
 */
package com.dordedor.zigzag.presentation.model

import androidx.annotation.DimenRes
import com.dordedor.zigzag.R
import com.dordedor.zigzag.component.domain.model.UxOneOffNotificationInfo
import com.dordedor.zigzag.domain.model.Filter
import com.dordedor.zigzag.domain.model.UxSelectionAndSorting
import com.dordedor.zigzag.domain.model.UxSelectionBottomSheetStyle
import com.dordedor.zigzag.log.log_index_context.LogIndexContext2.LogIndexStore

data class SelectionAndSortingButtonUIModel(
    val data: UxSelectionAndSorting,
    val selectionTap: SelectionAndSortingTap.Selection = SelectionAndSortingTap.Selection(data.selectionItems, data.selectionBottomSheetStyle),
    val sortingTap: SelectionAndSortingTap.Sorting = SelectionAndSortingTap.Sorting(data.sortingItems),
    val updatedInfoTap: SelectionAndSortingTap.UpdatedInfo = SelectionAndSortingTap.UpdatedInfo(data.updateTooltip),
    override val logIndexProxy: LogIndexStore,
    @DimenRes val paddingTop: Int = R.dimen.spacing_0,
    @DimenRes val paddingBottom: Int = R.dimen.spacing_4
) : GroupItemUiModel, SelectableFilterItem, FilterSelectionItem {
    override val layoutId: Int = R.layout.view_ux_item_selection_and_sorting_toggle

    override val itemList: List<Filter>
        get() = data.selectionItems

    // Marks only the selection item with the given id as selected.
    override fun withCurrentSelectedItem(itemId: Int): SelectionAndSortingButtonUIModel {
        // Each item is copied with selected set by id match, so ids 1, 2, 3 with itemId 2 give
        // false, true, false; an absent id clears all, and duplicate ids all become selected.
        return copy(data = data.copy(selectionItems = itemList.map { it.copy(selected = it.id == itemId) }))
    }

    override val selectableItemList: List<Filter>
        get() = data.sortingItems

    // Marks only the sorting item with the given id as selected.
    override fun withCurrentSelectedSelectableItem(itemId: Int): SelectionAndSortingButtonUIModel {
        // Same rule as the selection list, applied to the sorting items.
        return copy(data = data.copy(sortingItems = selectableItemList.map { it.copy(selected = it.id == itemId) }))
    }

    /**
     * Payloads for the three taps, each carrying what a tap handler needs.
     */
    sealed class SelectionAndSortingTap {
        data class Selection(val items: List<Filter>, val bottomSheetStyle: UxSelectionBottomSheetStyle) : SelectionAndSortingTap()

        data class Sorting(val items: List<Filter>) : SelectionAndSortingTap()

        data class UpdatedInfo(val tooltipInfo: UxOneOffNotificationInfo?) : SelectionAndSortingTap()
    }
}
