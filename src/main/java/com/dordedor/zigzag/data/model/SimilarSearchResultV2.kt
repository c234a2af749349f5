/*
 * Holds one page of results: a cursor and hasNext flag for paging, the UI component list, the
 * applied filter inputs, and optional re-search, fixed-filter, log and JSON payloads.
 */
package com.dordedor.zigzag.data.model

import com.dordedor.zigzag.component.data.model.UxComponentResponse
import com.dordedor.zigzag.data.response.model.SearchUiFixedFilterList
import com.dordedor.zigzag.domain.model.ReSearch
import com.dordedor.zigzag.domain.model.SearchFilterValueInput
import com.dordedor.zigzag.log.model.CrJson
import com.dordedor.zigzag.log.model.UxUbl
import com.google.gson.annotations.SerializedName

/**
 * Only selectedFilterInputList has a serialized name, so Gson reads it from the key
 * input_filter_list; endCursor is passed as the cursor for the next page.
 */
data class SimilarSearchResultV2(
    val endCursor: String?,
    val hasNext: Boolean,
    val isCardShiftable: Boolean?,
    val ubl: UxUbl?,
    val reSearch: ReSearch?,
    val uiItemList: List<UxComponentResponse>,
    @SerializedName("input_filter_list")
    val selectedFilterInputList: List<SearchFilterValueInput>,
    val uiFixedFilterList: SearchUiFixedFilterList?,
    val filterPageInputJson: CrJson?,
    val baseInputJson: CrJson?,
)
