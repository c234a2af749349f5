/*
 * Gson reads the JSON field removeUmdViewedProducts into the isSuccess flag.
 */
package com.dordedor.zigzag.data.response.model

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 1)
data class RemoveRecentBrowsedGoodsResponse(@SerializedName("removeUmdViewedProducts") val isSuccess: Boolean)
