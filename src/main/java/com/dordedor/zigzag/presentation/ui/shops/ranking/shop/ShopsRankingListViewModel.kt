/*
 * Backs a ranked shop list for one department by loading a ranking, an optional similar-shop
 * group, an optional new-shop row and a guide row, then merging them into the single list behind
 * `items`. `fetch` resets paging state, fills the section LiveData first, and only then collects
 * the ranking flow, whose complete results replace `itemsSource`. `itemsSource` is the only source
 * of the `items` mediator, so a change to a section alone shows up only on the next `itemsSource`
 * write. Paging continues with an offset or a cursor, depending on a feature flag. Bookmark
 * toggles flip the row state at once, and a failed request flips it back.
 */
package com.dordedor.zigzag.presentation.ui.shops.ranking.shop

import app.analytics.LogObject
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.dordedor.zigzag.domain.model.DataStatus
import com.dordedor.zigzag.domain.model.ShopFilterInfo
import com.dordedor.zigzag.domain.model.ShopRankingDepartment
import com.dordedor.zigzag.domain.model.ShopRankingList
import com.dordedor.zigzag.domain.repository.ShopRankingRepository
import com.dordedor.zigzag.domain.usecase.ShopRankingListV1UseCase
import com.dordedor.zigzag.domain.usecase.GetSimilarShopListUseCase
import com.dordedor.zigzag.domain.usecase.ShopRankingListUseCase
import com.dordedor.zigzag.domain.exception.NoDataException
import com.dordedor.zigzag.extension.getErrorMessage
import com.dordedor.zigzag.lifecycle.DisposableViewModel
import com.dordedor.zigzag.lifecycle.SingleLiveEvent
import com.dordedor.zigzag.presentation.model.mapper.ShopRankingUiModelMapper
import com.dordedor.zigzag.presentation.model.mapper.SimilarShopListItemModelMapper
import com.dordedor.zigzag.presentation.model.ShopRankingItemModel
import com.dordedor.zigzag.service.bookmark.BookmarkService
import com.dordedor.zigzag.service.bookmark.LoginCancelledException
import com.dordedor.zigzag.service.MetadataService
import com.pelribex.logger.ks_log.AnalyticsLogger
import com.pelribex.logger.ks_log.LogNavigation
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.createParamMap
import events.EventHub
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.ArrayList
import java.util.HashMap
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Holds the paging state, the section LiveData and the EventHub subscriptions (through
 * DisposableViewModel) for a single department's ranking screen.
 */
