/*
 * Item model for a sub-filter chip row. It exposes the total count and the filter list as
 * StateFlows for binding, and turns a tapped chip into a SelectFilterItemAction sent through the
 * given dispatcher.
 */
package com.dordedor.zigzag.presentation.ui.ddp.child.selected

import com.dordedor.zigzag.R
import com.dordedor.zigzag.component.domain.model.DDPComponentType
import com.dordedor.zigzag.extension.mapState
import com.dordedor.zigzag.presentation.ui.ddp.BaseDDPComponentItem
import com.dordedor.zigzag.presentation.ui.ddp.component.product_card_group_common.ProductCardGroupCommonAction
import action.ActionDispatcher
import selrovan.DDPCheckboxFilterChildUIModel as CheckboxFilterChildUIModel
import kotlinx.coroutines.flow.StateFlow

class DDPSelectedSubFilterItemChild(
  componentType: DDPComponentType,
  componentId: String,
  spanCount: Int,
  val totalCount: StateFlow<Int>,
  val filterItemList: StateFlow<List<CheckboxFilterChildUIModel>>,
  private val childViewAction: ActionDispatcher
) : BaseDDPComponentItem(componentType, componentId, spanCount) {

  /**
   * Derived flow that is false for an empty list and true once the list has at least one entry,
   * for the layout to bind to.
   */
  val hasItems = filterItemList.mapState { list -> list?.isNotEmpty() == true }

  override val viewType: Int = R.layout.ddp_child_selected_sub_filter_item

  /**
   * Only the chip's filter is forwarded, not the whole UI model.
   */
  val onItemClick: (CheckboxFilterChildUIModel) -> Unit = { item ->
    childViewAction.dispatch(
      ProductCardGroupCommonAction.SelectFilterItemAction(item.filter)
    )
  }
}
