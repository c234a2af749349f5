/*
 * Runs a search results screen. The result list lives in stateLiveData as an AsyncState, and
 * loaderStyle is derived from it. Filter, sort, bookmark, card and carousel events go to
 * inputManager, itemDecorator and helper handlers. Most input changes end in refreshList, so the
 * list reloads with the new input. Column toggling is delegated to ToggleColumnCountBehaviorImpl,
 * which stores the count in preference.searchColumnCount. Anchoring calls are forwarded to an
 * AnchoringStateHolderImpl.
 */
package com.dordedor.zigzag.presentation.ui.component.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.dordedor.zigzag.data.preference.ZigZagPreference
import com.dordedor.zigzag.domain.manager.SearchInputManager
import com.dordedor.zigzag.domain.model.SearchFilterValueInput
import com.dordedor.zigzag.presentation.ErrorType
import com.dordedor.zigzag.presentation.model.DRProductCarouselGroupUIModel
import com.dordedor.zigzag.presentation.model.GoodsCarouselUIModel
import com.dordedor.zigzag.presentation.model.GoodsCardUIModel
import com.dordedor.zigzag.presentation.model.ImageBannerPagerUIModel
import com.dordedor.zigzag.presentation.model.ImageBannerUiModel
import com.dordedor.zigzag.presentation.model.ListItemModel
import com.dordedor.zigzag.presentation.model.NoResultsUIModel
import com.dordedor.zigzag.presentation.model.ProductCarouselGroupUiModel
import com.dordedor.zigzag.presentation.model.ReviewSummaryModel
import com.dordedor.zigzag.presentation.model.SearchProductItem
import com.dordedor.zigzag.presentation.model.SearchedShopCarouselUiModel
import com.dordedor.zigzag.presentation.model.UxDDPBindingComponentViewModel
import com.dordedor.zigzag.presentation.model.mapper.UxUIModelShiftableMapper
import com.dordedor.zigzag.presentation.ui.component.ToggleColumnCountBehavior
import com.dordedor.zigzag.presentation.ui.component.ToggleColumnCountBehaviorImpl
import com.dordedor.zigzag.presentation.ui.ddp.DispatcherHolder
import com.dordedor.zigzag.presentation.ui.ddp.component.DDPComponentViewModel
import com.dordedor.zigzag.presentation.ui.ddp.component.LoadState
import com.dordedor.zigzag.presentation.util.CombineRelatedItemListHelper
import com.dordedor.zigzag.service.FilterOptions
import com.dordedor.zigzag.service.bookmark.BookmarkService
import com.dordedor.zigzag.domain.model.ShopIdentifiable
import com.dordedor.zigzag.ui.overlay.loader_view.LoaderStyle

import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogNavigation
import com.pelribex.logger.tti.TtiLogType
import com.pelribex.logger.tti.TtiLogger
import com.dordedor.zigzag.util.throwableToTtiType

import app.state.AsyncState

import anchoring.AnchoringStateHolderImpl
import anchoring.RecommendListSource

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.StateFlow

import kotlin.reflect.KClass

import java.util.HashMap

/**
 * The delegated column behavior reads and writes preference.searchColumnCount, so a toggle here
 * changes that stored value and columnCountOrNull reflects it.
 */
