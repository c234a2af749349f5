/*
 * Holds one page of search results with its paging cursor, searched keyword, filter state and
 * logging data. toUxPageInfo copies part of this data into a UxPageInfo.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.component.domain.model.UxItem
import com.dordedor.zigzag.log.model.CrJson
import com.dordedor.zigzag.log.model.UxUbl

data class SearchResultUxItem(
    val endCursor: String?,
    val hasNext: Boolean,
    val searchedKeyword: String?,
    val isGuidedKeywordSearch: Boolean,
    val isCardShiftable: Boolean?,
    val ubl: UxUbl? = null,
    val reSearch: ReSearch? = null,
    val uiItemList: List<UxItem>,
    val selectedFilterInputList: List<SearchFilterValueInput>,
    val uiFixedFilterList: SearchUiFixedFilterInput?,
    val filterPageInputJson: CrJson? = null,
    val baseInputJson: CrJson? = null,
) {
    fun toUxPageInfo(): UxPageInfo {
        // The arguments are positional, so their order must match the UxPageInfo constructor. The
        // second argument is a fixed empty string. The selected filters, fixed filters and base
        // input JSON are not passed on.
        return UxPageInfo(
            hasNext,
            "",
            endCursor,
            null,
            uiItemList,
            null,
            searchedKeyword,
            isGuidedKeywordSearch,
            isCardShiftable,
            ubl,
            reSearch,
            filterPageInputJson,
        )
    }
}
