/*
 * Reads the "umd_shop_tag_list" JSON object into a ShopTagList named response.
 */
package com.dordedor.zigzag.data.response

import com.google.gson.annotations.SerializedName

data class ShopTagListResponse(
    @SerializedName("umd_shop_tag_list")
    val response: ShopTagList,
)
