/*
 * Lists filter items with data binding. Each item's layout resource id serves as its view type.
 * Every created holder receives the same optional ResultCallback.
 */
package com.dordedor.zigzag.presentation.ui.integrated_search.result

import androidx.databinding.ViewDataBinding
import actions.ActionMediator
import com.dordedor.zigzag.atf.ResultCallback
import com.dordedor.zigzag.presentation.binding.DataBindingAdapter
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback
import com.dordedor.zigzag.presentation.model.FilterListItemModel

class RelatedKeywordAdapter(
    actionMediator: ActionMediator? = null,
    private val itemEventListener: ResultCallback? = null
) : DataBindingAdapter<FilterListItemModel>(actionMediator, ItemDiffCallback()) {
    /**
     * Items that share a layout share a view type, so their holders can be reused for one another.
     */
    override fun getItemViewType(position: Int): Int {
        return getItem(position).layoutResId
    }

    override fun createViewHolder(binding: ViewDataBinding): RelatedKeywordViewHolder {
        return RelatedKeywordViewHolder(binding, itemEventListener)
    }
}
