package com.dordedor.zigzag.presentation.ui.integrated_search.result

import androidx.databinding.ViewDataBinding
import com.dordedor.zigzag.BR
import com.dordedor.zigzag.atf.ResultCallback
import com.dordedor.zigzag.presentation.binding.DataBindingViewHolder
import com.dordedor.zigzag.presentation.model.FilterListItemModel

/**
 * Binds a FilterListItemModel to BR.item. Whenever a callback was supplied, it is also bound to
 * BR.itemEventListener.
 */
class RelatedKeywordViewHolder(
    binding: ViewDataBinding,
    private val itemEventListener: ResultCallback?
) : DataBindingViewHolder<FilterListItemModel>(binding) {
    override fun bindItem(item: FilterListItemModel) {
        binding.setVariable(BR.item, item)
        // With a null listener, BR.itemEventListener is never set on this binding.
        itemEventListener?.let { callback ->
            binding.setVariable(BR.itemEventListener, callback)
        }
    }
}
