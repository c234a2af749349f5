/*
 * Maps the get_saved_shop_status JSON key onto a Boolean named isSaved.
 */
package com.dordedor.zigzag.data.response

import com.google.gson.annotations.SerializedName

data class GetSavedShopStatusResponse(
    @SerializedName("get_saved_shop_status")
    val isSaved: Boolean
)
