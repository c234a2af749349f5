/*
 * Turns the product card group currently selected in the shared state holder into three LiveData
 * streams for the filter-and-sorting row: filter chip models, the sorting header and the caption
 * title. Each stream is a map over stateHolder.selected, so all three refresh together when the
 * selection changes and become null when it is null. Taps on a filter chip or on sorting are not
 * handled here. They are dispatched as ProductCardGroupCommonAction values through childViewAction
 * for another layer to act on.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.product_card_group

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import action.ActionDispatcher
import com.dordedor.zigzag.R
import com.dordedor.zigzag.component.domain.model.DDPComponentType
import com.dordedor.zigzag.component.domain.model.SelroVanItem
import com.dordedor.zigzag.domain.model.DDPProductCardGroup
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.presentation.ui.ddp.BaseDDPComponentItem
import com.dordedor.zigzag.presentation.ui.ddp.component.product_card_group_common.ProductCardGroupCommonAction
import com.dordedor.zigzag.presentation.ui.ddp.component.product_card_group_common.ProductCardGroupView

class DDPProductCardGroupFilterAndSortingChildViewModel(
    componentType: DDPComponentType,
    componentId: String,
    position: Int,
    stateHolder: ProductCardGroupView<DDPProductCardGroup>,
    private val childViewAction: ActionDispatcher,
) : BaseDDPComponentItem(componentType, componentId, position) {

    override val viewType: Int = R.layout.ddp_product_card_group_filter_and_sorting_child

    /**
     * A null selection or a null filterList yields null, not an empty list. Each emission builds
     * fresh UI models with their own tap callbacks.
     */
    val filterItems: LiveData<List<DDPProductCardGroupFilterItemUIModel>?> =
        stateHolder.selected.map { dto: DDPProductCardGroup? ->
            dto?.filterList?.map { it.toFilterItemModel() }
        }

    val sortingState: LiveData<ProductCardGroupHeader?> =
        stateHolder.selected.map { toSortingState(it?.sortingList) }

    val captionTitle: LiveData<TextElement?> =
        stateHolder.selected.map { it?.captionTitle }

    /**
     * The tap lambda captures this SelroVanItem, so the dispatched FilterTapped action carries
     * exactly the item that was tapped.
     */
    private fun SelroVanItem.toFilterItemModel() = DDPProductCardGroupFilterItemUIModel(
        filter = this,
        filterTapped = { notifyFilterTapped(this) }
    )

    private fun notifyFilterTapped(item: SelroVanItem) {
        childViewAction.dispatch(ProductCardGroupCommonAction.FilterTapped(item))
    }

    private fun toSortingState(list: List<SelroVanItem>?): ProductCardGroupHeader? {
        return if (list.isNullOrEmpty()) null else {
            // Uses the item flagged selected, else the first one. For example, [A, B(selected)]
            // gives B's name and [A, B] gives A's name. A null or empty list gives no header at
            // all.
            val filter = list.firstOrNull { it.selected } ?: list.first()
            return ProductCardGroupHeader(
                filter.name
            )
        }
    }

    fun onSortingTapped() = childViewAction.dispatch(ProductCardGroupCommonAction.SortingTapped)
}
