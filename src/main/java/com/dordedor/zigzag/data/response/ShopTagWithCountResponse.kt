/*
 * Reads the "umd_shop_tag_count_list" JSON object into ShopTagWithCount as response.
 */
package com.dordedor.zigzag.data.response

import com.google.gson.annotations.SerializedName

data class ShopTagWithCountResponse(
    @SerializedName("umd_shop_tag_count_list")
    val response: ShopTagWithCount,
)
