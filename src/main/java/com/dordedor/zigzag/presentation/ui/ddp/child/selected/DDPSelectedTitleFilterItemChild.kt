/*
 * Item model for the title row that combines filter chips with an optional sort control. It
 * exposes count, filter list and current sorting as StateFlows. Filter taps and sort taps go to
 * the dispatcher as separate actions.
 */
package com.dordedor.zigzag.presentation.ui.ddp.child.selected

import com.dordedor.zigzag.R
import com.dordedor.zigzag.component.domain.model.DDPComponentType
import com.dordedor.zigzag.component.domain.model.SelroVanItem
import com.dordedor.zigzag.extension.mapState
import com.dordedor.zigzag.presentation.ui.ddp.BaseDDPComponentItem
import com.dordedor.zigzag.presentation.ui.ddp.component.product_card_group_common.ProductCardGroupCommonAction
import action.ActionDispatcher
import selrovan.DDPCheckboxFilterChildUIModel as CheckboxFilterChildUIModel
import kotlinx.coroutines.flow.StateFlow

class DDPSelectedTitleFilterItemChild(
  componentType: DDPComponentType,
  componentId: String,
  spanCount: Int,
  val totalCount: StateFlow<Int>,
  val filterItemList: StateFlow<List<CheckboxFilterChildUIModel>>,
  val sorting: StateFlow<SelroVanItem?>,
  private val multiSelect: Boolean,
  val hasSorting: Boolean = true,
  private val childViewAction: ActionDispatcher
) : BaseDDPComponentItem(componentType, componentId, spanCount) {

  /**
   * Read-only view of the constructor flag, which itself stays private.
   */
  val isMultiSelect: Boolean get() = multiSelect

  /**
   * False for an empty filter list and true otherwise, recomputed whenever filterItemList emits.
   */
  val hasItems = filterItemList.mapState { list -> list.isNotEmpty() == true }

  override val viewType: Int = R.layout.ddp_child_selected_title_filter_item

  /**
   * Dispatches FilterClickAction, unlike the sub-filter row's SelectFilterItemAction, passing only
   * the chip's filter.
   */
  val onFilterClick: (CheckboxFilterChildUIModel) -> Unit = { item ->
    childViewAction.dispatch(
      ProductCardGroupCommonAction.FilterClickAction(item.filter)
    )
  }

  /**
   * Sort taps carry no data, so the action is dispatched without arguments.
   */
  val onSortClick: () -> Unit = {
    childViewAction.dispatch(
      ProductCardGroupCommonAction.SortClickAction
    )
  }
}
