/*
 * Runs a similar-items search screen. Each reset, filter or refresh action changes the shared
 * inputManager, calls updateFirstItemFilter, then reloads through refresh, which clears the stored
 * sorting and ubl before the base class reloads. The page loader doProcessFirstPage is registered
 * in init and stores the new page's sorting info and ubl. Each loaded state from stateLiveData
 * passes through buildResultWithItems into resultsMediator. That step hides dividers on sorting
 * rows, shows the banner when a search filter row is present, and hands the list to setItems.
 */
package com.dordedor.zigzag.presentation.ui.similar_search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.map
import app.analytics.LogParam
import app.state.AsyncState
import com.dordedor.zigzag.data.model.SearchResultInput
import com.dordedor.zigzag.data.preference.ZigZagPreference
import com.dordedor.zigzag.domain.manager.SearchInputManager
import com.dordedor.zigzag.domain.model.GoodsFilter
import com.dordedor.zigzag.domain.model.UxPageInfo
import com.dordedor.zigzag.lifecycle.Event2
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.presentation.model.CheckButtonAndSortingUiModel
import com.dordedor.zigzag.presentation.model.ListItemModel
import com.dordedor.zigzag.presentation.model.SearchFilterUIModelBase
import com.dordedor.zigzag.presentation.model.mapper.UxUIModelShiftableMapper
import com.dordedor.zigzag.presentation.ui.component.search.BaseSearchViewModel
import com.dordedor.zigzag.presentation.ui.component.search.BannerViewModel
import com.dordedor.zigzag.presentation.ui.component.search.DefaultSearchUxFilterHandler
import com.dordedor.zigzag.presentation.ui.component.search.DefaultSearchUxSortingFilterProvider
import com.dordedor.zigzag.presentation.ui.component.search.SearchBannerControl
import com.dordedor.zigzag.presentation.ui.component.search.SearchUxSortingFilterProvider as SearchFilterCallbacks
import com.dordedor.zigzag.presentation.ui.component.search.SearchFilterKeyProvider
import com.dordedor.zigzag.presentation.ui.component.search.SearchFilterKeyStore
import com.dordedor.zigzag.presentation.ui.component.search.SearchItemDecorator
import com.dordedor.zigzag.presentation.ui.ddp.DDPUIModelMapper
import com.dordedor.zigzag.service.FilterOptions
import com.dordedor.zigzag.service.bookmark.BookmarkService
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.createMap

