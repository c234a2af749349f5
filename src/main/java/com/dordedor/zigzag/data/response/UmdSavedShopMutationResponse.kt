/*
 * Reads one success flag from whichever of four mutation keys the JSON holds; Gson keeps the last
 * one it reads.
 */
package com.dordedor.zigzag.data.response

import com.google.gson.annotations.SerializedName

data class UmdSavedShopMutationResponse(
    @SerializedName(
        value = "removeUmdSavedShop",
        alternate = [
            "reorderUmdSavedShop",
            "updateLastItemsDate",
            "saveUmdShopList"
        ]
    )
    val isSuccess: Boolean
)
