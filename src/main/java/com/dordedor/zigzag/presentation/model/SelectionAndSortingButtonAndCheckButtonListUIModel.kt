/*
 * Wraps one selection, sorting and checkbox block as a list item and turns user choices into new
 * copies of its data. It never changes state in place. The three Tap payloads are built from the
 * data when the model is first built. Later copies keep those same Tap objects, so they still hold
 * the lists from that moment. The with… methods each update a single list in the data. The has…
 * flags decide which parts are shown, and checkbox buttons take priority over update text and
 * tooltip.
 */
package com.dordedor.zigzag.presentation.model

import com.dordedor.zigzag.R
import com.dordedor.zigzag.component.domain.model.UxOneOffNotificationInfo
import com.dordedor.zigzag.domain.model.Filter
import com.dordedor.zigzag.domain.model.UxSelectionAndCheckBoxAndSorting
import com.dordedor.zigzag.domain.model.UxSelectionBottomSheetStyle
import com.dordedor.zigzag.log.log_index_context.LogIndexContext
import com.dordedor.zigzag.log.log_index_context.LogIndexContext2
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback

data class SelectionAndSortingButtonAndCheckButtonListUIModel(
    val data: UxSelectionAndCheckBoxAndSorting,
    val selectionTap: Tap.Selection = Tap.Selection(data.selectionItems, data.selectionBottomSheetStyle),
    val sortingTap: Tap.Sorting = Tap.Sorting(data.sortingItems),
    val updatedInfoTap: Tap.UpdatedInfo = Tap.UpdatedInfo(data.updateTooltip),
    override val logIndexProxy: LogIndexContext2.LogIndexStore,
) : GroupItemUiModel, SelectableFilterItem, FilterSelectionItem, FilterBuilder {

    override val layoutId: Int = R.layout.view_ux_item_selection_and_sorting_toggle_checkbox

    override fun areContentsTheSame(item: ItemDiffCallback.DiffItem): Boolean = super.areContentsTheSame(item)
    override fun areItemsTheSame(item: ItemDiffCallback.DiffItem): Boolean = super.areItemsTheSame(item)

    // Toggles the checkbox button whose strId matches; a missing list becomes empty.
    override fun withKeyword(keyword: String?): SelectionAndSortingButtonAndCheckButtonListUIModel {
        // Every item whose strId equals keyword is flipped, so duplicate ids flip together and any
        // other item keeps its state.
        return copy(
            data = data.copy(
                checkboxButtonList = data.checkboxButtonList?.map { item ->
                    if (item.strId == keyword) {
                        item.copy(selected = !item.selected)
                    } else {
                        item
                    }
                } ?: emptyList(),
            )
        )
    }
    /**
     * Each subclass carries the data that one tap needs: the selection list with its bottom sheet
     * style, the sorting list, or an optional tooltip.
     */
    sealed class Tap {
        data class Selection(val items: List<Filter>, val bottomSheetStyle: UxSelectionBottomSheetStyle) : Tap()

        data class Sorting(val items: List<Filter>) : Tap()

        data class UpdatedInfo(val tooltipInfo: UxOneOffNotificationInfo?) : Tap()
    }

    /**
     * Selection is exclusive: with ids 1, 2 and 3 and itemId 2, the flags become false, true,
     * false. An id that matches nothing clears them all.
     */
    override fun withCurrentSelectedItem(itemId: Int): SelectionAndSortingButtonAndCheckButtonListUIModel {
        return copy(
            data = data.copy(
                selectionItems = data.selectionItems.map {
                    it.copy(selected = it.id == itemId)
                },
            )
        )
    }

    override fun withCurrentSelectedSelectableItem(itemId: Int): SelectionAndSortingButtonAndCheckButtonListUIModel {
        return copy(
            data = data.copy(
                sortingItems = data.sortingItems.map {
                    // Same rule as withCurrentSelectedItem. An unmatched id clears every sorting item.
                    it.copy(selected = it.id == itemId)
                },
            )
        )
    }

    /**
     * Selection items back itemList, while sorting items back selectableItemList. This pairs with
     * withCurrentSelectedSelectableItem, which edits sortingItems.
     */
    override val itemList: List<Filter>
        get() = data.selectionItems

    override val selectableItemList: List<Filter>
        get() = data.sortingItems

    /**
     * A null list and an empty list both count as having no buttons.
     */
    val hasCheckboxButtons: Boolean
        get() = !data.checkboxButtonList.isNullOrEmpty()

    /**
     * When updateText is set and there is at least one checkbox button, this is false, so
     * checkboxes hide the update text.
     */
    val hasUpdateText: Boolean
        get() = data.updateText != null && !hasCheckboxButtons

    val hasUpdateTooltip: Boolean
        get() = data.updateTooltip != null && !hasCheckboxButtons
}
