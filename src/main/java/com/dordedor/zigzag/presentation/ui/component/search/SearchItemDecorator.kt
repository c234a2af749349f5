package com.dordedor.zigzag.presentation.ui.component.search

import com.dordedor.zigzag.domain.model.SearchFilterValueInput
import com.dordedor.zigzag.presentation.model.ListItemModel
import com.dordedor.zigzag.service.FilterOptions

/**
 * Applies the filter changes of a search list to its search input and reloads the list; also
 * builds the filter tag string of the shown items.
 */
interface SearchItemDecorator {
    fun selectFilter(selected: SearchFilterValueInput?)

    fun openSubFilter(subFilter: FilterOptions.FilterOption.SubCheckButtonOption)

    fun toggleFilterValue(isChecked: Boolean, input: SearchFilterValueInput)

    fun updateFilterSelection(isChecked: Boolean, input: SearchFilterValueInput)

    fun applyFilters(filterList: MutableList<SearchFilterValueInput>)

    fun buildFilterTags(itemsList: List<ListItemModel>?): String?
}
