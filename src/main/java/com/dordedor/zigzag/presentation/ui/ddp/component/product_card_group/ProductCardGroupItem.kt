/*
 * Turns the group selected in a shared ProductCardGroupView into shop filter chip models and sends
 * chip taps back as actions. filterItems is derived from stateHolder.selected, so every change
 * there rebuilds the whole list. Each model captures its own SelroVanItem, and a tap dispatches
 * SelectShopFilterItemAction through childViewAction. A separate selected flag starts false, is
 * held in a StateFlow and changes only through updateSelected.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.product_card_group

import androidx.lifecycle.map
import action.ActionDispatcher
import com.dordedor.zigzag.R
import com.dordedor.zigzag.component.domain.model.DDPComponentType
import com.dordedor.zigzag.component.domain.model.SelroVanItem
import com.dordedor.zigzag.domain.model.DDPProductCardGroup
import com.dordedor.zigzag.presentation.ui.ddp.BaseDDPComponentItem
import com.dordedor.zigzag.presentation.ui.ddp.component.product_card_group_common.ProductCardGroupCommonAction
import com.dordedor.zigzag.presentation.ui.ddp.component.product_card_group_common.ProductCardGroupView
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class ProductCardGroupItem(
    componentType: DDPComponentType,
    componentId: String,
    order: Int,
    stateHolder: ProductCardGroupView<DDPProductCardGroup>,
    private val childViewAction: ActionDispatcher
) : BaseDDPComponentItem(componentType, componentId, order) {
    /**
     * Recomputed whenever stateHolder.selected changes. It is null when no group is selected or the
     * group has no shop filter list.
     */
    val filterItems = stateHolder.selected.map { it.toFilterItems() }

    override val viewType: Int = R.layout.ddp_product_card_group_shop_filter_child

    private val _selected = MutableStateFlow(false)
    val selected: StateFlow<Boolean> = _selected

    /**
     * The argument defaults to true, so a bare call marks the item selected and false clears it;
     * setting the current value again emits nothing, as StateFlow skips equal values.
     */
    fun updateSelected(isSelected: Boolean = true) {
        _selected.value = isSelected
    }

    /**
     * Declared on a nullable receiver so the map lambda can pass the possibly null selection
     * straight in; a null group or null list yields null, while an empty list yields an empty
     * list.
     */
    private fun DDPProductCardGroup?.toFilterItems() = this?.shopFilterList?.map { it.toFilterItem() }

    /**
     * isShopFilter is set to true here, whereas the bookmark chip builders do not set it.
     */
    private fun SelroVanItem.toFilterItem(): DDPProductCardGroupFilterItemUIModel {
        return DDPProductCardGroupFilterItemUIModel(
            filter = this,
            isShopFilter = true,
            filterTapped = {
                childViewAction.dispatch(ProductCardGroupCommonAction.SelectShopFilterItemAction(this))
            }
        )
    }
}
