/*
 * Loads a store's header info and its paged component list, merges them into the single list the
 * screen shows, and tracks the saved-shop state, bookmark count, alarm consent and gauge bar. Two
 * StateLiveData loaders drive everything: _storeHomeInfo runs fetchStoreHomeInfo, and
 * _sellerHomeResult fetches the first page with the current sort, filter and chip selection, while
 * paginationHandler appends later pages. Most public LiveData are MediatorLiveData that recompute
 * whenever either loader or a related flag changes. EventHub subscriptions started in init keep
 * this shop's bookmark count, saved state and alarm consent in step with the rest of the app, and
 * a refresh event reloads both loaders. The first page's product theme is taken from
 * storeHomeInfo's current value, so it only reflects the shop's theme when the info finished
 * loading before the list.
 */
package com.dordedor.zigzag.presentation.ui.store_home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.asFlow
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.dordedor.zigzag.R
import com.dordedor.zigzag.component.domain.model.UxGoodsGroup
import com.dordedor.zigzag.component.domain.model.UxItem
import com.dordedor.zigzag.data.exception.ServerException
import com.dordedor.zigzag.data.preference.AppPreference
import com.dordedor.zigzag.domain.model.Filter
import com.dordedor.zigzag.domain.model.StoreHomeCategoryList
import com.dordedor.zigzag.domain.model.StoreHomePageInfo
import com.dordedor.zigzag.domain.model.UxFilterChipActionType
import com.dordedor.zigzag.domain.model.ZpayStatus
import com.dordedor.zigzag.domain.model.store_home.ShopInfo
import com.dordedor.zigzag.domain.model.store_home.StoreHomeTheme
import com.dordedor.zigzag.domain.model.store_home.toProductTheme
import com.dordedor.zigzag.domain.repository.StoreHomeRepository
import com.dordedor.zigzag.domain.usecase.SaveVisitedStoreUseCase
import com.dordedor.zigzag.domain.exception.NoDataException
import com.dordedor.zigzag.extension.formatCount
import com.dordedor.zigzag.extension.getErrorMessage
import com.dordedor.zigzag.extension.isNetworkError
import com.dordedor.zigzag.lifecycle.DisposableViewModel
import com.dordedor.zigzag.lifecycle.SingleLiveEvent
import com.dordedor.zigzag.lifecycle.StateLiveData
import com.dordedor.zigzag.presentation.ErrorType
import com.dordedor.zigzag.presentation.model.AutoPlayable
import com.dordedor.zigzag.presentation.model.CheckButtonAndSortingUiModel
import com.dordedor.zigzag.presentation.model.ChipAndSortingUIModel
import com.dordedor.zigzag.presentation.model.FilterItemUIModel.ChipUIModel
import com.dordedor.zigzag.presentation.model.BrandChipDefaultUIModel
import com.dordedor.zigzag.presentation.model.Clearable
import com.dordedor.zigzag.presentation.model.EmptyViewState
import com.dordedor.zigzag.presentation.model.FilterChipUIModel
import com.dordedor.zigzag.presentation.model.GoodsCardUIModel
import com.dordedor.zigzag.presentation.model.ItemsClearable
import com.dordedor.zigzag.presentation.model.ListItemModel
import com.dordedor.zigzag.presentation.model.ProductCardUxItemStateHolder
import com.dordedor.zigzag.presentation.model.live_benefit_group.LiveBenefitGroup
import com.dordedor.zigzag.presentation.model.StoreHomeInfoUIModel
import com.dordedor.zigzag.presentation.model.StoreSearchTriggerUiModel
import com.dordedor.zigzag.presentation.model.TextAndSortingUiModel
import com.dordedor.zigzag.presentation.model.UxBestProductCarouselUIModel
import com.dordedor.zigzag.presentation.model.mapper.StoreHomeBannerUIModelMapper
import com.dordedor.zigzag.presentation.model.mapper.UxItemModelMapper
import app.state.AsyncState as StateResult
import com.dordedor.zigzag.presentation.ui.common.paging.PaginationHandler
import com.dordedor.zigzag.presentation.ui.common.paging.PagingAware
import com.dordedor.zigzag.presentation.ui.common.paging.UxBasePaginationHandler
import com.dordedor.zigzag.presentation.ui.component.ToggleColumnCountBehavior
import com.dordedor.zigzag.presentation.ui.component.ToggleColumnCountBehaviorImpl
import com.dordedor.zigzag.presentation.ui.component.best_product_carousel.UxBestProductCarouselEventHandler
import com.dordedor.zigzag.presentation.ui.component.best_product_carousel.UxBestProductCarouselEventHandlerImpl
import com.dordedor.zigzag.presentation.ui.component.chip_button_carousel.UxChipButtonCarouselEventHandler
import com.dordedor.zigzag.presentation.ui.component.chip_button_carousel.UxChipButtonCarouselEventHandlerImpl
import com.dordedor.zigzag.presentation.util.CombineRelatedItemListHelper
import com.dordedor.zigzag.presentation.util.ResourceProvider
import com.dordedor.zigzag.service.AccountManager
import com.dordedor.zigzag.service.StorySellerService
import com.dordedor.zigzag.service.bookmark.BookmarkService
import com.dordedor.zigzag.service.bookmark.LoginCancelledException
import com.dordedor.zigzag.service.cart.CartService
import com.dordedor.zigzag.service.gauge_bar.GaugeBarPresenter
import com.dordedor.zigzag.service.gauge_bar.GaugeBarService
import com.dordedor.zigzag.service.gauge_bar.model.GaugeBarInput
import com.dordedor.zigzag.service.gauge_bar.model.GaugeBarState
import com.dordedor.zigzag.domain.model.ShopIdentifiable
import com.dordedor.zigzag.util.BookmarkUtils
import com.dordedor.zigzag.util.ContextProvider
import com.dordedor.zigzag.util.CoroutineDispatchers
import com.pelribex.design.z_components.product.base.ProductBase
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogNavigation
import com.pelribex.logger.ks_log.AnalyticsLogger.logObjectSaveWithData as logSaveShop
import com.pelribex.logger.ks_log.AnalyticsLogger.logSavedContentRemoveWithData as logUnsaveShop
import events.BookmarkCountChanged
import events.EventHub
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.analytics.LogObject
import org.koin.core.component.KoinComponent
import resource.getResourceString

