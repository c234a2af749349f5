/*
 * Maps the page's items to filter options, takes the filterStrId of the first SortingOption as the
 * selected sorting, and passes the full option list plus that id to the SearchInputManager.
 */
package com.dordedor.zigzag.presentation.ui.component.search

import com.dordedor.zigzag.domain.manager.SearchInputManager
import com.dordedor.zigzag.domain.model.UxPageInfo
import com.dordedor.zigzag.presentation.model.mapper.GoodsFilterIdListMapper
import com.dordedor.zigzag.service.FilterOptions

internal class DefaultSearchUxSortingFilterProvider(
    val inputManager: SearchInputManager
) : SearchUxSortingFilterProvider {

    override var selectedSorting: String? = null

    override fun applyPageInfo(pageInfo: UxPageInfo) {
        val filterOptionsList: List<FilterOptions.FilterOption> = GoodsFilterIdListMapper.mapFilterIds(pageInfo.items)

        // With no SortingOption in the page, this is null and overwrites any earlier selection.
        val newSelectedSorting = filterOptionsList
            .filterIsInstance<FilterOptions.FilterOption.SortingOption>()
            .firstOrNull()
            ?.filterStrId

        selectedSorting = newSelectedSorting

        inputManager.setSubFilters(filterOptionsList, newSelectedSorting)
    }
}
