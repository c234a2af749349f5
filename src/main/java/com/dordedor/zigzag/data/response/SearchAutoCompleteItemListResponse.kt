/*
 * Pairs the query with suggestions from search_auto_complete_list; either may be null.
 */
package com.dordedor.zigzag.data.response

import com.google.gson.annotations.SerializedName

data class SearchAutoCompleteItemListResponse(
    val queryString: String?,
    @SerializedName("search_auto_complete_list") val list: List<SearchAutoCompleteResponse>?
)
