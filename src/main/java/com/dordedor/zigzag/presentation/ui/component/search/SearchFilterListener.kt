package com.dordedor.zigzag.presentation.ui.component.search

import com.dordedor.zigzag.domain.model.SearchFilterValueInput

/**
 * Filter changes made on a search result screen: a filter tapped, a value checked or changed,
 * and the whole filter list replaced.
 */
interface SearchFilterListener {
    fun onFilterClicked(input: SearchFilterValueInput?)

    fun onFilterCheckedChanged(checked: Boolean, input: SearchFilterValueInput)

    fun onFilterValueChanged(checked: Boolean, input: SearchFilterValueInput)

    fun onFilterListChanged(filterList: List<SearchFilterValueInput>)
}
