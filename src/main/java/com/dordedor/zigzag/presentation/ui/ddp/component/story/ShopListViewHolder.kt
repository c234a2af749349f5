/*
 * Binds one StoryItem row by writing the item, and the listener when present, into data-binding
 * variables by id.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.story

import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.ViewDataBinding
import com.dordedor.zigzag.atf.ResultCallback
import com.dordedor.zigzag.presentation.binding.DataBindingViewHolder

@StabilityInferred(parameters = 0)
class ShopListViewHolder(
    binding: ViewDataBinding,
    private val itemListener: ResultCallback?,
) : DataBindingViewHolder<StoryItem>(binding) {
    override fun bindItem(item: StoryItem) {
        binding.setVariable(49, item)
        // A null listener leaves that binding variable unchanged instead of clearing it.
        itemListener?.let {
            binding.setVariable(67, it)
        }
    }
}
