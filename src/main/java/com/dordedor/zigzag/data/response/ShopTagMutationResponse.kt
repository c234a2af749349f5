/*
 * Gson fills isSuccess from removeUmdShopTagList or updateUmdShopTagList, so one type serves both
 * mutations.
 */
package com.dordedor.zigzag.data.response

import com.google.gson.annotations.SerializedName

data class ShopTagMutationResponse(
    @SerializedName(
        value = "removeUmdShopTagList",
        alternate = ["updateUmdShopTagList"]
    )
    val isSuccess: Boolean
)
