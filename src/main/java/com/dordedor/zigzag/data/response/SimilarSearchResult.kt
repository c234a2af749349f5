/*
 * Holds a non-null list of UxComponentResponse items for similar-search results.
 */
package com.dordedor.zigzag.data.response

data class SimilarSearchResult(
    val uiItemList: List<UxComponentResponse>
)
