/*
 * Wraps the categories payload that Gson fills from the JSON key named in the SerializedName
 * annotation.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.store_home.ShopUxAllStoreHomeCategories
import com.google.gson.annotations.SerializedName

data class ShopUxAllStoreHomeCategoriesResponse(
    @SerializedName("getShopUxAllStoreHomeCategories")
    val getShopUxAllStoreHomeCategories: ShopUxAllStoreHomeCategories,
)
