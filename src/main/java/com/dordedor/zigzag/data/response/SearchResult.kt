/*
 * Holds one page of Gson-parsed search results: the UI components, the searched keyword, log data,
 * reSearch data and the filter inputs that were applied.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.ReSearch
import com.dordedor.zigzag.domain.model.SearchFilterValueInput
import com.dordedor.zigzag.log.model.UxUbl
import com.google.gson.annotations.SerializedName

/**
 * endCursor and hasNext give the paging state, and selectedFilterInputList is read from the JSON
 * key input_filter_list.
 */
data class SearchResult(
    val endCursor: String?,
    val hasNext: Boolean,
    val searchedKeyword: String?,
    val isGuidedKeywordSearch: Boolean,
    val isCardShiftable: Boolean?,
    val ubl: UxUbl?,
    val reSearch: ReSearch?,
    val uiItemList: List<UxComponentResponse>,
    @SerializedName("input_filter_list")
    val selectedFilterInputList: List<SearchFilterValueInput>
)
