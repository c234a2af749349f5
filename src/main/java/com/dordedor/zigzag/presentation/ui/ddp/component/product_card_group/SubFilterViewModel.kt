/*
 * A DDP list item for the sub-filter layout that builds its filter entries from the state holder's
 * selected LiveData. Each sub-filter becomes a UI model with a tap callback. That callback sends
 * SelectFilterItemAction, carrying the source item, through childViewAction.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.product_card_group

import action.ActionDispatcher
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.dordedor.zigzag.R
import com.dordedor.zigzag.component.domain.model.DDPComponentType
import com.dordedor.zigzag.component.domain.model.SelroVanItem
import com.dordedor.zigzag.domain.model.DDPProductCardGroup
import com.dordedor.zigzag.presentation.ui.ddp.BaseDDPComponentItem
import com.dordedor.zigzag.presentation.ui.ddp.component.product_card_group_common.ProductCardGroupCommonAction
import com.dordedor.zigzag.presentation.ui.ddp.component.product_card_group_common.ProductCardGroupView

class SubFilterViewModel(
    componentType: DDPComponentType,
    componentId: String,
    position: Int,
    stateHolder: ProductCardGroupView<DDPProductCardGroup>,
    private val childViewAction: ActionDispatcher,
) : BaseDDPComponentItem(componentType, componentId, position) {
    /**
     * The layout resource id also serves as this item's view type.
     */
    override val viewType: Int = R.layout.ddp_product_card_group_sub_filter

    /**
     * Rebuilt on each emission of selected, and only while the result is observed, since map
     * observes its source only while active. A null selection or a null subFilterList gives a null
     * list, not an empty one.
     */
    val filterItems: LiveData<List<DDPProductCardGroupFilterItemUIModel>?> =
        stateHolder.selected.map { data ->
            data?.subFilterList?.map { item ->
                item.toProductCardGroupFilterItemUIModel()
            }
        }

    /**
     * The tap action carries the original SelroVanItem, not the UI model.
     */
    private fun SelroVanItem.toProductCardGroupFilterItemUIModel(): DDPProductCardGroupFilterItemUIModel {
        // The lambda captures the receiver item and childViewAction and dispatches only when a tap
        // calls it. Creating the model dispatches nothing.
        return DDPProductCardGroupFilterItemUIModel(
            filter = this,
            filterTapped = {
                childViewAction.dispatch(
                    ProductCardGroupCommonAction.SelectFilterItemAction(
                        item = this@toProductCardGroupFilterItemUIModel,
                    ),
                )
            },
        )
    }
}
