/*
 * Holds one shop card of a ranking list: shop identity, an optional rank and variance, goods
 * components, an optional action button and saved state.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.ShopRankingVariance

data class ShopRankingCardResponse(
    val type: UxItemType,
    val position: Int,
    val shopId: String,
    val shopName: String,
    val shopTypicalImageUrl: String,
    val ranking: Int?,
    val variance: ShopRankingVariance?,
    val componentList: List<UxItemGoodsResponse>,
    val actionButton: UxButtonResponse?,
    val isSavedShop: Boolean,
)
