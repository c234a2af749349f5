/*
 * Supplies CollectionItemModel items to a data-binding list adapter, using each item's layout
 * resource as its view type and wrapping every binding in one view-holder type.
 */
package com.dordedor.zigzag.presentation.ui.shops.bookmark.collection

import actions.ActionMediator
import androidx.databinding.ViewDataBinding
import com.dordedor.zigzag.presentation.binding.DataBindingAdapter
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback
import com.dordedor.zigzag.presentation.model.CollectionItemModel

class ShopsBookmarkCollectionAdapter(actionMediator: ActionMediator? = null) : DataBindingAdapter<CollectionItemModel>(actionMediator, ItemDiffCallback()) {

    /**
     * The layout id serves as the view type, so only items with the same layout share recycled
     * views.
     */
    override fun getItemViewType(position: Int): Int {
        return itemAt(position).layoutRes
    }

    override fun createViewHolder(binding: ViewDataBinding): ShopsBookmarkCollectionGoodsAllReadViewHolder {
        return ShopsBookmarkCollectionGoodsAllReadViewHolder(binding)
    }
}
