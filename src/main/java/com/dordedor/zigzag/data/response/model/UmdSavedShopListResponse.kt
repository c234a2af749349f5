/*
 * Holds a decoded response that pairs saved-shop data with an optional new-product summary.
 */
package com.dordedor.zigzag.data.response.model

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.domain.model.SavedShopNewGoodsInfo
import com.google.gson.annotations.SerializedName

/**
 * A missing or null summary key leaves that field null.
 */
@StabilityInferred(parameters = 0)
data class UmdSavedShopListResponse(
    @SerializedName("umd_saved_shop_list")
    val savedShopInfo: SavedShopInfo,
    @SerializedName("shop_ux_new_product_collection_summary")
    val newProductCollectionInfo: SavedShopNewGoodsInfo?,
)
