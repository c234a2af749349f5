/*
 * Names one group of search filter components; the component list may be empty.
 */
package com.dordedor.zigzag.data.response

data class SearchFilterItemResponse(
    val name: String,
    val componentList: List<SearchFilterComponentResponse>
)
