package com.dordedor.zigzag.presentation.ui.home.ux_list

/**
 * Follows a paged UX list's loading cycle (refresh, reload, load more and their completion) so the
 * list can restore its scroll position. A filter change reloads the list.
 */
interface ListPagingController {
    fun onRefresh()

    fun onRefreshDone()

    fun onReload()

    fun onReloadDone()

    fun onLoadMore()

    fun onLoadMoreRetry()

    fun onDepartmentChanged() = onReload()

    fun onCategoryChanged() = onReload()

    fun onSortingChanged() = onReload()

    fun onAgeFilterChanged() = onReload()

    fun onSegmentTabUpdated() = onReload()
}
