/*
 * Holds one page of collection items, where afterId and hasNextPage describe continuation and
 * itemList may be null.
 */
package com.dordedor.zigzag.data.response

data class ShopUxNewProductCollectionList(
    val afterId: String?,
    val hasNextPage: Boolean,
    val itemList: List<ShopUxNewProductCollection>?
)
