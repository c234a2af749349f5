/*
 * Goods product types mapped by Gson from their serialized names.
 */
package com.dordedor.zigzag.data.response

import com.google.gson.annotations.SerializedName

enum class UxGoodsProductType {
    @SerializedName("BRAND")
    BRAND,

    @SerializedName("SOHO")
    SOHO,

    UNKNOWN,
}
