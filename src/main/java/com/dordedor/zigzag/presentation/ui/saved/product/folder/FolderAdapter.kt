/*
 * Shows a list of SavedProductFolderItem as data-bound rows. The view type of each row is its
 * item's layout resource id, and the view holder for every created binding is a FolderViewHolder.
 */
package com.dordedor.zigzag.presentation.ui.saved.product.folder

import actions.ActionMediator
import androidx.databinding.ViewDataBinding
import com.dordedor.zigzag.presentation.binding.DataBindingAdapter
import com.dordedor.zigzag.presentation.binding.DataBindingViewHolder
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback
import com.dordedor.zigzag.presentation.model.SavedProductFolderItem

class FolderAdapter(bindingHandler: ActionMediator? = null) :
    DataBindingAdapter<SavedProductFolderItem>(
        bindingHandler = bindingHandler,
        diffCallback = ItemDiffCallback()
    ) {
    /**
     * Items with different layoutResId values get different view types, so RecyclerView never
     * recycles a holder of one layout for an item of another.
     */
    override fun getItemViewType(position: Int): Int {
        return itemAt(position).layoutResId
    }

    override fun createViewHolder(binding: ViewDataBinding): DataBindingViewHolder<SavedProductFolderItem> {
        return FolderViewHolder(binding)
    }
}
