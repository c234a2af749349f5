/*
 * Reads "umd_tagged_shop_list" into a nested wrapper whose itemList holds TaggedShop models, so
 * callers reach shops through response.itemList.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.TaggedShop
import com.google.gson.annotations.SerializedName

data class TaggedShopListResponse(
    @SerializedName("umd_tagged_shop_list")
    val response: TaggedShopList
) {
    data class TaggedShopList(
        val itemList: List<TaggedShop>,
    )
}