/**
 * Column count toggling is delegated to ToggleColumnCountBehaviorImpl, which reads and writes
 * preference.storeHomeNewColumnCount. The same uiModelMapper instance is used for that delegate,
 * the first page, the pagination handler and the recommendation items.
 */
class StoreHomeViewModel(
    private val shopIdentifier: ShopIdentifiable,
    private val categoryId: Int?,
    sellerId: Int?,
    productId: String?,
    private val saveVisitedStore: SaveVisitedStoreUseCase,
    private val storeHomeRepository: StoreHomeRepository,
    private val uiModelMapper: UxItemModelMapper,
    private val bannerUIModelMapper: StoreHomeBannerUIModelMapper,
    private val zPayService: CartService,
    private val bookmarkService: BookmarkService,
    private val resourceProvider: ResourceProvider,
    private val preference: AppPreference,
    private val contextProvider: ContextProvider = CoroutineDispatchers.INSTANCE,
    private val gaugeBarService: GaugeBarService,
    private val shopSellerService: StorySellerService
) : DisposableViewModel(),
    ItemsClearable,
    KoinComponent,
    ToggleColumnCountBehavior<ListItemModel> by ToggleColumnCountBehaviorImpl(
        mapper = uiModelMapper,
        getColumnCount = { preference.storeHomeNewColumnCount },
        setColumnCount = { preference.storeHomeNewColumnCount = it }
    ),
    PagingAware,
    GaugeBarPresenter {

    // Set from the loaded store info, from all-store notification events and from
    // refreshAllSavedShopAlarmsDisabledIfNotificationChanged. shouldGuideAllAlarmsDisabled reads
    // it together with _savedShopAgreed.
    private var allSavedShopAlarmsDisabled = false
    // Becomes true the first time showStoreAlarmEntryBottomSheetIfNeeded emits, so the entry sheet
    // is offered at most once for the life of this view model.
    private var isAlarmEntryShown = false
    // Set by notification events for any shop, not only this one, and cleared when
    // refreshAllSavedShopAlarmsDisabledIfNotificationChanged acts on it.
    private var notificationChanged = false
    // Read and set by toggleGoodsImageColumnCountFlag, and cleared by resetInitialLoadFlag.
    private var initialLoadFlag = false
    // Holds the gauge bar update subscription; each successful fetch cancels it and starts a new
    // one.
    private var gaugeBarJob: Job? = null

    // -1 means no sort was passed. For example, sellerId -1 gives null and sellerId 5 gives 5.
    // Both the first-page load and the paging invoker read it when they run.
    private var selectedSortId: Int? = sellerId?.takeIf { it != -1 }
    // Ids of the selected filter chips, including a selected sort chip's id. It is sent with every
    // list request, and hasAnyFilter checks it.
    private var selectedFilterIds: MutableList<String> = ArrayList()

    // Sent with every list request. onFilterChipClicked empties it before it changes the filter
    // selection.
    private var selectedChipIds: MutableList<String> = ArrayList()
    // Starts true and only becomes false through clearLoadingFlag; no load in this class touches
    // it.
    private val _loadingFlag = MutableLiveData(true)
    val loadingFlag: LiveData<Boolean> = _loadingFlag
    private val _categories = MutableLiveData<StoreHomeCategoryList>()

    // Follows the posted category list. fetchStoreHomeInfo checks it and only posts categories
    // while it is still empty.
    val filters: LiveData<List<Filter>> = MediatorLiveData<List<Filter>>(emptyList()).apply {
        addSource(_categories) { list -> this.value = list.categoryInfo.items }
    }

    // Each load runs fetchStoreHomeInfo through contextProvider. refresh resets it before loading
    // again.
    private val _storeHomeInfo = StateLiveData(contextProvider = contextProvider, load = { fetchStoreHomeInfo() })

    // Emits only successfully loaded store info
    val storeHomeInfo: LiveData<StoreHomeInfoUIModel> = MediatorLiveData<StoreHomeInfoUIModel>().apply {
        // A Loading or Failure state leaves the last value in place, so a failed reload keeps
        // showing the previous store info.
        addSource(_storeHomeInfo) { state -> getItemFromState(state)?.let { this.value = it } }
    }

    // The first-page loader. The sort, filter and chip ids are read when load runs, so callers
    // change them before calling reloadItems. The first page passes null as the after id, and the
    // response is handed to paginationHandler, which knows what the next page is. loadMore
    // delegates entirely to that handler.
    private val _sellerHomeResult = StateLiveData(
        contextProvider = contextProvider,
        load = {
            val pageInfo = storeHomeRepository.getStoreHomeComponentItemList(
                shopIdentifier.shopId,
                categoryId,
                selectedSortId,
                null,
                selectedFilterIds,
                selectedChipIds,
                productId
            )
            paginationHandler.applyResponse(pageInfo)
            uiModelMapper.setProductTheme(
                storeHomeInfo.value?.shopInfo?.theme?.toProductTheme() ?: ProductBase.ProductTheme.NORMAL
            )
            buildList {
                // The mapper is reset only before the first page. Pages that paginationHandler
                // appends later keep mapping with the same mapper state.
                uiModelMapper.reset()
                // Each goods group has its title split first. A null itemList reaches mapItems as
                // null.
                addAll(pageInfo.itemList?.map(::splitGoodsGroupTitle).run(uiModelMapper::mapItems))
                // An empty first page is turned into a Failure. noDataErrorType then reports
                // STORE_NO_DATA, or STORE_NO_DATA_WITH_FILTER when a filter or chip is selected.
                if (isEmpty()) {
                    throw NoDataException()
                }
            }
        },
        loadMore = { paginationHandler.handleFetchMoreAndBuildList() }
    )

    // Visible only when the list did not fail and the shop info asks for a search button. For
    // example, info with showSearchButton true and a list still in Loading gives true, and the
    // list failing gives false.
    val searchButtonVisible: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(_sellerHomeResult) { items ->
            this.value = !items.isFailure && storeHomeInfo.value?.shopInfo?.showSearchButton == true
        }
        addSource(storeHomeInfo) { info ->
            this.value = info.shopInfo.showSearchButton && _sellerHomeResult.value?.isFailure == false
        }
    }

    // Holds either the formatted count or the shops_bookmark label, depending on the display flag
    // passed to updateBookmarkCount.
    private val _bookmarkCount = MutableLiveData<String>()
    val bookmarkCount: LiveData<String> get() = _bookmarkCount

    // The last display flag from the shop info. Later count events pass no flag and reuse this
    // one.
    private var _displayEnabled = true
    private val _isSavedShop = MutableLiveData<Boolean>()
    val isSavedShop: LiveData<Boolean> get() = _isSavedShop
    private val _savedShopAgreed = MutableLiveData(false)
    val savedShopAgreed: LiveData<Boolean> = _savedShopAgreed

    // True only when the shop is saved and the store info has loaded. It starts false, so
    // observers see a value before either source emits.
    val filterVisible: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        this.value = false
        addSource(_isSavedShop) { isSaved ->
            this.value = isSaved == true && storeHomeInfo.value != null
        }
        addSource(storeHomeInfo) { info ->
            this.value = _isSavedShop.value == true && info != null
        }
    }

    // A SharedFlow with no replay. An event emitted while nothing collects is dropped, not kept
    // for a later collector.
    internal val _uiEventFlow = MutableSharedFlow<StoreHomeEvent>()
    val uiEventFlow: SharedFlow<StoreHomeEvent> = _uiEventFlow.asSharedFlow()

    // Carries error text from a failed save. A LoginCancelledException produces no message.
    private val _resultMessage = SingleLiveEvent<String>()
    val resultMessage: LiveData<String> = _resultMessage
    // Holds the recommendation batch that showRecommendItems inserted, which findSelectedItemIndex
    // and resetRelatedItems use.
    private val displayStateHelper by lazy { CombineRelatedItemListHelper() }

    // Has no value until both the store info and a successful item list exist; after that, it
    // recomputes whenever either one changes.
    val storeItems: LiveData<List<ListItemModel>> = MediatorLiveData<List<ListItemModel>>().apply {
        addSource(storeHomeInfo) { updateStoreItems(this) }
        addSource(_sellerHomeResult) { updateStoreItems(this) }
    }
    // Tracks only the store info loader, not the item list.
    val isLoading: LiveData<Boolean> = _storeHomeInfo.map { it is StateResult.Loading }
    // Reports only store info failures. Network failures map to NETWORK and every other exception
    // maps to SERVER; non-failure states give null.
    val errorType: LiveData<ErrorType?> = _storeHomeInfo.map { state ->
        if (state is StateResult.Failure) {
            if (state.throwable.isNetworkError) ErrorType.NETWORK else ErrorType.SERVER
        } else {
            null
        }
    }
    val hasError: LiveData<Boolean> = errorType.map { it != null }

    // True once the store info has loaded, false while it loads again or after a failed load.
    val isStoreInfoUpdated: LiveData<Boolean> = _storeHomeInfo.map { it is StateResult.Success }

    // The collapsing app bar may be dragged only over a loaded item list; while the list loads,
    // fails or is empty there is nothing under it to scroll to.
    val isAppBarDragDisabled: LiveData<Boolean> = _sellerHomeResult.map { it !is StateResult.Success }

    /**
     * Runs [block] at once when the store info is not loading, otherwise after its running load
     * ends (its first state that is not Loading), so a reload does not cut into a load in flight.
     */
    fun runWhenReady(block: () -> Unit) {
        if (_storeHomeInfo.value !is StateResult.Loading) {
            block()
            return
        }
        viewModelScope.launch {
            // If the view model is cleared before the load ends, viewModelScope is cancelled and
            // block never runs.
            _storeHomeInfo.asFlow().first { it !is StateResult.Loading }
            block()
        }
    }

    // True while the item list loads after the store info has finished loading
    val isItemListLoading: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        // True only while the list loads and the info does not. For example, a chip change reloads
        // just the list, so this becomes true, while a full refresh that loads both stays false
        // until the info finishes.
        addSource(_sellerHomeResult) { items ->
            this.value = items.isLoading && !_storeHomeInfo.isLoading()
        }
        addSource(_storeHomeInfo) { info ->
            this.value = !info.isLoading && _sellerHomeResult.isLoading()
        }
    }
    // Both sources apply the same rules, and a null result means no empty or error view. An item
    // list with content gives null. Otherwise NOT_SUPPORTED wins over any list failure. For
    // example, a supported shop whose list failed with NoDataException while one chip is selected
    // gives STORE_NO_DATA_WITH_FILTER. A list still loading gives null.
    val noDataErrorType: LiveData<ErrorType?> = MediatorLiveData<ErrorType?>().apply {
        addSource(storeHomeInfo) { storeInfo ->
            val items = _sellerHomeResult.value?.let { getItemFromState(it) }
            var type: ErrorType? = null
            if (items.isNullOrEmpty()) {
                if (storeInfo.shopInfo.zpayStatus == ZpayStatus.NOT_SUPPORTED) {
                    type = ErrorType.NOT_SUPPORTED
                } else if (_sellerHomeResult.value is StateResult.Failure) {
                    val failure = _sellerHomeResult.value as StateResult.Failure
                    type = when {
                        failure.throwable.isNetworkError -> ErrorType.NETWORK
                        failure.throwable is NoDataException ->
                            if (hasAnyFilter()) ErrorType.STORE_NO_DATA_WITH_FILTER else ErrorType.STORE_NO_DATA
                        else -> ErrorType.SERVER
                    }
                }
            }
            this.value = type
        }
        addSource(_sellerHomeResult) { state ->
            val items = getItemFromState(state)
            var type: ErrorType? = null
            if (items.isNullOrEmpty()) {
                if (storeHomeInfo.value?.shopInfo?.zpayStatus == ZpayStatus.NOT_SUPPORTED) {
                    type = ErrorType.NOT_SUPPORTED
                } else if (state is StateResult.Failure) {
                    type = when {
                        state.throwable.isNetworkError -> ErrorType.NETWORK
                        state.throwable is NoDataException ->
                            if (hasAnyFilter()) ErrorType.STORE_NO_DATA_WITH_FILTER else ErrorType.STORE_NO_DATA
                        else -> ErrorType.SERVER
                    }
                }
            }
            this.value = type
        }
    }
    // Set by reloadItems right after it starts a load. It tells the skeleton whether this load is
    // a first load or an update.
    private val loadType = MutableLiveData<LoadType>()
    // Stays unset until the shop theme is known, and repeated equal values are filtered out.
    val isSkeletonVisible: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(loadType) { updateSkeletonVisible(this) }
        addSource(storeHomeInfo) { updateSkeletonVisible(this) }
        addSource(isItemListLoading) { updateSkeletonVisible(this) }
    }.distinctUntilChanged()

    // Fetches the following pages after afterId with the current selection, and drops a negative
    // categoryId to null. Pages are mapped the same way as the first page, with their goods group
    // titles split first.
    private val paginationHandler: UxBasePaginationHandler<StoreHomePageInfo> = UxBasePaginationHandler(
        pageInfoStateLiveData = _sellerHomeResult,
        uiModelMapper = {
            it.itemList
                ?.map(::splitGoodsGroupTitle)
                .run(uiModelMapper::mapItems)
        },
        fetchPageInfoInvoker = { afterId: String ->
            storeHomeRepository.getStoreHomeComponentItemList(
                shopIdentifier.shopId,
                categoryId?.takeIf { it >= 0 },
                selectedSortId,
                afterId,
                selectedFilterIds,
                selectedChipIds,
                productId
            )
        },
        paginationThreshold = PaginationHandler.PaginationThreshold.ThresholdNine,
        logIndexContext = uiModelMapper
    )

    // Starts as Ready. reloadGaugeBar moves it to Loading and then to a result or a Failure, and
    // the update subscription also writes to it.
    private val _gaugeBarState = MutableStateFlow<GaugeBarState>(GaugeBarState.Ready)
    override fun observeState(): StateFlow<GaugeBarState> = _gaugeBarState

    private val _isFloatingButtonHidden = MutableLiveData(false)
    val isFloatingButtonHidden: LiveData<Boolean> = _isFloatingButtonHidden
    // Shown when the shop info has a floating button and the screen has not hidden it. Until the
    // info loads, it stays false.
    val floatingButtonVisible: MediatorLiveData<Boolean> = MediatorLiveData(false).apply {
        addSource(storeHomeInfo) { info ->
            this.value = info.shopInfo.floatingButton != null && isFloatingButtonHidden.value == false
        }
        addSource(isFloatingButtonHidden) { hidden ->
            this.value = storeHomeInfo.value?.shopInfo?.floatingButton != null && !hidden
        }
    }

    // Both delegates read storeItems when an event arrives, so they always see the list as
    // currently shown.
    private val bestProductCarouselDelegate: UxBestProductCarouselEventHandler =
        UxBestProductCarouselEventHandlerImpl { storeItems.value ?: emptyList() }
    private val chipButtonCarouselDelegate: UxChipButtonCarouselEventHandler =
        UxChipButtonCarouselEventHandlerImpl { storeItems.value ?: emptyList() }

    init {
        bookmarkService.updateLastGoodsDate(shopIdentifier, true)

        // Count changes for other shops are ignored. This also receives the event that
        // initStoreInfo publishes for this shop.
        EventHub.bookmarkCountChanged
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { event ->
                if (event.shopId == shopIdentifier.shopId) {
                    updateBookmarkCount(event.count)
                }
            }
            .also { addDisposable(it) }

        // Keeps the saved state in step when this shop is saved elsewhere in the app.
        EventHub.getAddEvents()
            .subscribe { event ->
                if (shopIdentifier.shopId == event.shopId) {
                    setSavedShopState(true)
                }
            }
            .also { addDisposable(it) }

        EventHub.getRemoveEvents()
            .subscribe { event ->
                if (shopIdentifier.shopId == event.shopId) {
                    setSavedShopState(false)
                }
            }
            .also { addDisposable(it) }

        // Any shop's notification change marks notificationChanged, but only this shop's event
        // changes the agreement shown here.
        EventHub.getStoreNotificationEvents()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { event ->
                notificationChanged = true
                if (event.shopId == shopIdentifier.shopId) {
                    _savedShopAgreed.value = event.agreed
                }
            }
            .also { addDisposable(it) }

        // A global switch sets this shop's agreement and the all-disabled flag together. For
        // example, agreed=false gives allSavedShopAlarmsDisabled true and _savedShopAgreed false.
        EventHub.getAllStoreNotificationEvents()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { event ->
                notificationChanged = true
                allSavedShopAlarmsDisabled = !event.agreed
                _savedShopAgreed.value = event.agreed
            }
            .also { addDisposable(it) }

        // Each refresh event triggers refresh DEBOUNCE_MS later on the main thread. delay does not
        // merge events, so two events lead to two refreshes.
        EventHub.refreshEvents
            .delay(DEBOUNCE_MS, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                refresh()
            }
            .also { addDisposable(it) }

        uiModelMapper.setServerLogEnabled(false)
        uiModelMapper.useNewMapper = false
    }

    // Gives null for Loading and Failure, so callers treat both as having no items.
    private fun <T> getItemFromState(state: StateResult<T>): T? = (state as? StateResult.Success)?.item

    // A sort id counts only when its chip id is also in selectedFilterIds.
    private fun hasAnyFilter(): Boolean = selectedFilterIds.isNotEmpty() || selectedChipIds.isNotEmpty()

    // Runs on the main thread because it sets LiveData values directly. The count is then
    // republished on EventHub, so other screens and this view model's own subscription see the
    // loaded count.
    private suspend fun initStoreInfo(shopInfo: ShopInfo, allSavedShopAlarmsDisabled: Boolean) {
        withContext(contextProvider.main) {
            setSavedShopState(isSaved = shopInfo.isSavedShop)
            updateBookmarkCount(shopInfo.bookmarkCount, shopInfo.isBookmarkCountDisplayed)
            _savedShopAgreed.value = shopInfo.savedShopAlarmAgreed
            this@StoreHomeViewModel.allSavedShopAlarmsDisabled = allSavedShopAlarmsDisabled

            EventHub.bookmarkCountChanged.onNext(
                BookmarkCountChanged(shopInfo.id, shopInfo.bookmarkCount)
            )
        }
    }

    // Adds an empty view only when there is no next page and the list ends with a chip, text or
    // check-button sorting header, which means headers loaded but no goods followed them. Its log
    // proxy uses the list size as its index, placing it after the last item.
    private fun appendNoDataItem(items: MutableList<ListItemModel>) {
        val isInfinite = paginationHandler.hasNext()
        if (!isInfinite) {
            val lastItem = items.lastOrNull()
            if (lastItem is ChipAndSortingUIModel || lastItem is TextAndSortingUiModel || lastItem is CheckButtonAndSortingUiModel) {
                val errorType = if (hasAnyFilter()) ErrorType.STORE_NO_DATA_WITH_FILTER else ErrorType.STORE_NO_DATA
                items.add(
                    EmptyViewState(
                        errorType,
                        resourceProvider.getDimensionPixelSize(R.dimen.store_home_error_view_padding_vertical),
                        resourceProvider.getDimensionPixelSize(R.dimen.store_home_error_view_padding_vertical),
                        false,
                        uiModelMapper.createProxy(items.size)
                    )
                )
            }
        }
    }

    // Leaves the target unchanged until the theme is known. The skeleton shows only during an
    // INITIAL list load for a theme other than SELECTED; UPDATE loads never show it.
    private fun updateSkeletonVisible(target: MediatorLiveData<Boolean>) {
        val theme = storeHomeInfo.value?.shopInfo?.theme ?: return
        val currentLoadType = loadType.value
        val itemListLoading = isItemListLoading.value
        target.value = theme != StoreHomeTheme.SELECTED && currentLoadType == LoadType.INITIAL &&
            itemListLoading == true
    }

    // Splits a goods group's main title on its first newline. For example, "Sale\nUp to 50%"
    // becomes main "Sale" and subtitle "Up to 50%", with the subtitle copied from the main title's
    // model. An HTML main title stays whole, but its second line still replaces the subtitle. A
    // title with no newline keeps the original subtitle.
    private fun splitGoodsGroupTitle(item: UxItem): UxItem {
        if (item is UxGoodsGroup) {
            val formattedMainTitle = item.mainTitle.takeIf { !it.isHtmlText }?.run {
                item.mainTitle.copy(text = item.mainTitle.text.split("\n").firstOrNull().orEmpty())
            } ?: item.mainTitle

            val formattedSubTitle = if (!item.mainTitle.text.contains("\n")) {
                item.subTitle
            } else {
                runCatching {
                    item.mainTitle.copy(text = item.mainTitle.text.split("\n")[1])
                }.getOrNull()
            }

            return item.copy(
                mainTitle = formattedMainTitle,
                subTitle = formattedSubTitle
            )
        }
        return item
    }

    private fun clearSelectedChips() {
        selectedChipIds.clear()
    }

    // Does nothing until both a successful item list and loaded store info exist.
    private fun updateStoreItems(target: MediatorLiveData<List<ListItemModel>>) {
        val itemsList = _sellerHomeResult.value?.let { getItemFromState(it) } ?: return
        val storeInfo = storeHomeInfo.value?.shopInfo ?: return
        target.value = buildStoreItems(storeInfo.showSearchButton, storeInfo.theme, itemsList)
    }

    // The search trigger row is added first, and only for a NORMAL_V2 shop that shows search and
    // has items. Its log proxy takes index 0. The empty view is considered last.
    private fun buildStoreItems(
        showSearchButton: Boolean,
        theme: StoreHomeTheme?,
        itemsList: List<ListItemModel>
    ): List<ListItemModel> = buildList {
        if (itemsList.isNotEmpty() && showSearchButton && theme == StoreHomeTheme.NORMAL_V2) {
            add(
                StoreSearchTriggerUiModel(
                    storeHomeInfo.value?.shopInfo?.name.orEmpty(),
                    uiModelMapper.createProxy(0)
                )
            )
        }
        addAll(itemsList)
        appendNoDataItem(this)
    }

    // Categories are posted only while filters is still empty, so later refreshes keep the first
    // category list; postValue is used because this runs through contextProvider. Missing
    // categories fail the whole load with ServerException. initStoreInfo runs before the UI model
    // is built, so saved state and count are updated before storeHomeInfo emits.
    private suspend fun fetchStoreHomeInfo(): StoreHomeInfoUIModel {
        val storeHomeData = storeHomeRepository.storeHomeInfo(shopIdentifier.shopId)
        if (filters.value.isNullOrEmpty()) {
            val categories = storeHomeData.categories ?: throw ServerException()
            _categories.postValue(categories)
        }
        val shopInfoData = storeHomeData.shopInfo
        initStoreInfo(shopInfoData, storeHomeData.allSavedShopAlarmsDisabled)
        val shopInfoComment = StoreHomeInfoUIModel.ShopInfoComment(shopInfoData.comment.orEmpty())
        return StoreHomeInfoUIModel(
            shopInfo = shopInfoData,
            comment = shopInfoComment,
            bannerUIModel = shopInfoData.bannerGroup?.let { bannerUIModelMapper.map(it) },
            isMyStoryShop = shopSellerService.isSellerOfShop(shopInfoData.id),
            logIndexProxy = uiModelMapper.createProxy(-1)
        )
    }

    // All saved shop alarms are turned off while this shop's alarm is not agreed
    private fun shouldGuideAllAlarmsDisabled(): Boolean =
        allSavedShopAlarmsDisabled && _savedShopAgreed.value == false

    private fun setSavedShopState(isSaved: Boolean) {
        _isSavedShop.value = isSaved
    }

    // When no flag is given, the previous display choice is kept. A null count is shown as
    // formatCount(0), and a disabled display shows the shops_bookmark label instead of a number.
    private fun updateBookmarkCount(bookmarkCount: Int?, shouldUpdateDisplay: Boolean = _displayEnabled) {
        this._displayEnabled = shouldUpdateDisplay
        _bookmarkCount.value = when {
            shouldUpdateDisplay -> formatCount(bookmarkCount ?: 0)
            else -> resourceProvider.getResourceString(R.string.shops_bookmark)
        }
    }

    // Ignored while a fetch is running. A non-null result first replaces the update subscription,
    // and whatever fetch returns, including null, goes through GaugeBarState.from. Any thrown
    // error becomes Failure.
    override fun reloadGaugeBar() {
        if (_gaugeBarState.value.isLoading) return
        _gaugeBarState.value = GaugeBarState.Loading
        viewModelScope.launch {
            runCatching {
                val gaugeBarInput = GaugeBarInput.UxPromotionStoreHomeGaugeBarInput(shopIdentifier.shopId)
                gaugeBarService.fetch(gaugeBarInput)?.also {
                    gaugeBarJob?.cancel()
                    gaugeBarJob = gaugeBarService.subscribeGaugeBarUpdateEvent(viewModelScope, _gaugeBarState)
                }
            }.onSuccess { gaugeBarInfo ->
                _gaugeBarState.value = GaugeBarState.from(gaugeBarInfo)
            }.onFailure {
                _gaugeBarState.value = GaugeBarState.Failure(it)
            }
        }
    }

    // Forwards the scroll position so paginationHandler can decide, using its threshold, when to
    // load the next page.
    override fun onScrollPositionChanged(position: Int) {
        paginationHandler.onScrollPositionChanged(position)
    }

    override fun setLoading(value: Boolean) {
        paginationHandler.setLoading(value)
    }

    // Uses PagingAware's implementation.
    override fun onEnterScreen() {
        super<PagingAware>.onEnterScreen()
    }

    fun isFilterSelected(id: String): Boolean = selectedFilterIds.any { it == id }

    fun resetInitialLoadFlag() {
        initialLoadFlag = false
    }

    fun clearLoadingFlag() {
        _loadingFlag.value = false
    }

    // Uses the loaded shop's id when there is one, and otherwise the id this view model was
    // created with.
    fun onClickAlarmButton() {
        val shopId = storeHomeInfo.value?.shopInfo?.id ?: shopIdentifier.shopId

        viewModelScope.launch {
            _uiEventFlow.emit(
                StoreHomeEvent.ShowSettingBottomSheet(shopId, _savedShopAgreed.value == true)
            )
        }
    }

    fun onBestProductItemClick(item: UxBestProductCarouselUIModel.BestProductCarouselCategoryUIModel) {
        bestProductCarouselDelegate.onItemSelected(item)
    }

    fun onChipButtonClick(item: BrandChipDefaultUIModel) {
        chipButtonCarouselDelegate.selectChip(item)
    }

    // Resets and reloads both loaders. The item list reload counts as INITIAL, so the skeleton can
    // show again.
    fun refresh() {
        _storeHomeInfo.reset()
        _storeHomeInfo.load()
        reloadItems()
    }

    // Only refetches after a notification event has arrived since the last check. A failed request
    // is treated as not all disabled.
    fun refreshAllSavedShopAlarmsDisabledIfNotificationChanged() {
        if (notificationChanged.not()) return

        notificationChanged = false

        viewModelScope.launch {
            runCatching {
                storeHomeRepository.getAllSavedShopAlarmsDisabled()
            }.onSuccess { allDisabled ->
                allSavedShopAlarmsDisabled = allDisabled
            }.onFailure {
                allSavedShopAlarmsDisabled = false
            }
        }
    }

    // Clears only the items that implement Clearable. Nothing happens before the list exists.
    override fun clearItemHighlights() {
        val items = storeItems.value ?: return
        items.forEach { (it as? Clearable)?.clear() }
    }

    fun setFloatingButtonHidden(hidden: Boolean) {
        _isFloatingButtonHidden.value = hidden
    }

    // Toggles the chip id and reloads as UPDATE.
    fun toggleSelectedChip(id: String) {
        if (selectedChipIds.contains(id)) {
            selectedChipIds.remove(id)
        } else {
            selectedChipIds.add(id)
        }
        reloadItems(LoadType.UPDATE)
    }

    // Any selected chips are dropped first. A sort chip also sets the sort: for example, clicking
    // an unselected sort chip "3" sets selectedSortId to 3 and adds "3" to the filters, and
    // clicking it again clears both. A non-numeric id gives a null sort.
    fun onFilterChipClicked(model: FilterChipUIModel) {
        clearSelectedChips()

        val chipType = model.data.type
        val goodsId = model.data.id
        val isSelected = model.data.selected

        if (chipType == UxFilterChipActionType.SORT) {
            selectedSortId = if (isSelected) {
                null
            } else {
                goodsId.toIntOrNull()
            }
        }

        if (isSelected) {
            selectedFilterIds.remove(goodsId)
        } else {
            selectedFilterIds.add(goodsId)
        }

        reloadItems(LoadType.UPDATE)
    }

    // Stops every AutoPlayable item in the current successful list.
    fun stopAutoPlay() {
        val items = _sellerHomeResult.value?.let { getItemFromState(it) } ?: return
        items.filterIsInstance<AutoPlayable>().forEach { it.setAutoPlay(false) }
    }

    // Highlights are cleared while the old list is still present. The load type is set after load
    // starts, and updateSkeletonVisible reacts to that change.
    fun reloadItems(loadType: LoadType = LoadType.INITIAL) {
        clearItemHighlights()
        _sellerHomeResult.reset()
        _sellerHomeResult.load()
        this.loadType.value = loadType
    }

    // Does nothing when the shop already agreed, is not saved, or the sheet was already offered.
    // When all saved-shop alarms are off and this shop has not agreed, the entry sheet is shown;
    // otherwise consent is requested for this shop.
    fun showStoreAlarmEntryBottomSheetIfNeeded() {
        val shopInfo = storeHomeInfo.value?.shopInfo ?: return

        if (shopInfo.savedShopAlarmAgreed || shopInfo.isSavedShop.not() || isAlarmEntryShown) return

        isAlarmEntryShown = true

        viewModelScope.launch {
            when {
                shouldGuideAllAlarmsDisabled() -> {
                    _uiEventFlow.emit(StoreHomeEvent.ShowAlarmEntrySheet)
                }

                else -> {
                    _uiEventFlow.emit(StoreHomeEvent.RequestNotificationConsentFromEntry(shopInfo.id, shopInfo.name))
                }
            }
        }
    }

    // Toggles the saved state. A saved shop is removed, and an unsaved one is added or sent to
    // login. Each direction logs only after the bookmark call succeeds.
    fun logNavigationEvent(
        navigation: LogNavigation,
        extraData: HashMap<LogExtraKey, Any>? = null,
    ) {
        if (isSavedShop.value == true) {
            bookmarkService.removeShopWithCallback(shopIdentifier.shopId, shopIdentifier.mainDomain) { result ->
                if (result.isSuccess) {
                    val logData = BookmarkUtils.copyExtraData(extraData)
                    logUnsaveShop(navigation, LogObject.Shop(shopIdentifier.shopId).fromAttributes(logData), logData)
                }
            }
            return
        }
        val isLoggedIn = AccountManager.isLoggedIn()
        bookmarkService.addShopOrRequestLogin(shopIdentifier.shopId, false) { result ->
            handleLoginResult(isAlreadyLoggedIn = isLoggedIn, extraData = extraData, navigation = navigation, result = result)
        }
    }

    // isFirstLogin is true when the login state changed during the add call. For example, a user
    // who logged in at the prompt is always asked for consent, while an already logged-in user
    // with all alarms off gets NoConsentRequired.
    private fun handleLoginResult(isAlreadyLoggedIn: Boolean, extraData: HashMap<LogExtraKey, Any>?, navigation: LogNavigation, result: Result<*>) {
        val isFirstLogin = isAlreadyLoggedIn != AccountManager.isLoggedIn()
        result
            .onSuccess {
                val shopName = storeHomeInfo.value?.shopInfo?.name.orEmpty()
                val event = if (!isFirstLogin && shouldGuideAllAlarmsDisabled()) {
                    StoreHomeEvent.NoConsentRequired
                } else {
                    StoreHomeEvent.RequestNotificationConsent(shopIdentifier.shopId, shopName)
                }
                viewModelScope.launch {
                    _uiEventFlow.emit(event)
                }
                val logData = BookmarkUtils.copyExtraData(extraData)
                logSaveShop(navigation, LogObject.Shop(shopIdentifier.shopId).fromAttributes(logData), logData)
            }.onFailure {
                if (it !is LoginCancelledException) {
                    _resultMessage.value = it.getErrorMessage()
                }
            }
    }

    // When the old sort was selected as a sort chip, its id is removed from the filters, so only
    // the new sort is applied. The list reloads as UPDATE even when sortId is null or unchanged.
    fun onSortChanged(sortId: Int?) {
        if (sortId != null && selectedSortId != sortId) {
            val chipAndSorting = _sellerHomeResult.value
                ?.let { getItemFromState(it) }
                ?.firstNotNullOfOrNull { it as? ChipAndSortingUIModel }
            val selectedSortChips = chipAndSorting?.filterChipItemList?.filter {
                it.data.type == UxFilterChipActionType.SORT && it.data.selected
            }
            selectedSortChips?.firstOrNull { it.data.id == selectedSortId.toString() }?.let {
                selectedFilterIds.remove(selectedSortId.toString())
            }
            selectedSortId = sortId
        }
        reloadItems(LoadType.UPDATE)
    }

    // Highlights are cleared after the superclass cleanup runs.
    override fun onCleared() {
        super.onCleared()
        clearItemHighlights()
    }

    // Finds the position of the first recommended item in the current list. It returns null when
    // there is no recommendation batch, no loaded list, or the item is no longer in the list.
    fun findSelectedItemIndex(): Int? {
        if (!displayStateHelper.relatedItems.isNullOrEmpty()) {
            val items = _sellerHomeResult.value?.let { getItemFromState(it) } ?: return null
            return items
                .indexOfFirst { it == displayStateHelper.relatedItems?.firstOrNull() }
                .takeIf { it != -1 }
        }
        return null
    }

    // Remaps the current list on Dispatchers.Default and posts it as a new Success. Nothing
    // happens when the list has not loaded.
    fun toggleGoodsImageColumnCount(): Job = viewModelScope.launch(Dispatchers.Default) {
        val fetchedList = _sellerHomeResult.value
            ?.let { getItemFromState(it) }
            ?.toMutableList()
            ?: return@launch
        _sellerHomeResult.postValue(StateResult.Success(toggleColumnCount(fetchedList)))
    }

    // Returns true only on the first call after construction or after resetInitialLoadFlag.
    fun toggleGoodsImageColumnCountFlag(): Boolean {
        return if (!initialLoadFlag) {
            initialLoadFlag = true
            true
        } else {
            false
        }
    }

    // Reads the current value of zPayService's item count flow without waiting for changes.
    fun getCartCount(): Int = zPayService.getItemCountFlow().value

    fun resetRelatedItems() {
        displayStateHelper.reset()
    }

    /**
     * Loads the store's recommendations for the clicked card and puts them after the card's row,
     * as the search list does; the previous batch is taken out. The fragment then scrolls to
     * them (findSelectedItemIndex). Nothing changes when the card is no longer in the list, the
     * request fails or nothing comes back.
     */
    fun showRecommendItems(clicked: ProductCardUxItemStateHolder): Job = viewModelScope.launch {
        val items = _sellerHomeResult.value?.let { getItemFromState(it) } ?: return@launch
        // Cards are matched by identity with the clicked state holder, not by equality.
        val index = items.indexOfFirst { item ->
            when (item) {
                is GoodsCardUIModel -> item.domainStateHolder === clicked
                is LiveBenefitGroup -> item.domainStateHolder === clicked
                else -> false
            }
        }
        if (index == -1) return@launch
        val recommendItems = runCatching {
            storeHomeRepository.getStoreHomeRecommendItemList(
                shopIdentifier.shopId,
                clicked.goodsCard.goods.catalogProductId
            ).itemList
        }.getOrNull()
        // A failed request passes null to the mapper, which is expected to give an empty list so
        // that the next line returns.
        val models = withContext(Dispatchers.Default) { uiModelMapper.mapItems(recommendItems) }
        if (models.isEmpty()) return@launch
        // A reload while the request ran replaced the list the index was taken from.
        if (_sellerHomeResult.value?.let { getItemFromState(it) } !== items) return@launch
        _sellerHomeResult.value = StateResult.Success(displayStateHelper.combine(index, items, models))
    }

    /**
     * True from the start of a notification consent request until it completes, so a second event
     * does not open another request meanwhile.
     */
    private var isNotificationConsentRequesting = false

    /**
     * Whether a consent request may start now. A true answer marks the request as running until
     * onNotificationConsentRequested.
     */
    fun shouldRequestNotificationConsent(): Boolean {
        // Returns true for only one caller until onNotificationConsentRequested clears the flag.
        if (isNotificationConsentRequesting) return false
        isNotificationConsentRequesting = true
        return true
    }

    fun onNotificationConsentRequested() {
        isNotificationConsentRequesting = false
    }

    // Records this shop as visited in viewModelScope; the returned Job lets callers wait for it or
    // cancel it.
    fun visitStore(): Job {
        return viewModelScope.launch {
            saveVisitedStore.saveVisitedStore(shopIdentifier.shopId)
        }
    }

    companion object {
        /**
         * How long, in milliseconds, a refresh event waits before refresh runs.
         */
        private const val DEBOUNCE_MS = 200L
    }

    // INITIAL loads may show the skeleton, while UPDATE loads from sort, filter or chip changes do
    // not.
    enum class LoadType {
        INITIAL,
        UPDATE
    }

    // Events the screen collects from uiEventFlow: the alarm and consent prompts after saving, the
    // alarm entry sheet, and the alarm settings sheet.
    sealed class StoreHomeEvent {
        object NoConsentRequired : StoreHomeEvent()

        object ShowAlarmEntrySheet : StoreHomeEvent()

        data class RequestNotificationConsent(
            val shopId: String,
            val shopName: String
        ) : StoreHomeEvent()

        data class RequestNotificationConsentFromEntry(
            val shopId: String,
            val shopName: String
        ) : StoreHomeEvent()

        data class ShowSettingBottomSheet(
            val shopId: String,
            val initiallyAgreed: Boolean
        ) : StoreHomeEvent()
    }
}
