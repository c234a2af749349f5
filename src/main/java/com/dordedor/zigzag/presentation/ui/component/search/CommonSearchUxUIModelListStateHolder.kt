/*
 * Abstract base for a search result list that holds one StateLiveData of list item models: the
 * first load comes from subclass hooks, and later pages come through a UxBasePaginationHandler.
 * Search text, product events, load process and lazy content handling are delegated to default
 * implementations. Both the first load and each further page record their page info through
 * updatePageInfo and pass the mapped items through applyInputs. Subclasses supply page loading,
 * mapping, the loading footer and scroll position.
 */
package com.dordedor.zigzag.presentation.ui.component.search

import androidx.lifecycle.LiveData
import app.state.AsyncState
import com.dordedor.zigzag.domain.manager.SearchInputManager
import com.dordedor.zigzag.domain.model.UxPageInfo
import com.dordedor.zigzag.domain.repository.SearchRepository
import com.dordedor.zigzag.lifecycle.StateLiveData
import com.dordedor.zigzag.presentation.model.Clearable
import com.dordedor.zigzag.presentation.model.ListItemModel
import com.dordedor.zigzag.presentation.model.mapper.UxUIModelShiftableMapper
import com.dordedor.zigzag.presentation.ui.common.paging.PaginationHandler
import com.dordedor.zigzag.presentation.ui.common.paging.UxBasePaginationHandler
import com.dordedor.zigzag.util.CoroutineDispatchers
import com.dordedor.zigzag.presentation.ui.component.search.SearchUxProductEventHandler as SearchListController
import com.dordedor.zigzag.presentation.ui.component.search.SearchNavigationBinder as SearchProcessAware

/**
 * Each delegate is built once per instance from the constructor arguments, so the product event
 * handler and the lazy load handler share one input manager and one repository.
 */
abstract class CommonSearchUxUIModelListStateHolder(
    inputManager: SearchInputManager,
    itemModelMapper: UxUIModelShiftableMapper,
    searchRepository: SearchRepository
) : SearchTextMapHolder by DefaultSearchTextMapHolder(),
    SearchListController by DefaultSearchUxProductEventHandler(
        inputManager,
        itemModelMapper,
        searchRepository
    ),
    SearchProcessAware by DefaultSearchUxLoadProcessHandler(),
    UxLazyLoadContentsHandler by DefaultUxLazyLoadContentsHandler(
        inputManager = inputManager,
        contextProvider = CoroutineDispatchers.INSTANCE,
        repository = searchRepository
    ),
    ListStateHolder {

    /**
     * The first load records the initial page info with the true flag before fetching its items,
     * while loadMore leaves the next page entirely to pagingController.
     */
    private val uxUiModelListData: StateLiveData<List<ListItemModel>> =
        StateLiveData<List<ListItemModel>>(
            load = {
                val pageInfo = loadInitialPageInfo().also { updatePageInfo(it, true) }
                fetchListItems(pageInfo).applyInputs()
            },
            loadMore = {
                pagingController.handleFetchMoreAndBuildList()
            }
        )

    /**
     * This is the same instance as uxUiModelListData, exposed read-only, so observers see every
     * state the paging controller writes.
     */
    override val uxUiModelList: LiveData<AsyncState<List<ListItemModel>>> = uxUiModelListData

    /**
     * The handler writes into the same StateLiveData; each further page is recorded with the false
     * flag, then mapped and passed through applyInputs.
     */
    protected val pagingController = UxBasePaginationHandler(
        pageInfoStateLiveData = uxUiModelListData,
        uiModelMapper = { pageInfo: UxPageInfo ->
            updatePageInfo(pageInfo, false)
            mapToItems(pageInfo).applyInputs()
        },
        fetchPageInfoInvoker = ::doFetchPageInfoMore,
        paginationThreshold = PaginationHandler.PaginationThreshold.ThresholdTwelve,
        logIndexContext = itemModelMapper
    )

    /**
     * Load the initial page info for this list.
     */
    abstract suspend fun loadInitialPageInfo(): UxPageInfo

    /**
     * Fetch list items for the given page info.
     */
    abstract suspend fun fetchListItems(pageInfo: UxPageInfo): List<ListItemModel>

    /**
     * Fetch the next page info for pagination.
     */
    abstract suspend fun doFetchPageInfoMore(productId: String? = null): UxPageInfo

    /**
     * Map the page info to item models.
     */
    abstract fun mapToItems(pageInfo: UxPageInfo): List<ListItemModel>

    /**
     * Shows or hides the paging footer's loading state.
     */
    abstract fun setLoading(loading: Boolean)

    /**
     * The list's scroll reached position; the paging controller fetches the next page near the end.
     */
    abstract fun setPosition(position: Int)

    override fun resetUxUiModelList() {
        uxUiModelListData.reset()
    }

    /**
     * This sets the state directly, without running load or loadMore.
     */
    override fun setUxUiModelListState(newState: AsyncState<List<ListItemModel>>) {
        uxUiModelListData.value = newState
    }

    /**
     * Items are cleared first, while the current Success value still holds them; cancelling and
     * resetting afterwards drops that list.
     */
    override fun refresh(isFullRefresh: Boolean) {
        clearItemModels()
        uxUiModelListData.cancel()
        uxUiModelListData.reset()
        clearTextMap()
    }

    /**
     * Loading or failed states release nothing, and items that are not Clearable are skipped.
     */
    override fun clearItemModels() {
        // Release resources held by clearable items of the currently loaded list
        (uxUiModelList.value as? AsyncState.Success<List<ListItemModel>>)?.item?.forEach { item ->
            (item as? Clearable)?.clear()
        }
    }

    override fun onLoaded() {
        super.onLoaded()
    }

    companion object {
        const val STABLE_BITS = 6
    }

}
