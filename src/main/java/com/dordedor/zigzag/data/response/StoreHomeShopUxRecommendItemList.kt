/*
 * Holds a nullable list of recommended components, with no paging fields.
 */
package com.dordedor.zigzag.data.response

data class StoreHomeShopUxRecommendItemList(
    val itemList: List<ShopUxComponent>?,
)
