/*
 * Holds one page of search results: the paging cursor and hasNext flag, the searched keyword, the
 * UI component items, the selected filter inputs, the fixed filter lists and two CrJson inputs.
 */
package com.dordedor.zigzag.data.response.model

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.component.data.model.UxComponentResponse
import com.dordedor.zigzag.domain.model.ReSearch
import com.dordedor.zigzag.domain.model.SearchFilterValueInput
import com.dordedor.zigzag.log.model.CrJson
import com.dordedor.zigzag.log.model.UxUbl
import com.google.gson.annotations.SerializedName

/**
 * Gson fills each property from the JSON key with the same name, except selectedFilterInputList,
 * which reads input_filter_list, so renaming that property keeps the key it reads.
 */
@StabilityInferred(parameters = 0)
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
    val selectedFilterInputList: List<SearchFilterValueInput>,
    val uiFixedFilterList: SearchUiFixedFilterList?,
    val filterPageInputJson: CrJson?,
    val baseInputJson: CrJson?,
)
