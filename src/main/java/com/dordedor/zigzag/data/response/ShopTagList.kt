/*
 * Holds shop tag strings as itemList; ShopTagListResponse nests it under umd_shop_tag_list.
 */
package com.dordedor.zigzag.data.response

data class ShopTagList(
    val itemList: List<String>,
)
