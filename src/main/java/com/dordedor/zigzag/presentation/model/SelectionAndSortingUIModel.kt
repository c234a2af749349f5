package com.dordedor.zigzag.presentation.model

import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.Filter
import com.dordedor.zigzag.domain.model.UxSelectionAndSorting
import com.dordedor.zigzag.log.log_index_context.LogIndexContext2
import app.ui.SelectionData

data class SelectionAndSortingUiModel(
    val data: UxSelectionAndSorting,
    override val logIndexProxy: LogIndexContext2.LogIndexStore,
    val sortingUIList: List<SelectionData>,
    val sortingTap: Tap.Sorting = Tap.Sorting(data.sortingItems),
) : ListItemModel, SelectableFilterItem, FilterSelectionItem {

    override val layoutId: Int = R.layout.view_ux_item_selection_and_sorting

    override val selectionItems: List<Filter>
        get() = data.selectionItems

    // Only the item with the given id stays selected.
    override fun selectSelectionItem(id: Int): SelectionAndSortingUiModel {
        return this.copy(
            data = data.copy(
                selectionItems = data.selectionItems.map {
                    // If no item has this id, every item ends up unselected; items sharing the id
                    // all end up selected.
                    it.copy(isSelected = it.id == id)
                }
            )
        )
    }

    override val sortingItems: List<Filter>
        get() = data.sortingItems

    override fun selectSortingItem(id: Int): SelectionAndSortingUiModel {
        // copy() keeps the current sortingTap, so after this call it still holds the sorting items
        // it was first built with.
        return this.copy(
            data = data.copy(
                sortingItems = data.sortingItems.map {
                    // Same rule as for selection items: only matching ids stay selected.
                    it.copy(isSelected = it.id == id)
                }
            )
        )
    }

    sealed class Tap {
        data class Sorting(
            val items: List<Filter>
        )
    }
}
