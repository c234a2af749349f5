/*
 * Gson maps the JSON key store_list onto newItemCollection, and totalCount carries no annotation.
 */
package com.dordedor.zigzag.domain.model

import com.google.gson.annotations.SerializedName

data class SavedShopNewGoodsInfo(
    @SerializedName("store_list")
    val newItemCollection: List<NewGoodsSavedShop>,
    val totalCount: Int,
)
