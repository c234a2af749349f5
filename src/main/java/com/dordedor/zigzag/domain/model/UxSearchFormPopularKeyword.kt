/*
 * Bundles an optional header, a list of Filter values and a list of ranked keyword entries into
 * one search-form item.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.component.domain.model.UxFluctuation
import com.dordedor.zigzag.component.domain.model.UxItem

data class UxSearchFormPopularKeyword(
    val searchContentHeader: UxSearchFormContentHeader?,
    val filterItemList: List<Filter>,
    val popularKeywordItemList: List<SearchFormPopularKeywordItem>
) : UxItem {
    /**
     * Each entry pairs a keyword title with its ranking number and the UxFluctuation kept for that
     * rank.
     */
    data class SearchFormPopularKeywordItem(
        val title: String,
        val ranking: Int,
        val rankingFluctuation: UxFluctuation
    )
}
