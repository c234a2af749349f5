/*
 * Holds one page of similar-search results with its paging cursor and filter inputs, and maps it
 * to a UxPageInfo; the selected filters, fixed filter and baseInputJson are not carried over.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.component.domain.model.UxItem
import com.dordedor.zigzag.log.model.CrJson
import com.dordedor.zigzag.log.model.UxUbl

public data class SimilarSearchResultUxItem(
    val endCursor: String?,
    val hasNext: Boolean,
    val isCardShiftable: Boolean?,
    val ubl: UxUbl? = null,
    val reSearch: ReSearch? = null,
    val uiItemList: List<UxItem>,
    val selectedFilterInputList: List<SearchFilterValueInput>,
    val uiFixedFilterList: SearchUiFixedFilterInput?,
    val filterPageInputJson: CrJson? = null,
    val baseInputJson: CrJson? = null,
) {
    public fun toUxPageInfo(): UxPageInfo {
        // Arguments are positional, so this order must match UxPageInfo's constructor; the
        // literals fill slots this item has no data for.
        return UxPageInfo(
            hasNext,
            "",
            endCursor,
            null,
            uiItemList,
            null,
            null,
            false,
            isCardShiftable,
            ubl,
            reSearch,
            filterPageInputJson,
        )
    }
}
