/*
 * Puts a SearchResultRecommendItemList under result, one level above its component list.
 */
package com.dordedor.zigzag.data.response

data class SearchResultRecommendItemListResponse(
    val result: SearchResultRecommendItemList,
)
