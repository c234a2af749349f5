/*
 * Decodes the Boolean result of a reorder or last-items-date mutation into one success flag,
 * whichever of the two keys the response uses.
 */
package com.dordedor.zigzag.data.response.model

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 1)
data class UmdSavedShopMutationResponse(
    @SerializedName(value = "reorderUmdSavedShop", alternate = ["updateLastItemsDate"])
    val isSuccess: Boolean,
)
