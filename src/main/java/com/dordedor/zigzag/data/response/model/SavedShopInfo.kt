/*
 * Carries one page of saved shops with totals, coupon-shop count and optional new-goods info;
 * endCursor and hasNext default to null and false.
 */
package com.dordedor.zigzag.data.response.model

import com.dordedor.zigzag.domain.model.SavedShopNewGoodsInfo
import com.dordedor.zigzag.service.bookmark.model.SavedShop

data class SavedShopInfo(
    val totalCount: Int,
    val couponShopCount: Int,
    val savedShopNewGoodsInfo: SavedShopNewGoodsInfo?,
    val itemList: List<SavedShop>,
    val endCursor: String? = null,
    val hasNext: Boolean = false
)
