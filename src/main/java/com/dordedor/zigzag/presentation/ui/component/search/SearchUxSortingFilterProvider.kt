package com.dordedor.zigzag.presentation.ui.component.search

import com.dordedor.zigzag.domain.model.UxPageInfo

/**
 * Keeps the sorting selected on a search result page, taken from each page's filter options.
 */
interface SearchUxSortingFilterProvider {

    var selectedSorting: String?

    fun applyPageInfo(pageInfo: UxPageInfo)
}
