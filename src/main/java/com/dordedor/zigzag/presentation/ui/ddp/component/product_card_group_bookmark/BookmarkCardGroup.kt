/*
 * Exposes the sub-filter list of the selected bookmark product card group as chip models and turns
 * user interactions into actions on childViewAction. Data flows one way: stateHolder.selected
 * feeds filterItems. Each chip's tap callback closes over its own SelroVanItem and calls
 * onFilterTapped, which dispatches SelectFilterItemAction. showAllFilters dispatches
 * ShowAllFilters, which carries no item.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.product_card_group_bookmark

import androidx.lifecycle.map
import action.ActionDispatcher
import com.dordedor.zigzag.R
import com.dordedor.zigzag.component.domain.model.DDPComponentType
import com.dordedor.zigzag.component.domain.model.SelroVanItem
import com.dordedor.zigzag.domain.model.DdpBookmarkProductCardGroup
import com.dordedor.zigzag.presentation.ui.ddp.BaseDDPComponentItem
import com.dordedor.zigzag.presentation.ui.ddp.component.product_card_group.DDPProductCardGroupFilterItemUIModel
import com.dordedor.zigzag.presentation.ui.ddp.component.product_card_group_common.ProductCardGroupCommonAction
import com.dordedor.zigzag.presentation.ui.ddp.component.product_card_group_common.ProductCardGroupView

class BookmarkCardGroup(
    componentType: DDPComponentType,
    componentId: String,
    order: Int,
    stateHolder: ProductCardGroupView<DdpBookmarkProductCardGroup>,
    private val childViewAction: ActionDispatcher
) : BaseDDPComponentItem(componentType, componentId, order) {
    /**
     * Recomputed when stateHolder.selected changes. It is null when there is no selected group or
     * no sub-filter list.
     */
    val filterItems = stateHolder.selected.map { it.filterItemsOf() }

    override val viewType: Int = R.layout.ddp_bookmark_product_card_group_sub_filter

    /**
     * Reads subFilterList rather than filterList; a null group or null list gives null, and an
     * empty list gives an empty list.
     */
    private fun DdpBookmarkProductCardGroup?.filterItemsOf(): List<DDPProductCardGroupFilterItemUIModel>? {
        return this?.subFilterList?.map { it.toFilterItem() }
    }

    private fun SelroVanItem.toFilterItem(): DDPProductCardGroupFilterItemUIModel {
        return DDPProductCardGroupFilterItemUIModel(
            filter = this,
            filterTapped = { onFilterTapped(this) }
        )
    }

    /**
     * Dispatches the generic SelectFilterItemAction, while BookmarkProductCardGroupModel
     * dispatches SelectBookmarkFilterItemAction for the same kind of tap.
     */
    private fun onFilterTapped(item: SelroVanItem) {
        childViewAction.dispatch(ProductCardGroupCommonAction.SelectFilterItemAction(item))
    }

    fun showAllFilters() {
        childViewAction.dispatch(ProductCardGroupCommonAction.ShowAllFilters)
    }
}
