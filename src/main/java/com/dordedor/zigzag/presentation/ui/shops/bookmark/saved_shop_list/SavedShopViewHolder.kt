/*
 * Binds each saved-shop list item to its row's data binding through a generated variable id.
 */
package com.dordedor.zigzag.presentation.ui.shops.bookmark.saved_shop_list

import androidx.databinding.ViewDataBinding
import com.dordedor.zigzag.presentation.binding.DataBindingViewHolder
import com.dordedor.zigzag.presentation.model.SavedShopListItem

class SavedShopViewHolder(binding: ViewDataBinding) :
    DataBindingViewHolder<SavedShopListItem>(binding) {
    override fun bindItem(item: SavedShopListItem) {
        binding.setVariable(49, item)
    }
}
