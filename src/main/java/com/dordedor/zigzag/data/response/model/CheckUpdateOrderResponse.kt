/*
 * Gson reads the JSON field checkUpdateInUserAccountMetadata into the boolean result property.
 */
package com.dordedor.zigzag.data.response.model

import com.google.gson.annotations.SerializedName

data class CheckUpdateOrderResponse(
    @SerializedName("checkUpdateInUserAccountMetadata")
    val result: Boolean,
)
