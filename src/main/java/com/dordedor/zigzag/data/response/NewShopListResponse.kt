/*
 * Gson maps the JSON key ux_new_shop_list onto the wrapped shop list.
 */
package com.dordedor.zigzag.data.response

import com.google.gson.annotations.SerializedName

data class NewShopListResponse(
    @SerializedName("ux_new_shop_list")
    val newShopList: NewShopList
)
