/*
 * Holds one page of saved shops with total and coupon-shop counts and optional new-goods info.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.SavedShopNewGoodsInfo
import com.dordedor.zigzag.service.bookmark.model.SavedShop

/**
 * Without paging data, endCursor stays null and hasNext false.
 */
data class SavedShopInfo(
    val totalCount: Int,
    val couponShopCount: Int,
    val savedShopNewGoodsInfo: SavedShopNewGoodsInfo?,
    val itemList: List<SavedShop>,
    val endCursor: String? = null,
    val hasNext: Boolean = false,
)
