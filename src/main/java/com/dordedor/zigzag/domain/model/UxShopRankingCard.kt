package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.component.domain.model.UxButton
import com.dordedor.zigzag.component.domain.model.UxGoodsCard
import com.dordedor.zigzag.component.domain.model.UxItem

/**
 * One shop card of the brand ranking, with the shop's goods cards. ranking, variance and
 * actionButton may be null.
 */
data class UxShopRankingCard(
    val position: Int,
    val shopId: String,
    val shopName: String,
    val shopTypicalImageUrl: String,
    val ranking: Int?,
    val variance: ShopRankingVariance?,
    val componentList: List<UxGoodsCard>,
    val actionButton: UxButton?,
    val isSavedShop: Boolean
) : UxItem
