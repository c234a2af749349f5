/*
 * Binds one shop ranking row. It first hands the item to the layout's data-binding variable. Then,
 * for three item kinds, it pushes extra data into the view that the layout provides. Casts use
 * as?, so a binding or root of another type quietly skips that extra step.
 */
package com.dordedor.zigzag.presentation.ui.shops.ranking.shop

import androidx.databinding.ViewDataBinding
import com.dordedor.zigzag.atf.TrackingStore
import com.dordedor.zigzag.databinding.RankingFilterHeaderBinding
import com.dordedor.zigzag.databinding.ShopsRankingListHeaderItemBinding
import com.dordedor.zigzag.presentation.binding.DataBindingViewHolder
import com.dordedor.zigzag.presentation.model.ShopRankingItemModel
import com.dordedor.zigzag.presentation.ui.shops.ranking.submitRankingFilterItems

class ShopsRankingItemViewHolder2(
    binding: ViewDataBinding,
    private val actionListener: TrackingStore?,
) : DataBindingViewHolder<ShopRankingItemModel>(binding) {

    /**
     * Other item kinds, and mismatched bindings, get only the data-binding variable. The when
     * falls through to Unit for them.
     */
    override fun bindItem(item: ShopRankingItemModel) {
        // 49: 데이터 바인딩 변수 id
        binding.setVariable(49, item)
        when (item) {
            is ShopRankingItemModel.NewShopListUIModel -> {
                (binding as? ShopsRankingListHeaderItemBinding)?.rollingBrandView?.setRankings(item.newShopList, item.groupId)
            }
            is ShopRankingItemModel.FilterHeaderUIModel -> {
                (binding as? RankingFilterHeaderBinding)?.submitRankingFilterItems(item.filterList, actionListener, item.groupId)
            }
            is ShopRankingItemModel.ShopUIModel -> {
                (binding.root as? ShopsRankingItemView)?.bindStoreRanking(item.data, item.variance, item.ranking, item.isAd)
            }
            else -> Unit
        }
    }
}