abstract class BaseSearchViewModel(
    open val inputManager: SearchInputManager,
    loadStateHolder: CommonSearchUxUIModelListStateHolder,
    itemModelMapper: UxUIModelShiftableMapper,
    preference: ZigZagPreference,
    bookmarkService: BookmarkService,
    delegator: DispatcherHolder
) : CommonSearchUxListViewModel(loadStateHolder, delegator),
    RecommendListSource,
    ToggleColumnCountBehavior<ListItemModel> by ToggleColumnCountBehaviorImpl(
        itemModelMapper,
        getColumnCount = { preference.searchColumnCount },
        setColumnCount = { preference.searchColumnCount = it }
    ),
    SearchFilterListener,
    SearchActionListener,
    SearchUxSortingFilterProvider,
    ProductCarouselItem {
    // region state
    val columnCountOrNull: Int? get() = getColumnCount()
    // Subclasses supply this. While it is true, filter checkbox and value changes are dropped, not
    // queued.
    abstract val isLoading: LiveData<Boolean>

    // Subclasses post error kinds here; views see them only through the read-only errorType.
    protected val mutableErrorType = MutableLiveData<ErrorType>()

    val errorType: LiveData<ErrorType> = mutableErrorType

    abstract val hasError: LiveData<Boolean>

    // Starts as ThemedStyle(true). On Loading, a themed style becomes DotStyle if its flag is
    // true, otherwise MiniStyle. An existing Dot or Mini style is left as it is, because
    // return@addSource skips the assignment. On Success the flag is whether the list is empty. For
    // example, an empty result followed by a reload shows DotStyle, while a non-empty one shows
    // MiniStyle.
    val loaderStyle: LiveData<LoaderStyle> =
        MediatorLiveData<LoaderStyle>(LoaderStyle.ThemedStyle(true)).apply {
            addSource(stateLiveData) { it ->
                value =
                    when (it) {
                        // while loading, only a themed style switches to a progress style
                        is AsyncState.Loading -> (value as? LoaderStyle.ThemedStyle)?.let {
                            if (it.dark) LoaderStyle.DotStyle else LoaderStyle.MiniStyle
                        } ?: return@addSource
                        is AsyncState.Success -> LoaderStyle.ThemedStyle(it.item.isEmpty())
                        is AsyncState.Failure -> {
                            // Only recorded when a TTI logger was set through setTtiLogger; with
                            // none, the failure just resets the style.
                            ttiLogger?.setResult(TtiLogType.TtiResult.FailureResult(it.throwable.throwableToTtiType()))
                            LoaderStyle.ThemedStyle(true)
                        }
                    }
            }
        }

    // The list is read through a lambda, so each call sees the current stateLiveData value.
    // Bookmark updates are written back through setState.
    private val bookmarkHandler = DefaultSearchUxBookMarkHandler(
        uxUiModelList = { stateLiveData },
        bookmarkService = bookmarkService,
        updateUxUiModelList = ::setState,
    )

    // Like bookmarkHandler, it reads the list lazily and never writes state itself.
    private val chipHandler = DefaultSearchUxChipHandler(
        uxUiModelList = { stateLiveData },
    )

    // endregion

    // region search behavior
    abstract val itemDecorator: SearchItemDecorator

    // endregion

    // region recommend

    private val anchoringStateHolder = AnchoringStateHolderImpl()

    // endregion

    // region tti logging
    /**
     * The screen's time-to-interactive tracker, if it measures one; a failed load is recorded on it
     * as the result.
     */
    private var ttiLogger: TtiLogger? = null

    // endregion

    init {
        // Publishes the first page already at hand as soon as the view model is created, inside
        // runWithLoading.
        viewModelScope.launch {
            runWithLoading {
                val pageInfo = currentPageInfo
                val items = uxItems
                // Without page info nothing is published, and the state stays as the loader set
                // it.
                if (pageInfo == null) return@runWithLoading
                // Mapping runs on the Default dispatcher. The result is published as a Success
                // flagged partial.
                setState(AsyncState.Success(withContext(Dispatchers.Default) {
                    // Resetting first keeps shift state from any earlier mapping out of this page.
                    // The shiftable flag is set only when the page supplies one.
                    itemModelMapper.reset()
                    pageInfo.isCardShiftable?.let { itemModelMapper.setShiftable(it) }
                    itemModelMapper.shiftItems(items, pageInfo.isValidHasNext)
                }, isPartial = true))
            }
        }
    }

    override fun toggleBookmark(
        navigation: LogNavigation,
        shopIdentifiable: ShopIdentifiable,
        isBookmarked: Boolean,
        extras: HashMap<LogExtraKey, Any>?
    ) {
        // Bookmark toggling and any list update that follows are handled wholly by
        // bookmarkHandler.
        bookmarkHandler.toggleBookmark(navigation, shopIdentifiable, isBookmarked, extras)
    }

    override fun onFilterClicked(input: SearchFilterValueInput?) {
        // After a failed load, a refresh starts before the filter is selected, so the selection is
        // not shown over an error state.
        if (stateLiveData.value?.isFailure == true) refresh()
        itemDecorator.selectFilter(input)
    }

    override fun onFilterCheckedChanged(checked: Boolean, input: SearchFilterValueInput) {
        if (isLoading.value == true) return
        itemDecorator.toggleFilterValue(checked, input)
    }

    override fun onFilterValueChanged(checked: Boolean, input: SearchFilterValueInput) {
        if (isLoading.value == true) return
        itemDecorator.updateFilterSelection(checked, input)
    }

    /**
     * Drops every filter from the search input and reloads the list without them.
     */
    fun clearFilters() {
        // The input must be cleared before the reload, or refreshList would load with the old
        // filters.
        inputManager.clearFilters()
        refreshList()
    }

    override fun onFilterListChanged(filterList: List<SearchFilterValueInput>) {
        // A new mutable copy is handed over, so the caller's list is not the one the decorator
        // holds.
        itemDecorator.applyFilters(filterList.toMutableList())
        refreshList()
    }

    // Ten concrete types count as result cards; every other ListItemModel returns false.
    private fun isSearchCardItem(it: ListItemModel): Boolean = when (it) {
        is ImageBannerPagerUIModel -> true
        is ImageBannerUiModel -> true
        is ProductCarouselGroupUiModel -> true
        is DRProductCarouselGroupUIModel -> true
        is SearchProductItem -> true
        is GoodsCardUIModel -> true
        is NoResultsUIModel -> true
        is GoodsCarouselUIModel -> true
        is SearchedShopCarouselUiModel -> true
        is ReviewSummaryModel -> true
        else -> false
    }

    /**
     * Drops the loaded items of the given type, e.g. stale filter rows before a reload; does
     * nothing unless a list is loaded.
     */
    protected fun removeItemsOf(type: KClass<out ListItemModel>) {
        // The filter matches subclasses too, since it uses isInstance. The result replaces the
        // state as a full, non-partial Success.
        val items = (stateLiveData.value as? AsyncState.Success)?.item ?: return
        setState(AsyncState.Success(items.filterNot { type.java.isInstance(it) }))
    }

    // Returns true for an empty list, because all is vacuously true.
    protected fun hasNoCardItems(items: List<ListItemModel>) = items.all {
        !isSearchCardItem(it)
    }

    override fun onClickProductCard(index: Int, productId: String?, enabled: Boolean, extra: Int) {
        viewModelScope.launch {
            // Each state that collectState emits for the click is published in turn. combineHelper
            // is passed so related-item combining is tracked across clicks.
            collectState(stateLiveData, index, productId, enabled, extra, combineHelper) {
                setState(it)
            }
        }
    }

    /**
     * Toggles the sorting option on the search input; the option the input then holds becomes the
     * selected sorting, and the list reloads with it.
     */
    fun selectSorting(option: FilterOptions.FilterOption.SortingOption) {
        // The previous selection is passed in, and the returned option becomes the new
        // selectedSorting before the reload.
        selectedSorting = inputManager.toggleFilter(option, selectedSorting)
        refreshList()
    }

    open fun toggleGoodsColumnCount() {
        viewModelScope.launch {
            // Only a loaded list can be re-laid out; in any other state the call does nothing.
            val items = (stateLiveData.value as? AsyncState.Success)?.item ?: return@launch
            val result = withContext(Dispatchers.Default) {
                // Combined related items are stripped before remapping, so only the base list is
                // re-laid out with the new column count.
                val exceptRelated = combineHelper.removeCombined(items)
                toggleColumnCount(exceptRelated)
            }
            // The re-laid-out list replaces the state as a full Success, not a partial one.
            setState(AsyncState.Success(result))
        }
    }

    /**
     * The dynamic-page components already fetched for the shown list, id by list position; the
     * fragment's component binding skips those. Cleared when the list is refreshed.
     */
    val ddpRenderOptions: MutableMap<Int, String> = mutableMapOf()

    override fun refresh() {
        // Cleared before the parent refresh, so components bound to the new list are fetched again
        // rather than skipped.
        ddpRenderOptions.clear()
        super.refresh()
    }

    fun clearCombineState() {
        // Resets combineHelper's record of changed items; its combined items themselves are left
        // as they are.
        combineHelper.clearChanged()
    }

    // Created on first use and shared by card clicks, column toggling and clearCombineState.
    protected val combineHelper by lazy { CombineRelatedItemListHelper() }

    override fun setEditable(isEditable: Boolean) {
        super.setEditable(isEditable)
        // After the editable flag changes, the next page is prefetched.
        prefetchNext()
    }

    override fun getItemKey(it: List<ListItemModel>?): String? {
        // The list key comes from the filter tags the decorator builds for the items.
        return itemDecorator.buildFilterTags(it)
    }

    // On a child's Failure, every binding row whose ddpModel is that child is cleared and removed
    // from the list. Other load states, or no loaded list, change nothing.
    private fun handleChildState(child: DDPComponentViewModel, loadState: LoadState) {
        when (loadState) {
            is LoadState.Failure -> {
                val list = (stateLiveData.value as? AsyncState.Success)?.item ?: return
                setState(AsyncState.Success(list.toMutableList().filter {
                    if (it is UxDDPBindingComponentViewModel && it.ddpModel == child) {
                        it.clear()
                        false
                    } else {
                        true
                    }
                }))
            }
            else -> {}
        }
    }

    fun observeChild(child: DDPComponentViewModel) {
        // A child's failure can remove its rows only after this listener has been attached.
        child.setStateListener {
            handleChildState(child, it)
        }
    }

    override fun setItems(items: List<ListItemModel>?) {
        // These overrides pass the RecommendListSource calls straight to anchoringStateHolder,
        // which holds the anchoring state.
        anchoringStateHolder.setItems(items)
    }

    override fun getItemsFlow(): StateFlow<KClass<out ListItemModel>?> {
        return anchoringStateHolder.anchorState
    }

    override fun setItemType(value: KClass<out ListItemModel>?) {
        anchoringStateHolder.setItemType(value)
    }

    fun setTtiLogger(logger: TtiLogger?) {
        // Passing null stops failures from being recorded.
        ttiLogger = logger
    }

    override fun getCountFlow(): StateFlow<Int?> {
        return anchoringStateHolder.anchorIndex
    }

    override fun onPause() {
        // The qualifier picks ProductCarouselItem's onPause, and clearItems runs after it.
        super<ProductCarouselItem>.onPause()
        clearItems()
    }

    override fun onResume() {
        super<ProductCarouselItem>.onResume()
        // Mirrors onPause: the interface's onResume runs first, then observing restarts.
        startObserving()
    }

    override fun onProductSelected(productId: String) {
        selectProduct(productId)
    }

    override fun onPageSelected(i: Int) {
        // Page changes only move the chip selection, through chipHandler.
        chipHandler.onIndexChanged(i)
    }
}
