/*
 * Derives three values from the selected bookmark product card group: filter chips, a sorting
 * header and a caption. It also turns chip taps into SelectBookmarkFilterItemAction dispatches.
 * Each value is mapped on its own from stateHolder.selected, so they stay in step without sharing
 * any state. The header title is the name of the selected sorting item, or of the last item when
 * none is selected.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.product_card_group_bookmark

import androidx.lifecycle.map
import action.ActionDispatcher
import com.dordedor.zigzag.R
import com.dordedor.zigzag.component.domain.model.DDPComponentType
import com.dordedor.zigzag.component.domain.model.SelroVanItem
import com.dordedor.zigzag.domain.model.DdpBookmarkProductCardGroup
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.presentation.ui.ddp.BaseDDPComponentItem
import com.dordedor.zigzag.presentation.ui.ddp.component.product_card_group.DDPProductCardGroupFilterItemUIModel
import com.dordedor.zigzag.presentation.ui.ddp.component.product_card_group.ProductCardGroupHeader
import com.dordedor.zigzag.presentation.ui.ddp.component.product_card_group_common.ProductCardGroupCommonAction
import com.dordedor.zigzag.presentation.ui.ddp.component.product_card_group_common.ProductCardGroupView

class BookmarkProductCardGroupModel(
    componentType: DDPComponentType,
    componentId: String,
    order: Int,
    stateHolder: ProductCardGroupView<DdpBookmarkProductCardGroup>,
    private val childViewAction: ActionDispatcher
) : BaseDDPComponentItem(componentType, componentId, order) {
    /**
     * All three values derive from the same stateHolder.selected source. Each is null while no
     * group is selected.
     */
    val filterItems = stateHolder.selected.map { it.filterItemsOf() }
    val sortingHeader = stateHolder.selected.map { it.headerOf() }
    val captionTitle = stateHolder.selected.map { it.captionTitleOf() }

    override val viewType: Int = R.layout.ddp_bookmark_product_card_group_filter_and_sorting_child

    private fun DdpBookmarkProductCardGroup?.captionTitleOf(): TextElement? {
        return this?.captionTitle
    }

    /**
     * Uses filterList, whereas BookmarkCardGroup reads subFilterList from the same group type.
     */
    private fun DdpBookmarkProductCardGroup?.filterItemsOf(): List<DDPProductCardGroupFilterItemUIModel>? {
        return this?.filterList?.map { it.toFilterItem() }
    }

    private fun DdpBookmarkProductCardGroup?.headerOf(): ProductCardGroupHeader? {
        return buildSortingHeaderOf(this?.sortingList)
    }

    /**
     * Returns null for a null or empty list, so no header is produced in that case.
     */
    private fun buildSortingHeaderOf(sortingItems: List<SelroVanItem>?): ProductCardGroupHeader? {
        if (sortingItems.isNullOrEmpty()) {
            return null
        }

        // Example: sorting items A, B (selected), C give a header titled B; with none selected, A,
        // B, C give C.
        val item = run {
            sortingItems.firstOrNull { it.selected } ?: sortingItems.last()
        }
        return ProductCardGroupHeader(item.name)
    }

    private fun SelroVanItem.toFilterItem(): DDPProductCardGroupFilterItemUIModel {
        return DDPProductCardGroupFilterItemUIModel(
            filter = this,
            filterTapped = { onFilterTapped(this) }
        )
    }

    /**
     * Every chip's tap callback routes here, and the action carries the tapped item itself.
     */
    private fun onFilterTapped(item: SelroVanItem) {
        childViewAction.dispatch(ProductCardGroupCommonAction.SelectBookmarkFilterItemAction(item))
    }

    /**
     * Dispatches the same ShowAllFilters action as BookmarkCardGroup, with no item attached.
     */
    fun showAllFilters() {
        childViewAction.dispatch(ProductCardGroupCommonAction.ShowAllFilters)
    }
}
