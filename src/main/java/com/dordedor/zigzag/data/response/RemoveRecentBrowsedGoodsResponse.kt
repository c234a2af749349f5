/*
 * Holds a success flag, and Gson fills isSuccess from the removeUmdViewedProducts JSON key.
 */
package com.dordedor.zigzag.data.response

import com.google.gson.annotations.SerializedName

data class RemoveRecentBrowsedGoodsResponse(
    @SerializedName("removeUmdViewedProducts")
    val isSuccess: Boolean,
)
