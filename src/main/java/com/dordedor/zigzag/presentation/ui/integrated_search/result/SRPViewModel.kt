/*
 * Drives the search result screen: it merges a paged result stream with a related-keyword list
 * into one list of rows, and runs a separate gauge-bar fetch. Actions such as a new keyword, a
 * filter toggle, a page id change or a retry edit the shared SearchInputManager and then call
 * refreshPage. The first page passes through doProcessFirstPage, which stores the guided flag,
 * searched keyword and ubl until the next refresh clears them. The page and keyword streams feed
 * one MediatorLiveData, so a change in either rebuilds the whole list. Gauge-bar state lives in a
 * StateFlow that UI observers read through observeState.
 */
package com.dordedor.zigzag.presentation.ui.integrated_search.result

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.analytics.LogParam
import app.state.AsyncState
import com.dordedor.zigzag.data.model.SearchResultInput
import com.dordedor.zigzag.data.preference.ZigZagPreference
import com.dordedor.zigzag.domain.manager.SearchInputManager
import com.dordedor.zigzag.domain.model.GoodsFilter
import com.dordedor.zigzag.domain.model.UxNoResults
import com.dordedor.zigzag.domain.model.UxPageInfo
import com.dordedor.zigzag.domain.repository.SearchRepository
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.presentation.model.CheckButtonAndSortingUiModel
import com.dordedor.zigzag.presentation.model.KeywordListUIModel
import com.dordedor.zigzag.presentation.model.ListItemModel
import com.dordedor.zigzag.presentation.model.NoResultsUIModel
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
import com.dordedor.zigzag.service.SearchGoodsSuggestionService
import com.dordedor.zigzag.service.bookmark.BookmarkService
import com.dordedor.zigzag.service.gauge_bar.GaugeBarPresenter
import com.dordedor.zigzag.service.gauge_bar.GaugeBarService
import com.dordedor.zigzag.service.gauge_bar.model.GaugeBarInput
import com.dordedor.zigzag.service.gauge_bar.model.GaugeBarState
import com.dordedor.zigzag.service.marketing.MarketingEvents
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.createMap
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class SRPViewModel(
    override val inputManager: SearchInputManager,
    searchRepository: SearchRepository,
    bookmarkService: BookmarkService,
    itemModelMapper: UxUIModelShiftableMapper,
    loadStateHolder: SearchResultLazyLoader,
    preference: ZigZagPreference,
    ddpMapperParameters: DDPUIModelMapper.Parameters,
    private val searchGoodsSuggestionService: SearchGoodsSuggestionService,
    private val marketingEvents: MarketingEvents,
    private val gaugeBarService: GaugeBarService,
) : BaseSearchViewModel(
    inputManager,
    loadStateHolder,
    itemModelMapper,
    preference,
    bookmarkService,
    ddpMapperParameters.delegator
), SearchResultContract, SearchFilterCallbacks by DefaultSearchUxSortingFilterProvider(inputManager), SearchFilterKeyProvider by SearchFilterKeyStore(), SearchBannerControl by BannerViewModel(), GaugeBarPresenter {

    /**
     * Owns the related-keyword LiveData and the totalCount that decides where the keyword row is
     * inserted; results, mutableResults, totalCount and loadResults all forward to it.
     */
    private val resultDelegate =
        DefaultSRPRelatedKeywordStateHolder(inputManager, searchRepository, itemModelMapper)

    /**
     * Holds the gauge-bar update subscription, so a later successful fetch can cancel the old one
     * before starting a new one.
     */
    private var gaugeBarJob: Job? = null

    var isGuidedKeywordSearch: Boolean = false
        private set

    var ubl: UxUbl? = null
        private set

    var searchedKeyword: String? = null
        private set

    override val hasError: LiveData<Boolean> = stateLiveData.map { applyPageResult(it, loadStateHolder) }

    override val isLoading: LiveData<Boolean> = stateLiveData.map(::isLoadingState)

    /**
     * Fed by two sources added in init, the keyword results and the page state, so the page is
     * rebuilt whenever either of them changes.
     */
    private val mediatorResult = MediatorLiveData<AsyncState<List<ListItemModel>>>()
    val pageResult: LiveData<AsyncState<List<ListItemModel>>> = mediatorResult
    /**
     * Becomes true once the page reaches Success or Failure; Loading and any other state map to
     * false.
     */
    val hasResult: LiveData<Boolean> = pageResult.map(::isResultReady)

    private val mutableGaugeBarState = MutableStateFlow<GaugeBarState>(GaugeBarState.Ready)
    private val gaugeBarState: StateFlow<GaugeBarState> = mutableGaugeBarState

    /**
     * Built on first access and given this view model as its callback target.
     */
    override val itemDecorator: SearchItemDecorator by lazy {
        createNavigation()
    }

    override val results: LiveData<KeywordListUIModel>
        get() = resultDelegate.results

    override val mutableResults: MutableLiveData<KeywordListUIModel>
        get() = resultDelegate.mutableResults

    override val totalCount: Int
        get() = resultDelegate.totalCount

    private fun createNavigation(): DefaultSearchUxFilterHandler {
        return DefaultSearchUxFilterHandler(inputManager, this)
    }

    private fun applyPageResult(
        result: AsyncState<List<ListItemModel>>,
        loader: SearchResultLazyLoader,
    ): Boolean = when (result) {
        is AsyncState.Success -> {
            // A successful but empty page still counts as an error. The error type is written as a side
            // effect of this map, so it only updates while hasError is observed.
            if (hasNoCardItems(result.value)) {
                mutableErrorType.value = loader.getErrorType()
                true
            } else false
        }
        is AsyncState.Failure -> {
            mutableErrorType.value = loader.getErrorType(result.throwable)
            true
        }
        else -> false
    }

    private fun isLoadingState(state: AsyncState<List<ListItemModel>>): Boolean = state.isLoading

    private fun isResultReady(it: AsyncState<List<ListItemModel>>) =
        it is AsyncState.Success || it is AsyncState.Failure

    /**
     * The two sources are registered before the mapper is configured. The page loader is
     * registered last, so every first page goes through doProcessFirstPage.
     */
    init {
        mediatorResult.addSource(results) {
            onPageInfoUpdated()
        }
        mediatorResult.addSource(stateLiveData) {
            onStateUpdated()
        }
        itemModelMapper.setWrapItems(true)
        itemModelMapper.setServerLogEnabled(true)
        itemModelMapper.initDdpMapper(ddpMapperParameters)
        setPageLoader(::doProcessFirstPage)
    }

    /**
     * Runs on each first page before it is returned to the loader. These fields stay set until
     * resetState clears them on the next refresh or clearResults.
     */
    fun doProcessFirstPage(pageInfo: UxPageInfo): UxPageInfo {
        applyPageInfo(pageInfo)
        isGuidedKeywordSearch = pageInfo.isGuidedKeywordSearch
        searchedKeyword = pageInfo.searchedKeyword
        ubl = pageInfo.ubl
        notifyEmptyResults(pageInfo)
        return pageInfo
    }

    override fun observeState(): StateFlow<GaugeBarState> {
        return gaugeBarState
    }

    /**
     * Order matters here: the query is updated first, so the related-keyword load, the refresh and
     * the gauge-bar fetch all read the new keyword. With skipKeywordUpdate the gauge bar and
     * refresh keep using the query already stored in inputManager, while the suggestion and
     * keyword load use the argument.
     */
    fun fetchPage(keyword: String, skipKeywordUpdate: Boolean) {
        if (!skipKeywordUpdate) {
            inputManager.changeQuery(keyword)
        }
        searchGoodsSuggestionService.addKeyword(keyword)
        viewModelScope.launch {
            loadRelatedKeywords(keyword)
        }
        refreshPage()
        fetchGaugeBarInfo()
    }

    /**
     * Logs the keyword only when the page has no UxNoResults item, so a search with no results
     * sends no marketing event.
     */
    private fun notifyEmptyResults(info: UxPageInfo) {
        if (info.items.none { it is UxNoResults }) {
            marketingEvents.logSearchKeyword(currentKeyword)
        }
    }

    /**
     * Mapping also has a side effect: a filter row sets the banner visible, and nothing here hides
     * it again.
     */
    private fun updateItemsForKeyword(list: List<ListItemModel>): List<ListItemModel> {
        return list.map {
            when (it) {
                is CheckButtonAndSortingUiModel -> it.copy(isHiddenDivider = true)
                is NoResultsUIModel -> it.copy(shopName = currentKeyword)
                is SearchFilterUIModelBase.SearchFilterUIModel -> {
                    setBannerVisible(true)
                    it
                }
                else -> it
            }
        }
    }

    /**
     * Reads the page currently shown, before the refresh that callers start next. It returns
     * without change when that page is not Success or has no items.
     */
    private fun selectFirstItemClass() {
        val state = pageResult.value
        val firstItem = (state as? AsyncState.Success)?.value?.firstOrNull() ?: return
        setItemType(firstItem::class)
    }

    /**
     * Returns null only when the state has no value yet. Loading and Failure pass through
     * unchanged, and setItems then receives null.
     */
    private fun buildPageResult(): AsyncState<List<ListItemModel>>? {
        var state = stateLiveData.value
        if (state is AsyncState.Success) {
            state = AsyncState.Success(insertPageInfo(updateItemsForKeyword(state.value)), state.isPartial)
        }
        setItems((state as? AsyncState.Success)?.value)
        return state
    }

    private fun onPageInfoUpdated() {
        val newState = buildPageResult() ?: return
        mediatorResult.value = newState
    }

    private fun onStateUpdated() {
        val newState = buildPageResult() ?: return
        mediatorResult.value = newState
    }

    /**
     * Returns null when nothing has changed, when no Success page is shown, or when the first
     * related item is not found. Items are matched with equals, not by identity.
     */
    fun findSelectedIndex(): Int? {
        if (!combineHelper.isChanged) {
            return null
        }
        val items = (pageResult.value as? AsyncState.Success)?.value ?: return null
        val selectedFirst = combineHelper
            .relatedItems
            ?.firstOrNull()

        val index = items.indexOfFirst { it == selectedFirst }
        return index.takeIf { it != -1 }
    }

    fun loadNextPage() {
        startObserving()
    }

    fun retryPage() {
        clearItems()
    }

    override fun reloadGaugeBar() = fetchGaugeBarInfo()

    /**
     * An empty query (currentKeyword turns null into "") or a fetch already in flight stops a new
     * fetch.
     */
    fun fetchGaugeBarInfo() {
        if (mutableGaugeBarState.value.isLoading || currentKeyword.isEmpty()) {
            return
        }
        mutableGaugeBarState.value = GaugeBarState.Loading
        viewModelScope.launch {
            // When a result arrives, the update subscription starts writing into the same flow.
            // Then onSuccess sets the state from the result, and that result may be null.
            runCatching {
                val result = gaugeBarService.fetch(
                    searchResultInput = GaugeBarInput.UxPromotionSearchResultGaugeBarInput(
                        currentKeyword,
                        inputManager.pageId,
                        inputManager.input.filterIdList,
                        inputManager.input.displayCategoryIdList
                    )
                )
                if (result != null) {
                    gaugeBarJob?.cancel()
                    gaugeBarJob = gaugeBarService.subscribeGaugeBarUpdateEvent(viewModelScope, mutableGaugeBarState)
                }
                result
            }.onSuccess { result ->
                mutableGaugeBarState.value = GaugeBarState.from(result)
            }.onFailure { throwable ->
                mutableGaugeBarState.value = GaugeBarState.Failure(throwable)
            }
        }
    }

    val searchInput: SearchResultInput get() = inputManager.input

    /**
     * A new map is built on each read. The page id is always present, only the first shop id is
     * added, and the brand id is added only when it is non-null.
     */
    val navigationSub: HashMap<LogExtraKey, Any>
        get() {
            val searchInput = searchInput
            val navigationSub = createMap(
                LogParam.PAGE_ID to searchInput.pageId
            )
            searchInput.shopIdList?.firstOrNull()?.apply {
                navigationSub[LogParam.SHOP_ID] = this
            }
            searchInput.brandId?.apply {
                navigationSub[LogParam.BRAND_ID] = this
            }
            return navigationSub
        }

    /**
     * With keywords present, the keyword model goes in at index totalCount, which must lie in
     * 0..list size. For example, five rows with totalCount 2 put the keyword row at index 2 and
     * push the old rows 2 to 4 down by one. With no keywords, the first KeywordListUIModel row
     * already in the list is dropped.
     */
    private fun insertPageInfo(
        list: List<ListItemModel>,
    ): List<ListItemModel> {
        val keywordList = results.value
        val resultList = list.toMutableList()
        if (keywordList?.keywordList.isNullOrEmpty()) {
            val keywordItem = resultList.firstOrNull { it is KeywordListUIModel }
            keywordItem?.apply(resultList::remove)
        } else {
            keywordList?.let { resultList.add(totalCount, it) }
        }
        return resultList
    }

    /**
     * Clears the fields copied from the last first page and the chosen sorting. doProcessFirstPage
     * fills them again when the next first page arrives.
     */
    private fun resetState() {
        selectedSorting = null
        this.isGuidedKeywordSearch = false
        this.ubl = null
        this.searchedKeyword = null
    }

    /**
     * Reloads keywords and the page only when changePageId reports the input as editable;
     * otherwise nothing is fetched.
     */
    fun setPageId(pageId: String) {
        val editable = inputManager.changePageId(pageId)
        if (editable) {
            viewModelScope.launch {
                loadRelatedKeywords(currentKeyword)
            }
            refreshPage()
        }
    }

    /**
     * Each filter action has the same shape: change the input, note the first item class of the
     * current page, then refresh.
     */
    fun onGoodsFilterSelected(filterData: GoodsFilter) {
        inputManager.removeFilter(filterData.key)
        selectFirstItemClass()
        refreshPage()
    }

    fun onClearFilters() {
        inputManager.clearFilters()
        selectFirstItemClass()
        refreshPage()
    }

    fun onRetry() {
        retryPage()
        selectFirstItemClass()
        refreshPage()
    }

    fun onFilterApplied(filter: FilterOptions.FilterOption) {
        // The selected sorting becomes whatever toggleFilter returns, which may be null.
        selectedSorting = inputManager.toggleFilter(filter, selectedSorting)
        selectFirstItemClass()
        refreshPage()
    }

    override fun openSubFilter(subFilter: FilterOptions.FilterOption.SubCheckButtonOption) {
        inputManager.toggleSubFilter(subFilter)
        selectFirstItemClass()
        refreshPage()
    }

    /**
     * Unlike fetchPage, this does not reload related keywords or the gauge bar, and it does not
     * record a suggestion.
     */
    fun updateKeyword(keyword: String, isGuided: Boolean) {
        inputManager.changeQuery(keyword)
        inputManager.setGuidedKeywordSearch(isGuided)
        refreshPage()
    }

    /**
     * For example, a click at index 3 with keywords shown reaches the base class as index 2.
     */
    override fun onClickProductCard(index: Int, text: String?, flag: Boolean, size: Int) {
        // The keyword header row takes one slot when keywords are shown.
        val hasKeywordHeader = results.value?.keywordList?.isNotEmpty() ?: false
        super.onClickProductCard(index - if (hasKeywordHeader) 1 else 0, text, flag, size)
    }

    override fun onResume() {
        super.onResume()
        // On resume, the existing page is pushed back to the list, but only if one was built.
        if (pageResult.value != null) {
            selectFirstItemClass()
            setItems((pageResult.value as? AsyncState.Success)?.value)
        }
    }

    override fun loadResults(query: String, continuation: Continuation<in Unit>): Any? =
        resultDelegate.loadResults(query, continuation)

    /**
     * Bridges the continuation-style loadResults into a suspend call. loadResults either returns
     * the result at once or returns the suspension marker and resumes the continuation later.
     */
    private suspend fun loadRelatedKeywords(keyword: String): Unit =
        suspendCoroutineUninterceptedOrReturn { continuation -> loadResults(keyword, continuation) }

    override fun refreshList() {
        refreshPage()
    }

    fun refreshPage() {
        setEditable(false)
    }

    override fun setEditable(isEditable: Boolean) {
        // Every edit toggle clears the selected sorting and first-page fields before the base
        // class acts.
        // Because refreshPage calls this, every refresh resets them.
        resetState()
        super.setEditable(isEditable)
    }

    override fun onColumnCountRequested(changeColumnCount: () -> Unit) {
        // Intentionally a no-op.
    }

    /**
     * Writes Loading straight into the mediator and skips stateLiveData. The next emission from
     * either source overwrites it.
     */
    fun clearResults() {
        resetState()
        mediatorResult.value = AsyncState.Loading
    }

    /**
     * Null when no Success page is shown; otherwise getItemKey works on the shown list.
     */
    val selectedItemKey: String?
        get() {
            val state = (pageResult.value as? AsyncState.Success)?.value
            return getItemKey(state)
        }

    /**
     * Acts only on a Success state. It emits a new Success in which every NoResultsUIModel is
     * marked requested and all other rows are left as they are.
     */
    fun setAllItemsChecked() {
        (stateLiveData.value as? AsyncState.Success)?.apply {
            setState(
                AsyncState.Success(
                    value.map { item ->
                        if (item is NoResultsUIModel) {
                            item.copy(requested = true)
                        } else {
                            item
                        }
                    }
                )
            )
        }
    }

    /**
     * A null query becomes an empty string, so callers never see null.
     */
    private val currentKeyword
        get() = inputManager.query.orEmpty()
}