class ShopsRankingListViewModel(
    private val department: ShopRankingDepartment,
    private val showGuide: Boolean,
    private val shopRankingRepository: ShopRankingRepository,
    private val bookmarkService: BookmarkService,
    private val getShopRankingList: ShopRankingListUseCase,
    private val getShopRankingListV1: ShopRankingListV1UseCase,
    private val getSimilarShopList: GetSimilarShopListUseCase,
    private val itemModelMapper: ShopRankingUiModelMapper,
    private val similarShopListMapper: SimilarShopListItemModelMapper,
    private val metadataService: MetadataService
) : DisposableViewModel() {

    /**
     * The running `fetch` coroutine, kept so that a new fetch can cancel the previous one before
     * it resets state.
     */
    private var fetchJob: Job? = null
    private var filterInfo: ShopFilterInfo? = null

    /**
     * Count of organic shops loaded so far, sent as the page start on the non-V1 load-more path.
     */
    private var rankingOffset: Int = 0
    /**
     * Cursor returned by the last page, sent on the V1 load-more path; it is null after a reset or
     * when the response omits it.
     */
    private var afterCursor: String? = null
    private var hasMore: Boolean = false
    private var hasFilter: Boolean = false
    /**
     * Blocks overlapping load-more requests while one page is in flight.
     */
    private var isFetchingMore = false

    data class NotificationConsentAction(val shopId: String, val shopName: String)

    /**
     * Has no replay and no buffer, so an emit with no collector is dropped and a late collector
     * never sees earlier consent actions.
     */
    private val eventFlow = MutableSharedFlow<NotificationConsentAction>()
    val events: SharedFlow<NotificationConsentAction> = eventFlow.asSharedFlow()

    /**
     * Each message is delivered to one observation only, so a toast is not shown again after a
     * configuration change.
     */
    private val _toastEvent = SingleLiveEvent<String>()
    val toast: LiveData<String> = _toastEvent

    /**
     * Survives `reset` and is only overwritten by a non-empty value, so the last known update text
     * stays when a response omits it.
     */
    var rankingUpdated: String = ""

    private val similarShopSection = MutableLiveData<ShopRankingItemModel.UxShopGroupUIModel?>()
    private val itemsSource = MutableLiveData<List<ShopRankingItemModel>>()
    private val newShopSection = MutableLiveData<ShopRankingItemModel.NewShopListUIModel?>()
    private val guideSection = MutableLiveData<ShopRankingItemModel.GuideUIModel?>()

    /**
     * Recomputed only when `itemsSource` emits; at that moment the current similar, new-shop and
     * guide section values are merged in.
     */
    val items: LiveData<List<ShopRankingItemModel>> = MediatorLiveData<List<ShopRankingItemModel>>().apply {
        addSource(itemsSource) { list -> combineSections(this, list) }
    }

    private val _isLoading = MutableLiveData(false)
    val isLoading: LiveData<Boolean> = _isLoading

    private val _error = MediatorLiveData<Throwable?>()
    val error: LiveData<Throwable?> = _error

    /**
     * The mapping reads `_error.value`, which is the same object as `error`, so the result is true
     * exactly when a throwable is set.
     */
    val hasError: LiveData<Boolean> =
        error.map { _error.value != null }

    init {
        // The no-data rule is attached before the first fetch so that the first ranking result is
        // also checked; it runs only while `error` is observed.
        _error.addSource(itemsSource) { updateNoDataError(_error, it) }
        fetch()
        addDisposable(
            EventHub.observeSavedShopAdd().subscribe {
                updateBookmarkState(it.shopId, isBookmarked = true)
            }
        )
        addDisposable(
            EventHub.observeSavedShopRemove().subscribe {
                updateBookmarkState(it.shopId, isBookmarked = false)
            }
        )
        addDisposable(
            EventHub.observeBookmarkCountChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { event ->
                    // A count-less event carries nothing to show.
                    event.count?.let { count -> updateShopRankingItem(event.shopId, count) }
                }
        )
        addDisposable(
            EventHub.observeRefresh().subscribe {
                fetch()
            }
        )
        addDisposable(
            EventHub.observeShopId().subscribe {
                clearNewFlag(it)
            }
        )
    }

    /**
     * Flips the row first so the UI reacts at once; the callbacks receive the pre-toggle
     * `isBookmarked` to restore it on failure. Example: with `isBookmarked = false`, the row
     * becomes true, `addShopOrRequestLogin` runs, and a failure sets it back to false.
     */
    fun toggleBookmark(
        shopId: String,
        shopKeyOrNull: String?,
        shopName: String,
        navigation: LogNavigation,
        extra: HashMap<LogExtraKey, Any>?,
        isBookmarked: Boolean
    ) {
        val newState = !isBookmarked
        updateBookmarkState(shopId, newState)

        if (newState) {
            bookmarkService.addShopOrRequestLogin(shopId, showToast = false) { result ->
                onBookmarkResult(navigation, shopId, this, isBookmarked, extra, shopName, result)
            }
        } else {
            bookmarkService.removeShopWithCallback(shopId, shopKeyOrNull) { result ->
                logBookmark(navigation, shopId, this, isBookmarked, extra, result.isSuccess)
            }
        }
    }

    /**
     * Records that the ranking guide was shown; the visible guide row changes only at the next
     * reset, which re-reads the flag.
     */
    fun saveShownGuide(): Job =
        viewModelScope.launch {
            shopRankingRepository.saveShownRankingGuide(true)
        }

    /**
     * The order matters: the sections are filled before the ranking flow starts, because only an
     * `itemsSource` write makes `combineSections` include them.
     */
    fun fetch(force: Boolean = true) {
        fetchJob?.cancel()
        fetchJob = viewModelScope.launch {
            reset()
            fetchSimilarShopList()
            fetchNewShopList()
            // `fetchRankingList` launches in `viewModelScope` rather than as a child of this job,
            // so cancelling `fetchJob` would not stop it on its own.
            val rankingJob = fetchRankingList(force)
            // `join` throws when `fetchJob` is cancelled, and the `finally` then cancels the
            // ranking collection so that two flows never write the list.
            try {
                rankingJob.join()
            } finally {
                rankingJob.cancel()
            }
        }
    }

    /**
     * Suspends because the guide flag is read from a repository flow; it clears paging state only,
     * not the section LiveData or `filterInfo`.
     */
    private suspend fun reset() {
        rankingOffset = 0
        afterCursor = null
        hasMore = false
        hasFilter = false
        isFetchingMore = false

        resetGuideFlag()
    }

    private suspend fun resetGuideFlag() {
        if (!showGuide) {
            guideSection.value = null
            return
        }
        // Takes the current stored value once instead of collecting, so a later change to the flag
        // needs another reset.
        val shouldShowGuide = shopRankingRepository.needToShowRankingGuide().first()
        guideSection.value =
            if (shouldShowGuide) ShopRankingItemModel.GuideUIModel() else null
    }

    /**
     * Copies the paging flags from a response and advances the offset. Example: 20 items with 2
     * ads and `hasMore` true add 18; when `hasMore` is false the offset stays as it was.
     */
    private fun updateRankingInfo(data: ShopRankingList) {
        hasMore = data.hasMore
        hasFilter = data.hasFilter

        val updated = data.rankingUpdated
        if (updated.isNullOrEmpty().not()) {
            rankingUpdated = updated
        }
        // Only organic (non-ad) shops advance the paging offset
        if (hasMore) {
            rankingOffset += data.itemList?.count { it.isAd.not() } ?: 0
        }
        afterCursor = data.afterCursor
    }

    /**
     * Handles the remove callback: a success logs a click event with the extra attributes merged
     * into a fresh parameter map, and a failure restores the pre-toggle state on `vm`.
     */
    private fun logBookmark(
        navigation: LogNavigation,
        shopId: String,
        vm: ShopsRankingListViewModel,
        isBookmarked: Boolean,
        extra: HashMap<LogExtraKey, Any>?,
        result: Boolean
    ) {
        if (result) {
            val eventExtra = createParamMap().also {
                extra?.let { agent -> it.putAll(agent) }
            }
            AnalyticsLogger.logObjectClickWithData(
                navigation,
                LogObject.Shop(shopId).fromAttributes(eventExtra),
                eventExtra
            )
        } else {
            vm.updateBookmarkState(shopId, isBookmarked)
        }
    }

    /**
     * Handles the add callback: a success logs the event and emits a consent action for the
     * collectors of `events`, and a failure restores the row.
     */
    private fun onBookmarkResult(
        navigation: LogNavigation,
        shopId: String,
        vm: ShopsRankingListViewModel,
        isBookmarked: Boolean,
        extra: HashMap<LogExtraKey, Any>?,
        shopName: String,
        result: Result<*>
    ) {
        if (result.isSuccess) {
            val eventExtra = createParamMap().also {
                extra?.let { agent -> it.putAll(agent) }
            }
            AnalyticsLogger
                .logObjectEventWithData(
                    navigation,
                    LogObject.Shop(shopId).fromAttributes(eventExtra),
                    eventExtra
                )

            viewModelScope.launch {
                eventFlow.emit(NotificationConsentAction(shopId, shopName))
            }
        } else {
            vm.updateBookmarkState(shopId, isBookmarked)

            val error = result.exceptionOrNull()
            // A cancelled login is an expected outcome, so it restores the row without a toast.
            if (error !is LoginCancelledException) {
                _toastEvent.value = error.getErrorMessage()
            }
        }
    }

    /**
     * Returns early when no ranking has loaded yet, which also skips the section updates below.
     */
    private fun updateBookmarkState(shopId: String, isBookmarked: Boolean) {
        val current = itemsSource.value ?: return
        val updated = current.toMutableList()
        updateSimilarShopBookmark(shopId, isBookmarked)
        updateNewShopBookmark(shopId, isBookmarked)
        var modified = false
        // `modified` avoids a redundant `itemsSource` write when the shop is not a ranking row; in
        // that case a section-only change waits for the next write to reach `items`.
        val mapped = updated.map { item ->
            if (item is ShopRankingItemModel.ShopUIModel && item.data.shopId == shopId) {
                modified = true
                item.copy(isBookmarked = isBookmarked)
            } else {
                item
            }
        }

        if (modified) {
            itemsSource.value = mapped
        }
    }

    /**
     * Replaces the matching entry in a new `NewShopListUIModel`, and does nothing if the shop is
     * not listed.
     */
    private fun updateNewShopBookmark(shopId: String, isBookmarked: Boolean) {
        val current = newShopSection.value ?: return
        val target = current.newShopList.firstOrNull { it.shopId == shopId } ?: return
        val updatedTarget = target.copy(isSavedShop = isBookmarked)

        val updatedList = current.newShopList.map {
            if (it.shopId == shopId) updatedTarget else it
        }
        newShopSection.value = ShopRankingItemModel.NewShopListUIModel(updatedList)
    }

    /**
     * The shop's `bookmarkTap` copy is updated as well, so both bookmark flags in the similar-shop
     * entry agree.
     */
    private fun updateSimilarShopBookmark(shopId: String, isBookmarked: Boolean) {
        val current = similarShopSection.value ?: return
        val shops = current.shopList
        val target = shops.firstOrNull { it.shopId == shopId } ?: return
        val updatedTarget = target.copy(
            isBookmarked = isBookmarked,
            bookmarkTap = target.bookmarkTap.copy(isBookmarked = isBookmarked)
        )
        val updatedShops = shops.map {
            if (it.shopId == shopId) updatedTarget else it
        }
        similarShopSection.value = similarShopSection.value?.copy(shopList = updatedShops)
    }

    /**
     * Applies a new bookmark count to the matching ranking row and the new-shop entry; it writes
     * `itemsSource` only when a ranking row matched.
     */
    private fun updateShopRankingItem(shopId: String, count: Int) {
        val current = itemsSource.value ?: return
        updateRankingRank(shopId, count)
        val updated = current.toMutableList()
        var modified = false
        val mapped = updated.map { item ->
            if (item is ShopRankingItemModel.ShopUIModel && item.data.shopId == shopId) {
                modified = true
                item.copy(data = item.data.copy(bookmarkCount = count))
            } else {
                item
            }
        }

        if (modified) {
            itemsSource.value = mapped
        }
    }

    /**
     * Updates the bookmark count of the matching new-shop entry; it leaves the section as it is
     * when the shop is absent.
     */
    private fun updateRankingRank(shopId: String, count: Int) {
        val current = newShopSection.value ?: return
        val target = current.newShopList.firstOrNull { it.shopId == shopId } ?: return
        val updatedTarget = target.copy(bookmarkCount = count)

        val updatedList = current.newShopList.map {
            if (it.shopId == shopId) updatedTarget else it
        }
        newShopSection.value = ShopRankingItemModel.NewShopListUIModel(updatedList)
    }

    /**
     * Writes `itemsSource` even when nothing matched, which re-runs `combineSections` and the
     * no-data check.
     */
    private fun clearNewFlag(shopId: String) {
        val current = itemsSource.value ?: return
        itemsSource.value = current.toMutableList().map { item ->
            if (item is ShopRankingItemModel.ShopUIModel && item.data.shopId == shopId) {
                item.copy(data = item.data.copy(isNewStory = false))
            } else {
                item
            }
        }
    }

    // Merges the optional sections (similar shops, new shops, guide) into the ranking list
    private fun combineSections(
        data: MediatorLiveData<List<ShopRankingItemModel>>,
        items: List<ShopRankingItemModel>
    ) {
        val similar = similarShopSection.value
        val newShop = newShopSection.value
        val guide = guideSection.value
        val list = items.toMutableList()
        // The similar group is added only to a non-empty list and at most once. Example: with 2
        // rows it goes at index 2, with 10 rows at index 3; later inserts above it push it down.
        if (similar != null && list.isNotEmpty() && list.none { it is ShopRankingItemModel.UxShopGroupUIModel }) {
            list.add(INSERT_POSITION.coerceAtMost(list.size), similar)
        }
        // The new-shop row is left out while an error is set.
        if (newShop != null && _error.value == null) {
            if (list.none { it is ShopRankingItemModel.NewShopListUIModel }) {
                list.insertAfterHeader(newShop)
            }
        }
        val hasGuide = list.any { it is ShopRankingItemModel.GuideUIModel }
        // Both rows go directly after the filter header, so the guide ends up above the new-shop
        // row: header, guide, new shops.
        if (guide != null && !hasGuide) {
            list.insertAfterHeader(ShopRankingItemModel.GuideUIModel())
        } else if (guide == null && hasGuide) {
            list.filterIsInstance<ShopRankingItemModel.GuideUIModel>()
                .forEach(list::remove)
        }
        data.value = list
    }

    /**
     * Any list without a `ShopUIModel`, including an empty one, sets `NoDataException`; a list
     * with shops clears the error, including one set by a failed fetch.
     */
    private fun updateNoDataError(
        data: MediatorLiveData<Throwable?>,
        items: List<ShopRankingItemModel>
    ) {
        val shops = items.filterIsInstance<ShopRankingItemModel.ShopUIModel>()
        data.value = if (shops.isEmpty()) {
            NoDataException()
        } else {
            null
        }
    }

    /**
     * Example: with the header at index 0 the item goes to index 1; without a header it goes to
     * index 0.
     */
    private fun MutableList<ShopRankingItemModel>.insertAfterHeader(item: ShopRankingItemModel) {
        val headerIndex =
            indexOfFirst { it is ShopRankingItemModel.FilterHeaderUIModel }
        val insertIndex =
            if (headerIndex >= 0) headerIndex + 1 else 0
        add(insertIndex, item)
    }

    /**
     * An empty result leaves any earlier section in place, because neither this function nor
     * `reset` clears `newShopSection`.
     */
    private suspend fun fetchNewShopList() {
        if (department.isNewShopVisible.not()) return

        try {
            val list = shopRankingRepository.getNewShopList(department.id)
            if (list.isNotEmpty()) {
                newShopSection.value = ShopRankingItemModel.NewShopListUIModel(list)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // The new shop section is optional; a failure keeps it as it is
        }
    }

    private suspend fun fetchSimilarShopList() {
        // A failure, or a mapped value that is not a `UxShopGroupUIModel`, clears the section.
        similarShopSection.value = try {
            similarShopListMapper.map(getSimilarShopList()) as? ShopRankingItemModel.UxShopGroupUIModel
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }
    }

    /**
     * The feature flag picks a flow of the initial filter info or the first ranking page at offset
     * 0; the parameter only controls the loading indicator.
     */
    private fun fetchRankingList(isPullToRefresh: Boolean): Job {
        val flow = if (metadataService.hasStoreRankingBFeature) {
            getShopRankingListV1.observeInitialFilterInfo()
        } else {
            getShopRankingList.loadRankingList(0)
        }
        return flow.distinctUntilChanged()
            .onEach {
                // Every emission, Loading included, resets paging state and clears the error
                // before the status is checked.
                reset()
                _error.value = null
                if (it is DataStatus.Complete<*>) {
                    when (val data = it.data) {
                        is ShopFilterInfo -> filterInfo = data
                        is ShopRankingList -> {
                            updateRankingInfo(data)
                            itemsSource.value = ArrayList<ShopRankingItemModel>().apply {
                                addAll(
                                    itemModelMapper.mapToUiModels(
                                        data,
                                        withUpdateInfo = metadataService.hasStoreRankingBFeature
                                    )
                                )
                            }
                        }
                    }
                }

                // The indicator shows only for a pull-to-refresh in the Loading state, and any
                // other emission hides it.
                _isLoading.value = isPullToRefresh && it is DataStatus.Loading
            }
            .onCompletion { _isLoading.value = false }
            .catch { _error.value = it }
            .launchIn(viewModelScope)
    }

    /**
     * Appends one page to the list. The new page is numbered after the shops already shown; for
     * example, 20 shop rows pass 20 as the starting rank.
     */
    private fun fetchMoreRankingList() = viewModelScope.launch {
        isFetchingMore = true
        // Starts from the combined list, not itemsSource, so header and guide rows are kept while
        // the footer, the new shop row and the similar section are stripped.
        val current = items.value?.toMutableList() ?: mutableListOf()
        current.removeAll { it is ShopRankingItemModel.LoadingFooterUIModel }
        current.removeAll { it is ShopRankingItemModel.NewShopListUIModel }
        current.removeAll { it is ShopRankingItemModel.UxShopGroupUIModel }
        // Counted after the strip, so only ranking shop rows set the next rank.
        val rankNumber = current.count { it is ShopRankingItemModel.ShopUIModel }

        try {
            // The V1 path pages by `afterCursor`, and the other path pages by `rankingOffset`;
            // both pass the selected filter category, styles and ages.
            val result = if (metadataService.hasStoreRankingBFeature) {
                shopRankingRepository.getRankingListMoreV1(
                    department.id,
                    null,
                    filterInfo?.selectedCategory,
                    filterInfo?.selectedOption?.styleList,
                    filterInfo?.selectedOption?.ageList,
                    afterCursor
                )
            } else {
                shopRankingRepository.getRankingListMore(
                    department.id,
                    rankingOffset,
                    null,
                    filterInfo?.selectedCategory,
                    filterInfo?.selectedOption?.styleList,
                    filterInfo?.selectedOption?.ageList
                )
            }

            updateRankingInfo(result)
            val newItems = itemModelMapper.mapToUiModels(result, rankNumber, metadataService.hasStoreRankingBFeature)
            current.addAll(newItems)
            // Writing `itemsSource` re-inserts the new-shop row and the similar group through
            // `combineSections`.
            itemsSource.value = current
        } catch (e: Exception) {
            _error.value = e
        } finally {
            isFetchingMore = false
        }
    }

    /**
     * Returns early while the initial load shows, when no page remains, or when a page is already
     * loading.
     */
    fun loadMoreIfNeeded(lastVisibleItemIndex: Int) {
        if (isLoading.value == true || hasMore.not() || isFetchingMore) {
            return
        }
        val currentItems = itemsSource.value ?: return
        val threshold = LOAD_MORE_THRESHOLD
        // Fetches when fewer than `LOAD_MORE_THRESHOLD` items lie past the last visible index.
        // Example: 30 items with index 25 fetch (30 < 31), and with index 20 they do not (30 < 26
        // is false).
        if (currentItems.size < lastVisibleItemIndex + threshold) {
            fetchMoreRankingList()
        }
    }

    companion object {
        /**
         * The number of items past the last visible index below which the next page is requested.
         */
        private const val LOAD_MORE_THRESHOLD = 6
        /**
         * The preferred index of the similar-shop group in a merged list, capped at the list's
         * size.
         */
        private const val INSERT_POSITION = 3
    }
}
