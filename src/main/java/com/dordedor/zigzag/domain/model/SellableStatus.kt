/*
 * Sale states Gson reads, each serialized name matching its constant.
 */
package com.dordedor.zigzag.domain.model

import com.google.gson.annotations.SerializedName

enum class SellableStatus {
    @SerializedName("ON_SALE") ON_SALE,
    @SerializedName("SOLD_OUT") SOLD_OUT,
    @SerializedName("CLOSED") CLOSED,
}
