package com.dordedor.zigzag.presentation.ui.common.paging

/**
 * A screen model that pages its list through a pagination handler. Screens forward scroll
 * positions and paging switches here; each model overrides the calls its handler takes, the rest
 * do nothing.
 */
interface PagingAware {
    fun setPaginationEnabled(enabled: Boolean) {}

    fun resetPagination() {}

    fun setPageSize(pageSize: Int) {}

    fun loadPageAt(position: Int) {}

    fun onScrollPositionChanged(position: Int) {}

    fun setLoading(value: Boolean) {}

    fun onEnterScreen() {}

    fun setEndReached(isReached: Boolean) {}

    fun setScrollPosition(currentVisibleItem: Int) {}
}
