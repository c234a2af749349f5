package com.dordedor.zigzag.presentation.ui.common.paging

interface PageFetcher<R> {
    /**
     * A null pageInfo asks for the first page.
     */
    suspend fun fetchPage(pageInfo: Pageable?): R

    fun setLoading(isLoading: Boolean = true)

    fun onScrollPositionChanged(position: Int)
}
