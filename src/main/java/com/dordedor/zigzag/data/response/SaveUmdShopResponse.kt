/*
 * Gson reads the saveUmdShop field into response, which holds the saved shop.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.service.bookmark.model.SavedShop
import com.google.gson.annotations.SerializedName

data class SaveUmdShopResponse(
    @SerializedName("saveUmdShop")
    val response: SavedShop
)