class SimilarSearchViewModel(
    override val inputManager: SearchInputManager,
    bookmarkService: BookmarkService,
    itemModelMapper: UxUIModelShiftableMapper,
    loadStateHolder: SimilarSearchLoadStateHolder,
    preference: ZigZagPreference,
    ddpMapperParameters: DDPUIModelMapper.Parameters,
) : BaseSearchViewModel(
    inputManager = inputManager,
    loadStateHolder = loadStateHolder,
    itemModelMapper = itemModelMapper,
    preference = preference,
    bookmarkService = bookmarkService,
    delegator = ddpMapperParameters.delegator
), SearchFilterCallbacks, SearchFilterKeyProvider, SearchBannerControl {

    // region Fields
    private val sortingFilterProvider = DefaultSearchUxSortingFilterProvider(
        inputManager = inputManager
    )
    /**
     * Holds the filter key events that filterKeyLiveData exposes.
     */
    private val keywordViewModel = SearchFilterKeyStore()
    /**
     * Set by doProcessFirstPage and cleared by clearSearchState, so it is null between a refresh
     * and the next first page.
     */
    private var currentUbl: UxUbl? = null
    /**
     * Only buildResultWithItems writes here, and a null result is skipped, so the previous value
     * stays when stateLiveData holds null.
     */
    private val resultsMediator = MediatorLiveData<AsyncState<List<ListItemModel>>>()
    // endregion

    // region Derived State
    override val hasError: LiveData<Boolean> = stateLiveData.map { result ->
        if (result is AsyncState.Failure) {
            // The error type is written inside the map, so it only updates while hasError has an
            // active observer.
            mutableErrorType.value = loadStateHolder.toErrorType(result.throwable)
            true
        } else {
            false
        }
    }

    override val isLoading: LiveData<Boolean> = stateLiveData.map(AsyncState<List<ListItemModel>>::isLoading)

    val results: LiveData<AsyncState<List<ListItemModel>>> = resultsMediator

    /**
     * Loading and any other non-final state give false.
     */
    val hasResults: LiveData<Boolean> = results.map { it is AsyncState.Success || it is AsyncState.Failure }

    val searchResultInput: SearchResultInput
        get() = inputManager.input

    val ubl: UxUbl?
        get() = currentUbl

    /**
     * The selected filter tags of the shown results, for logs; null unless results are shown.
     */
    val filters: String?
        get() = getItemKey((results.value as? AsyncState.Success)?.value)

    val firstItemId: String?
        get() = getItemKey((results.value as? AsyncState.Success)?.value)

    /**
     * Builds a log map that always has the page id. It adds the shop id and brand id only when
     * they are present.
     */
    val navigationSub: HashMap<LogExtraKey, Any>
        get() {
            val searchResultInput = inputManager.input
            val logMap = createMap(
                LogParam.PAGE_ID to searchResultInput.pageId
            )
            // Only the first shop is logged. For ["a", "b"] the entry is "a", and an empty or null
            // list adds no entry.
            searchResultInput.shopIdList?.firstOrNull()?.let {
                logMap[LogParam.SHOP_ID] = it
            }
            searchResultInput.brandId?.let {
                logMap[LogParam.BRAND_ID] = it
            }
            return logMap
        }

    /**
     * Lazy, so the handler is only created on first access and receives this view model after
     * construction has finished.
     */
    override val itemDecorator: SearchItemDecorator by lazy {
        DefaultSearchUxFilterHandler(inputManager, this)
    }

    /**
     * 현재 선택된 아이템의 인덱스를 제공한다.
     */
    val findSelectedItemIndex: Int?
        get() = combineHelper.takeIf { it.isChanged }?.let {
            (results.value as? AsyncState.Success)?.value?.indexOfFirst { model ->
                model == combineHelper.relatedItems?.firstOrNull()
            }?.takeIf { index -> index != -1 }
        }

    /**
     * Only buildResultWithItems sets the banner to visible, and it does so through
     * setBannerVisible.
     */
    private val bannerViewModel = BannerViewModel()

    override val isBannerVisible: LiveData<Boolean>
        get() = bannerViewModel.isBannerVisible
    // endregion

    // region Interface

    override var selectedSorting: String?
        get() = sortingFilterProvider.selectedSorting
        set(value) {
            // Kept in the provider, which applyPageInfo also fills from each first page.
            sortingFilterProvider.selectedSorting = value
        }

    override val filterKeyLiveData: LiveData<Event2<String>>
        get() = keywordViewModel.filterKeyLiveData
    // endregion

    // region Interfaces

    fun onReset() {
        // Clears every filter, then reloads from the first page.
        inputManager.clearFilters()
        updateFirstItemFilter()
        refreshItems()
    }

    override fun setFilterKey(filterKey: String) {
        keywordViewModel.setFilterKey(
            filterKey = filterKey
        )
    }

    fun onFilterSelected(filterData: GoodsFilter) {
        // Selecting an applied filter removes it by key, so a chip tap drops that filter.
        inputManager.removeFilter(filterData.key)
        updateFirstItemFilter()
        refreshItems()
    }

    override fun openSubFilter(subFilter: FilterOptions.FilterOption.SubCheckButtonOption) {
        // Toggles the sub filter, so a second call with the same option turns it back.
        inputManager.toggleSubFilter(subFilter)
        updateFirstItemFilter()
        refreshItems()
    }

    fun onInputFilterChanged(filter: FilterOptions.FilterOption) {
        // The value returned by toggleFilter becomes the selected sorting.
        selectedSorting = inputManager.toggleFilter(
            filter = filter,
            selectedSortingId = selectedSorting
        )
        updateFirstItemFilter()
        refreshItems()
    }

    fun onRefresh() {
        // Resets the input to the page defaults before reloading.
        inputManager.applyPageDefaults()
        updateFirstItemFilter()
        refreshItems()
    }

    override fun applyPageInfo(
        pageInfo: UxPageInfo
    ) {
        sortingFilterProvider.applyPageInfo(
            pageInfo = pageInfo
        )
    }

    /**
     * The callback is never invoked, so the column count never changes from here.
     */
    override fun onColumnCountRequested(
        changeColumnCount: () -> Unit,
    ) = Unit

    override fun setBannerVisible(visible: Boolean) {
        bannerViewModel.setBannerVisible(visible)
    }

    override fun refresh() {
        // Cleared before the reload, so the sorting and ubl come only from the page that loads
        // next.
        clearSearchState()
        super.refresh()
    }

    override fun onResume() {
        super.onResume()
        // On return to the screen, the current Success items are pushed again. Any other state
        // passes null items.
        if (results.value != null) {
            updateFirstItemFilter()
            setItems(items = results.value.let { it as? AsyncState.Success }?.value)
        }
    }
    // endregion

    override fun refreshList() {
        refreshItems()
    }

    fun refreshItems() {
        refresh()
    }

    /**
     * Returns the page info unchanged after storing its sorting info and ubl.
     */
    suspend fun doProcessFirstPage(info: UxPageInfo): UxPageInfo {
        applyPageInfo(info)
        currentUbl = info.ubl
        return info
    }

    init {
        // Every new load state is rebuilt into resultsMediator, so results lags stateLiveData only
        // by this mapping.
        resultsMediator.addSource(stateLiveData) {
            buildResultWithItems()?.let { result ->
                resultsMediator.value = result
            }
        }
        // Configures the mapper before any page loads: items are wrapped, server logging is on,
        // and the DDP mapper is set up.
        itemModelMapper.setWrapItems(true)
        itemModelMapper.setServerLogEnabled(
            isEnabled = true
        )
        itemModelMapper.initDdpMapper(ddpMapperParameters)
        // Each first-page load runs through doProcessFirstPage.
        setPageLoader(::doProcessFirstPage)
    }

    private fun clearSearchState() {
        selectedSorting = null
        currentUbl = null
    }

    private fun buildResultWithItems(): AsyncState<List<ListItemModel>>? {
        // Example: [sorting row, search filter row, X] becomes [sorting row with isHiddenDivider
        // true, search filter row, X], and the banner is made visible. A state that is not Success
        // passes through as it is.
        val itemsToProduce = (stateLiveData.value as? AsyncState.Success)?.let { result -> result.copy(
            item = result.value.toMutableList().map { model ->
                when (model) {
                    is CheckButtonAndSortingUiModel -> model.copy(
                        isHiddenDivider = true
                    )
                    is SearchFilterUIModelBase.SearchFilterUIModel -> {
                        setBannerVisible(true)
                        model
                    }
                    else -> model
                }
            }
        ) } ?: stateLiveData.value
        // Items that are not Success reach setItems as null.
        setItems(items = (itemsToProduce as? AsyncState.Success)?.value)
        return itemsToProduce
    }

    /**
     * Sets the item type to the class of the first shown row. It does nothing when results is not
     * Success or the list is empty.
     */
    private fun updateFirstItemFilter() {
        (results.value as? AsyncState.Success)?.value?.firstOrNull()?.let { setItemType(it::class) }
    }
}
