package com.dordedor.zigzag.presentation.model

import com.dordedor.zigzag.R
import com.dordedor.zigzag.component.domain.model.UxOneOffNotificationInfo
import com.dordedor.zigzag.domain.model.Filter
import com.dordedor.zigzag.domain.model.UxSelectionAndCheckBoxAndSorting
import com.dordedor.zigzag.domain.model.UxSelectionAndSorting
import com.dordedor.zigzag.extension.uxCommonTextToTextElement
import com.dordedor.zigzag.domain.model.UxSelectionBottomSheetStyle
import com.dordedor.zigzag.log.log_index_context.LogIndexContext2
import app.ui.SelectionData

data class SelectionAndSortingUiModel(
    val data: UxSelectionAndSorting,
    override val logIndexProxy: LogIndexContext2.LogIndexStore,
    val sortingUIList: List<SelectionData>,
    val sortingTap: Tap.Sorting = Tap.Sorting(data.sortingItems),
    val selectionTap: SelectionAndSortingTap.SelectionTap = SelectionAndSortingTap.SelectionTap(data.selectionItems, data.selectionBottomSheetStyle),
    val updatedInfoTap: SelectionAndSortingTap.UpdatedInfoTap = SelectionAndSortingTap.UpdatedInfoTap(data.updateTooltip),
) : ListItemModel, SelectableFilterItem, FilterSelectionItem {

    override val layoutId: Int = R.layout.view_ux_item_selection_and_sorting

    /** The bar's data in the selection / check box / sorting form; this bar has no check box buttons. */
    val uiData: UxSelectionAndCheckBoxAndSorting
        get() = UxSelectionAndCheckBoxAndSorting(
            fixed = data.fixed,
            selectionItems = data.selectionItems,
            sortingItems = data.sortingItems,
            checkboxButtonList = null,
            updateText = data.updateText?.uxCommonTextToTextElement(),
            updateTooltip = data.updateTooltip,
            selectionBottomSheetStyle = data.selectionBottomSheetStyle,
        )

    /** The count (update) text shows when the bar has one. */
    val countVisibility: Boolean
        get() = data.updateText != null

    /** The check box list shows when there are check box buttons (never for this bar, see [uiData]). */
    val isCheckboxVisible: Boolean
        get() = !uiData.checkboxButtonList.isNullOrEmpty()

    /** The selection icon shows when there are selection items. */
    val isSelectionVisible: Boolean
        get() = data.selectionItems.isNotEmpty()

    /** The filter icon and the count text open the selection sheet, as a title tap does. */
    val filterTap: SelectionAndSortingTap.SelectionTap
        get() = selectionTap

    override val itemList: List<Filter>
        get() = data.selectionItems

    // Only the item with the given id stays selected.
    override fun withCurrentSelectedItem(id: Int): SelectionAndSortingUiModel {
        return this.copy(
            data = data.copy(
                selectionItems = data.selectionItems.map {
                    // If no item has this id, every item ends up unselected; items sharing the id
                    // all end up selected.
                    it.copy(selected = it.id == id)
                }
            )
        )
    }

    override val selectableItemList: List<Filter>
        get() = data.sortingItems

    override fun withCurrentSelectedSelectableItem(id: Int): SelectionAndSortingUiModel {
        // copy() keeps the current sortingTap, so after this call it still holds the sorting items
        // it was first built with.
        return this.copy(
            data = data.copy(
                sortingItems = data.sortingItems.map {
                    // Same rule as for selection items: only matching ids stay selected.
                    it.copy(selected = it.id == id)
                }
            )
        )
    }

    sealed class Tap {
        data class Sorting(
            val items: List<Filter>
        )
    }

    /**
     * Taps on the selection title (opens the selection sheet in the given style) and on the
     * update notice (shows its tooltip).
     */
    sealed class SelectionAndSortingTap {
        data class SelectionTap(val filters: List<Filter>, val style: UxSelectionBottomSheetStyle) : SelectionAndSortingTap()

        data class UpdatedInfoTap(val notificationInfo: UxOneOffNotificationInfo?) : SelectionAndSortingTap()
    }
}
