/*
 * Gson response wrapper: the object under the "getShopUxAllStoreHomeCategories" key is parsed
 * directly into the domain ShopUxAllStoreHomeCategories model, unchanged.
 */
package com.dordedor.zigzag.data.response.model

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.domain.model.store_home.ShopUxAllStoreHomeCategories
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
data class ShopUxAllStoreHomeCategoriesResponse(
    @SerializedName("getShopUxAllStoreHomeCategories")
    val getShopUxAllStoreHomeCategories: ShopUxAllStoreHomeCategories
)
