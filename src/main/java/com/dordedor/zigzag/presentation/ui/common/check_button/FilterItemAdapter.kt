/*
 * Shows FilterItemModel rows through the data-binding base adapter, which takes the optional
 * action mediator as its binding handler and an ItemDiffCallback for diffing.
 */
package com.dordedor.zigzag.presentation.ui.common.check_button

import actions.ActionMediator
import androidx.databinding.ViewDataBinding
import com.dordedor.zigzag.presentation.binding.DataBindingAdapter
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback

class FilterItemAdapter(
  actionMediator: ActionMediator? = null
) : DataBindingAdapter<FilterItemModel>(
  bindingHandler = actionMediator,
  diffCallback = ItemDiffCallback()
) {
  /**
   * The model's layout resource also serves as the view type, so each subtype picks its own row
   * layout.
   */
  override fun getItemViewType(position: Int): Int {
    return itemAt(position).layoutRes
  }

  override fun createViewHolder(binding: ViewDataBinding): FilterViewHolder {
    return FilterViewHolder(binding)
  }
}
