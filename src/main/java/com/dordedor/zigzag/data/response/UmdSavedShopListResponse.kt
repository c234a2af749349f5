/*
 * Gson model pairing the saved shop list with an optional summary of new products.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.SavedShopNewGoodsInfo
import com.google.gson.annotations.SerializedName

/**
 * newProductCollectionInfo is nullable, so callers must handle a missing summary.
 */
data class UmdSavedShopListResponse(
    @SerializedName("umd_saved_shop_list")
    val savedShopInfo: SavedShopInfo,
    @SerializedName("shop_ux_new_product_collection_summary")
    val newProductCollectionInfo: SavedShopNewGoodsInfo?
)
