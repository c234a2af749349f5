/*
 * Holds one page of UxSearchedShopResponse items under uxSearchedShopList, alongside a cursor
 * string, a next-page flag and a total count.
 */
package com.dordedor.zigzag.data.response

data class SearchedShopListDataResponse(
    val uxSearchedShopList: SearchedShopList
) {
    /**
     * The nested type is reached only through the outer uxSearchedShopList field.
     */
    data class SearchedShopList(
        val endCursor: String,
        val hasNextPage: Boolean,
        val totalCount: Int,
        val itemList: List<UxSearchedShopResponse>
    )
}
