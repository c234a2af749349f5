/*
 * Holds a Gson-parsed search filter response: a total count, the available filters, the selected
 * filters and the inputs of the selected filters.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.SearchFilterValueInput
import com.dordedor.zigzag.domain.model.SelectedSearchFilter
import com.google.gson.annotations.SerializedName

/**
 * Only selectedFilterInputList is read from a differently named JSON key, input_filter_list.
 */
data class SearchFilterResult(
    val totalCount: Int,
    val filterList: List<SearchFilterItemResponse>,
    val selectedFilterList: List<SelectedSearchFilter>,
    @SerializedName("input_filter_list")
    val selectedFilterInputList: List<SearchFilterValueInput>
)
