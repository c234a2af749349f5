/*
 * Carries a search filter page as read by Gson: a total count, an optional call-to-action button,
 * the available filter items and the selected filters.
 */
package com.dordedor.zigzag.data.response.model

import com.dordedor.zigzag.domain.model.SearchFilterValueInput
import com.dordedor.zigzag.domain.model.SelectedSearchFilter
import com.google.gson.annotations.SerializedName

data class SearchFilterResponse(
    val totalCount: Int,
    val ctaButton: SearchFilterPageCtaButtonResponse?,
    val filterList: List<SearchFilterItemResponse>,
    val selectedFilterList: List<SelectedSearchFilter>,
    @SerializedName("input_filter_list")
    val selectedFilterInputList: List<SearchFilterValueInput>
)
