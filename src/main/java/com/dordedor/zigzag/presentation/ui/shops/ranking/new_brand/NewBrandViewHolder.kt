/*
 * Binds one ranking item. The model is always set as the binding variable. A ShopUIModel inside a
 * ShopsRankingItemView also gets its store data, variance, ranking and ad flag pushed to the view.
 */
package com.dordedor.zigzag.presentation.ui.shops.ranking.new_brand

import androidx.databinding.ViewDataBinding
import com.dordedor.zigzag.presentation.binding.DataBindingViewHolder
import com.dordedor.zigzag.presentation.model.ShopRankingItemModel
import com.dordedor.zigzag.presentation.ui.shops.ranking.shop.ShopsRankingItemView

internal class NewBrandViewHolder(binding: ViewDataBinding) : DataBindingViewHolder<ShopRankingItemModel>(binding) {

    override fun bindItem(item: ShopRankingItemModel) {
        // Generated data-binding variable id for the bound model
        binding.setVariable(49, item)

        if (item is ShopRankingItemModel.ShopUIModel) {
            ((binding.root as? ShopsRankingItemView)?.apply {
                bindStoreRanking(item.data, item.variance, item.ranking, item.isAd, true)
            })
        }
    }
}
