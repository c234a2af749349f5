/*
 * Carries one shop's ranking card data.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.ShopRankingVariance

/**
 * Shop id, name, image, goods list and saved state are required, while ranking, variance and
 * actionButton may be null.
 */
data class UxShopRankingCardItemResponse(
    override val type: UxItemType,
    val actionButton: UxButtonResponse? = null,
    val componentList: List<UxItemGoodsResponse>,
    val isSavedShop: Boolean,
    val ranking: Int? = null,
    val shopId: String,
    val rankingShopName: String,
    val shopTypicalImageUrl: String,
    val variance: ShopRankingVariance? = null
) : UxComponentResponse
