/*
 * Loads similar-product search results for one product id, one page at a time. Each request is
 * built from the current input in SearchInputManager, and each response writes the returned
 * filters and flags back into that manager. The base class runs the paging, and these overrides
 * pass each response to pagingController and turn it into list items through the shiftable mapper.
 * Each request reads state that the previous response wrote, so calls depend on that order.
 */
package com.dordedor.zigzag.presentation.ui.similar_search

import com.dordedor.zigzag.data.model.SimilarSearchResultV2Input
import com.dordedor.zigzag.domain.manager.SearchInputManager
import com.dordedor.zigzag.domain.model.SimilarSearchResultUxItem
import com.dordedor.zigzag.domain.model.UxPageInfo
import com.dordedor.zigzag.domain.repository.SearchRepository
import com.dordedor.zigzag.domain.repository.SimilarSearchRepository
import com.dordedor.zigzag.domain.exception.NoDataException
import com.dordedor.zigzag.extension.isNetworkError
import com.dordedor.zigzag.presentation.ErrorType
import com.dordedor.zigzag.presentation.model.ListItemModel
import com.dordedor.zigzag.presentation.model.mapper.UxUIModelShiftableMapper
import com.dordedor.zigzag.presentation.ui.component.search.CommonSearchUxUIModelListStateHolder

class SimilarSearchLoadStateHolder(
    private val productId: String,
    private val inputManager: SearchInputManager,
    private val itemModelMapper: UxUIModelShiftableMapper,
    private val searchRepository: SearchRepository,
    private val similarSearchRepository: SimilarSearchRepository
) : CommonSearchUxUIModelListStateHolder(
    inputManager = inputManager,
    itemModelMapper = itemModelMapper,
    searchRepository = searchRepository
) {
    override fun setLoading(loading: Boolean) {
        pagingController.setLoading(loading)
    }

    override fun setPosition(position: Int) {
        pagingController.onScrollPositionChanged(position)
    }

    /**
     * The fetched first page is first passed through the base class's processFirstPage, so
     * pagingController gets the processed info, not the raw response.
     */
    override suspend fun loadInitialPageInfo(): UxPageInfo {
        val loadMore = processFirstPage
        val info = loadMore(fetchPageInfo())
        pagingController.applyResponse(info)
        return info
    }

    override suspend fun fetchListItems(info: UxPageInfo): List<ListItemModel> {
       // The mapper is reset before the first page so that state from an earlier list does not
       // carry over; the shiftable setting changes only when the page gives isCardShiftable.
       return itemModelMapper.apply {
           reset()
           info.isCardShiftable?.let { isShiftable -> setShiftable(isShiftable) }
       }.shiftItems(info.items, info.isValidHasNext)
    }

    /**
     * Passing isRequestNextPage makes the request send initial as false, whatever the manager
     * holds.
     */
    override suspend fun doFetchPageInfoMore(endCursor: String?): UxPageInfo {
        return fetchPageInfo(
            isRequestNextPage = true,
            endCursor = endCursor
        )
    }

    /**
     * Unlike fetchListItems, this does not reset the mapper, so it keeps its state across appended
     * pages.
     */
    override fun mapToItems(pageInfo: UxPageInfo): List<ListItemModel> {
        pageInfo.isCardShiftable?.let { isShiftable -> itemModelMapper.setShiftable(isShiftable) }
        return itemModelMapper.shiftItems(pageInfo.items, pageInfo.isValidHasNext)
    }

    private suspend fun fetchPageInfo(
        isRequestNextPage: Boolean = false,
        endCursor: String? = null
    ): UxPageInfo {
        val originInput = inputManager.input
        // The request snapshots the manager's current filters; the endCursor is null for the first
        // page.
        val request = SimilarSearchResultV2Input(
            productId,
            originInput.pageId,
            originInput.filterList,
            originInput.uiFixedFilter,
            originInput.filterIdList,
            endCursor,
            if (isRequestNextPage) false else originInput.initial,
            originInput.reSearch,
            originInput.subFilterIdList,
            originInput.filterPageInputJson
        )

        // Fixed filters, selected filters and crJson are written back before the page is
        // converted, so the next request uses what the server returned.
        return requestSimilarSearch(request).let { item ->
            inputManager.setFixedFilter(item.uiFixedFilterList)
            inputManager.setFilterValues(
                filterList = item.selectedFilterInputList,
                initial = inputManager.initial
            )
            inputManager.crJson = item.baseInputJson

            item.toUxPageInfo().also { pageInfo ->
                inputManager.setReSearch(pageInfo.reSearch)
                inputManager.setLogJson(pageInfo.filterPageInputJson)
                // Clears initial after any response, so later requests are no longer marked
                // initial.
                inputManager.setInitial(false)

                // Only the first page may not be empty
                if (isRequestNextPage.not() && pageInfo.items.isEmpty()) {
                    throw NoDataException(errorType = toErrorType())
                }
            }
        }
    }

    private suspend fun requestSimilarSearch(input: SimilarSearchResultV2Input): SimilarSearchResultUxItem {
        return similarSearchRepository.getSimilarSearchResultV2(input)
    }

    /**
     * Network errors map to NETWORK, and every other case maps to SERVER.
     */
    fun toErrorType(throwable: Throwable? = null): ErrorType {
        return when {
            throwable.isNetworkError -> ErrorType.NETWORK
            else -> ErrorType.SERVER
        }
    }
}
