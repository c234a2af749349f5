package com.dordedor.zigzag.presentation.ui.shops.ranking.shop

import androidx.databinding.BindingAdapter
import com.dordedor.zigzag.presentation.model.RankingItemUIModel
import com.dordedor.zigzag.presentation.model.ShopRankingItemModel
import com.dordedor.zigzag.presentation.model.ShopUiModel

/**
 * This adapter applies only when all three attributes are set in the layout. A binding calls it
 * with nulls before its item is set; the row is then left as it is until a bind brings the shop
 * and its log model. The items value may still be null.
 */
@BindingAdapter("item", "bookmark", "carousel_item")
fun ShopsRankingItemView.bindShopRankingItem(
    uiModel: ShopRankingItemModel.ShopUIModel?,
    bookmark: ShopUiModel?,
    items: List<RankingItemUIModel>?
) {
    if (uiModel == null || bookmark == null) return
    bindItem(uiModel, bookmark, items)
}
