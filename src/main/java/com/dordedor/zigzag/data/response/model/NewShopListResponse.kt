/*
 * Gson reads the JSON key ux_new_shop_list into newShopList, so the property can be renamed
 * without breaking that mapping.
 */
package com.dordedor.zigzag.data.response.model

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
data class NewShopListResponse(
    @SerializedName("ux_new_shop_list")
    val newShopList: NewShopList,
)
