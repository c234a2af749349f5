/*
 * Wraps a list of UxComponentResponse entries in a single field, uiItemList.
 */
package com.dordedor.zigzag.data.response

data class SearchResultRecommendItemList(
    val uiItemList: List<UxComponentResponse>,
)
