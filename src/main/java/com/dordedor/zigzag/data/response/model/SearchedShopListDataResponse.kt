/*
 * Wraps one page of searched shops: the item list, the cursor where it ends, whether a next page
 * exists, and the total count.
 */
package com.dordedor.zigzag.data.response.model

data class SearchedShopListDataResponse(
    val uxSearchedShopList: SearchedShopList,
) {
    data class SearchedShopList(
        val endCursor: String,
        val hasNextPage: Boolean,
        val totalCount: Int,
        val itemList: List<UxSearchedShopResponse>,
    )
}
