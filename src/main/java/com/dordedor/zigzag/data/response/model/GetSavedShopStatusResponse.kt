/*
 * Maps the saved-shop status reply field onto a Boolean isSaved flag.
 */
package com.dordedor.zigzag.data.response.model

import com.google.gson.annotations.SerializedName

data class GetSavedShopStatusResponse(
    @SerializedName("get_saved_shop_status") val isSaved: Boolean
)
