package com.dordedor.zigzag.presentation.ui.common.check_button

import androidx.databinding.ViewDataBinding
import com.dordedor.zigzag.presentation.binding.DataBindingViewHolder

class FilterViewHolder(
  binding: ViewDataBinding
) : DataBindingViewHolder<FilterItemModel>(
  binding = binding
) {
  /**
   * The whole model is bound as a single variable, so every item layout must declare it.
   */
  override fun bindItem(item: FilterItemModel) {
    // data binding variable id for the item model
    binding.setVariable(49, item)
  }
}
