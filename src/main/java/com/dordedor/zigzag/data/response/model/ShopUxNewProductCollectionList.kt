/*
 * One page of new-product collections whose itemList may be null, with afterId and hasNextPage for
 * paging.
 */
package com.dordedor.zigzag.data.response.model

data class ShopUxNewProductCollectionList(
    val afterId: String?,
    val hasNextPage: Boolean,
    val itemList: List<ShopUxNewProductCollection>?,
)
