package com.dordedor.zigzag.presentation.ui.component.search

import com.dordedor.zigzag.service.FilterOptions

/**
 * The list a filter handler works for: it opens a sub filter and reloads after the filters
 * change.
 */
interface ListLifecycleCallbacks {
    fun openSubFilter(subFilter: FilterOptions.FilterOption.SubCheckButtonOption)

    fun refreshList()
}
