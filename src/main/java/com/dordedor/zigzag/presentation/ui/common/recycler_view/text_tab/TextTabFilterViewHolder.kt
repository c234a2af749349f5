/*
 * Holds one text-tab row. bindItem puts the Filter into the binding, and the ViewTrackable methods
 * expose the root view and the bound filter's id for tracking.
 */
package com.dordedor.zigzag.presentation.ui.common.recycler_view.text_tab

import android.view.View
import androidx.databinding.ViewDataBinding
import com.dordedor.zigzag.databinding.TextTabCategoryItemBinding as ZTextTabCategoryItemBinding
import com.dordedor.zigzag.databinding.ZTextTabFilterItemBinding
import com.dordedor.zigzag.databinding.ZTextTabFilterItemWithLineBinding
import com.dordedor.zigzag.domain.model.Filter
import com.dordedor.zigzag.presentation.binding.DataBindingViewHolder
import tracking2.ViewTrackable

class TextTabFilterViewHolder(binding: ViewDataBinding) : DataBindingViewHolder<Filter>(binding), ViewTrackable {
    override fun bindItem(item: Filter) {
        // 49 는 filter 변수의 BR id 입니다.
        binding.setVariable(49, item)
    }
    
    override fun getItemView(): View = binding.root
    /**
     * Reads the id back from whichever of the three bindings is in use. It is null before a filter
     * is bound or when the binding is another type.
     */
    override fun id(): Any? = when (binding) {
        is ZTextTabFilterItemBinding -> binding.filter?.id
        is ZTextTabFilterItemWithLineBinding -> binding.filter?.id
        is ZTextTabCategoryItemBinding -> binding.filter?.id
        else -> null
    }
}
