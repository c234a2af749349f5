/*
 * Lists the autocomplete suggestion kinds; Gson maps each constant from the matching JSON string.
 */
package com.dordedor.zigzag.data.response

import com.google.gson.annotations.SerializedName

enum class SearchAutoCompleteType {
    @SerializedName("SHOP_DETAIL") SHOP_DETAIL,
    @SerializedName("CATEGORY") CATEGORY,
    @SerializedName("GOODS") GOODS,
    @SerializedName("EVENT") EVENT,
    @SerializedName("SHOPS") SHOPS
}
