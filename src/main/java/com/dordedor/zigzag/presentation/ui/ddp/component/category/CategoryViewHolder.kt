package com.dordedor.zigzag.presentation.ui.ddp.component.category

import androidx.databinding.ViewDataBinding
import com.dordedor.zigzag.presentation.ui.ddp.base.LifeCycleDataBindingViewHolder

class CategoryViewHolder(binding: ViewDataBinding) : LifeCycleDataBindingViewHolder<CategoryItem>(binding) {

    override fun bindItem(item: CategoryItem) {
        // 49 is the generated data binding id of the item variable
        binding.setVariable(49, item)
    }
}
