/*
 * Loads search result pages for a paging list. Each request is built from the current
 * SearchInputManager input and sent through the subclass's requestSearchResult. The response is
 * written back into the input manager before its page info is returned. The first page goes
 * through processFirstPage and is then handed to pagingController, while later pages are fetched
 * by cursor. Page items become list models through UxUIModelShiftableMapper, which fetchListItems
 * resets but mapToItems does not; loading and scroll state are forwarded to pagingController.
 */
package com.dordedor.zigzag.presentation.ui.component.search

import com.dordedor.zigzag.data.model.SearchRecentUserActionInput
import com.dordedor.zigzag.data.model.SearchResultInput
import com.dordedor.zigzag.domain.manager.SearchInputManager
import com.dordedor.zigzag.domain.model.SearchResultUxItem
import com.dordedor.zigzag.domain.model.UxPageInfo
import com.dordedor.zigzag.domain.repository.SearchRepository
import com.dordedor.zigzag.domain.exception.NoDataException
import com.dordedor.zigzag.extension.isNetworkError
import com.dordedor.zigzag.presentation.ErrorType
import com.dordedor.zigzag.presentation.model.ListItemModel
import com.dordedor.zigzag.presentation.model.mapper.UxUIModelShiftableMapper

abstract class SearchUxLoadStateHolder(
    val inputManager: SearchInputManager,
    val itemModelMapper: UxUIModelShiftableMapper,
    val searchRepository: SearchRepository,
) : CommonSearchUxUIModelListStateHolder(inputManager, itemModelMapper, searchRepository)
 {

    override fun setLoading(value: Boolean) {
        pagingController.setLoading(value)
    }

    override fun setPosition(value: Int) {
        pagingController.onScrollPositionChanged(value)
    }

    /**
     * The page is processed by processFirstPage before pagingController sees it, so the paging
     * state comes from the processed result.
     */
    override suspend fun loadInitialPageInfo(): UxPageInfo {
        return processFirstPage(fetchPageInfo())
            .also { pageInfo -> pagingController.applyResponse(pageInfo) }
    }

    override suspend fun fetchListItems(pageInfo: UxPageInfo): List<ListItemModel> {
        // The mapper is reset before mapping here. A null isCardShiftable leaves setShiftable
        // uncalled, so the mapper keeps its current setting.
        itemModelMapper.reset()
        pageInfo.isCardShiftable?.let { isShifted -> itemModelMapper.setShiftable(isShifted) }
        return itemModelMapper.shiftItems(pageInfo.items, pageInfo.isValidHasNext)
    }

    override suspend fun doFetchPageInfoMore(cursor: String?): UxPageInfo {
        return fetchPageInfo(isRequestNextPage = true, endCursor = cursor)
    }

    /**
     * Unlike fetchListItems, the mapper is not reset here, so mapping continues from its existing
     * state.
     */
    override fun mapToItems(pageInfo: UxPageInfo): List<ListItemModel> {
        return pageInfo.isCardShiftable?.let { isShifted -> itemModelMapper.setShiftable(isShifted) }
            .run {
                itemModelMapper.shiftItems(pageInfo.items, pageInfo.isValidHasNext)
            }
    }

    /**
     * Only a first-page request may carry initial = true, and only a next-page request sends a
     * recentUserAction built from drainClickedAndSavedInputs(true). The after field carries the
     * paging cursor and is null for the first page.
     */
    private suspend fun fetchPageInfo(isRequestNextPage: Boolean = false, endCursor: String? = null): UxPageInfo {
        val baseInput = inputManager.input
        val response = requestSearchResult(
            baseInput.copy(
                initial = !isRequestNextPage && baseInput.initial,
                displayCategoryIdList = baseInput.listToDisplayCategoryId()?.let { listOf(it) },
                after = endCursor,
                recentUserAction = if (isRequestNextPage) {
                    SearchRecentUserActionInput(drainClickedAndSavedInputs(true))
                } else {
                    null
                }
            )
        )
        // The response is written back into the input manager before the empty check, so fixed
        // filters, selected values and the JSON fields follow the server even when NoDataException
        // is thrown. Selected values are set using the manager's current initial flag.
        inputManager.setFixedFilter(response.uiFixedFilterList)
        inputManager.setFilterValues(response.selectedFilterInputList, inputManager.initial)
        inputManager.crJson = response.baseInputJson
        val pageInfo = response.toUxPageInfo()
        inputManager.setReSearch(pageInfo.reSearch)
        inputManager.setLogJson(pageInfo.filterPageInputJson)
        inputManager.setGuidedKeywordSearch(pageInfo.isGuidedKeywordSearch)
        // Only an empty first page is an error; an empty next page is returned normally.
        if (isRequestNextPage.not() && pageInfo.items.isEmpty()) {
            throw NoDataException(errorType = getErrorType())
        }
        return pageInfo
    }


    /**
     * Checks run in order, so a network error takes precedence. Otherwise a non-empty query gives
     * QUERY_NO_RESULT before the category list is considered, and SERVER is the fallback.
     */
    fun getErrorType(throwable: Throwable? = null): ErrorType {
        val input = inputManager.input
        return when {
            throwable.isNetworkError -> ErrorType.NETWORK
            input.query.isNullOrEmpty().not() -> ErrorType.QUERY_NO_RESULT
            input.displayCategoryIdList.isNullOrEmpty().not() -> ErrorType.CATEGORIZED_GOODS_NO_RESULT
            else -> ErrorType.SERVER
        }
    }

    /**
     * Subclasses perform the actual search call for the prepared input.
     */
    abstract suspend fun requestSearchResult(baseInput: SearchResultInput): SearchResultUxItem
 }
