/*
 * Binds one autocomplete row model to the row's generated binding, and for shop rows also fills
 * the badge view from the model's badge list.
 */
package com.dordedor.zigzag.presentation.ui.integrated_search.auto_complete

import androidx.databinding.ViewDataBinding
import com.dordedor.zigzag.databinding.SearchAutoCompleteShopItemBinding
import com.dordedor.zigzag.presentation.binding.DataBindingViewHolder
import com.dordedor.zigzag.presentation.model.SearchAutoCompleteItemModel

class AutoCompleteViewHolder(
    binding: ViewDataBinding,
) : DataBindingViewHolder<SearchAutoCompleteItemModel>(binding) {

    override fun bindItem(item: SearchAutoCompleteItemModel) {
        binding.setVariable(49, item)

        // Badges are set only when a shop-item layout holds a store-home model, and a null badge
        // list is passed as empty so setBadges never receives null.
        if (binding is SearchAutoCompleteShopItemBinding) {
            if (item is SearchAutoCompleteItemModel.StoreHomeItemModel) {
                (binding as SearchAutoCompleteShopItemBinding).badge.setBadges(item.badgeList ?: emptyList())
            }
        }
    }
}
