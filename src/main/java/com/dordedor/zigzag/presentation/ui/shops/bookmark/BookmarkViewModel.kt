/*
 * Builds and refreshes the bookmark screen's list of component items. A StateLiveData runs
 * fetchDDPFollowBookmarkGroup, which asks the repository for the follow-bookmark layout, turns
 * each layout entry into an item through the mapper, and seeds it with the data already loaded.
 * Derived LiveData report emptiness and the product card group's loading flag. The EventHub
 * subscriptions made in init are ignored until start() sets isStarted, and most of them end in
 * reload(), which waits briefly and then resets the StateLiveData.
 */
package com.dordedor.zigzag.presentation.ui.shops.bookmark

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.dordedor.zigzag.component.domain.model.DDPComponent
import com.dordedor.zigzag.domain.model.DdpBookmarkProductCardGroup
import com.dordedor.zigzag.domain.model.DdpBookmarkShopCarousel
import com.dordedor.zigzag.domain.model.DdpBookmarkShopNewItemsEntry
import com.dordedor.zigzag.domain.model.DdpBookmarkShopFilterInput
import com.dordedor.zigzag.domain.model.DdpRecommendShopList
import com.dordedor.zigzag.domain.repository.DdpRepository
import com.dordedor.zigzag.domain.repository.ShopListRepository
import com.dordedor.zigzag.data.preference.AppPreference
import com.dordedor.zigzag.domain.exception.NoDataException
import com.dordedor.zigzag.lifecycle.StateLiveData
import com.dordedor.zigzag.presentation.ui.ddp.DDPBaseItem
import com.dordedor.zigzag.presentation.ui.ddp.DDPComposableComponentViewModel
import com.dordedor.zigzag.presentation.ui.ddp.DDPUIModelMapper
import com.dordedor.zigzag.presentation.ui.ddp.DdpBaseViewModel
import com.dordedor.zigzag.presentation.ui.ddp.component.ComposeContainerComponent
import com.dordedor.zigzag.presentation.ui.ddp.component.DDPComponentViewModel
import com.dordedor.zigzag.presentation.ui.ddp.component.bookmark.DdpBookmarkShopCarouselViewModel
import com.dordedor.zigzag.presentation.ui.ddp.component.bookmark_new_items_entry.DDPBookmarkShopNewItemsEntryContentBinder
import com.dordedor.zigzag.presentation.ui.ddp.component.product_card_group_bookmark.DDPBookmarkProductCardGroupComponentViewModel
import com.dordedor.zigzag.presentation.ui.ddp.component.recommended_card_list.DDPRecommendedShopListComponent
import com.dordedor.zigzag.presentation.ui.ddp.component.recommended_card_list.DDPRecommendedShopListViewModel
import com.dordedor.zigzag.service.bookmark.model.SavedShopEvent
import com.dordedor.zigzag.util.logFailure
import events.AppResumedEvent
import events.EventHub
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.bookmark.SavedShopDataSource
import app.state.AsyncState
import app.state.AsyncState.Failure
import app.state.AsyncState.Loading
import app.state.AsyncState.Success
import java.util.concurrent.TimeUnit

/**
 * The mapper supplies the delegator handed to the base class, plus the factory, logging and
 * tracking parameters given to every item built during a fetch.
 */
class BookmarkViewModel(
    val mapper: DDPUIModelMapper,
) : DdpBaseViewModel(mapper.parameters.delegator), KoinComponent {
    companion object {
        /**
         * Default wait before reload() resets the list; reloadAndRemoveRecommendedList also waits
         * this long before refetching.
         */
        const val RELOAD_DELAY_MILLIS = 300L
        /**
         * A burst of started or savedAdded events inside 250 ms is handled once, for the last
         * event of the burst.
         */
        const val DEBOUNCE_MILLIS = 250L
    }

    /**
     * Gate checked by every event subscription; only start() sets it, and nothing here clears it.
     */
    var isStarted: Boolean = false
        private set

    private val bookmarkRepository: DdpRepository by inject()
    private val shopRepository: ShopListRepository by inject()
    private val savedShopRepository: SavedShopDataSource by inject()
    private val preferences: AppPreference by inject()

    /**
     * The block is the load this state runs; reset() is called to run it again, and update()
     * publishes states computed outside it.
     */
    private val _itemList: StateLiveData<List<DDPBaseItem>> = StateLiveData {
        fetchDDPFollowBookmarkGroup()
    }

    val itemListState: LiveData<AsyncState<List<DDPBaseItem>>> = _itemList

    /**
     * True for Success with an empty list, or for a Failure caused by NoDataException; Loading and
     * other failures give false.
     */
    val isEmpty: LiveData<Boolean> = itemListState.map { async ->
        async is Success<List<DDPBaseItem>> && async.value?.isEmpty() == true
            || async is Failure && async.throwable is NoDataException
    }

    /**
     * Yields the isLoading LiveData of the first product card group item in a successful list, or
     * null when the state is not Success or no such item exists.
     */
    val productCardGroupLoadingSwitch: LiveData<LiveData<Boolean>?> = itemListState.map { async ->
        (async as? Success)?.value
            ?.firstOrNull { it is DDPBookmarkProductCardGroupComponentViewModel }
            ?.let { (it as? DDPBookmarkProductCardGroupComponentViewModel)?.isLoading }
    }

    /**
     * Set back to false at the end of every completed fetch.
     */
    val isLoading: MutableState<Boolean> = mutableStateOf(false)
    /**
     * Set to true before event-driven reloads.
     */
    val loadingState = MutableLiveData(false)

    /**
     * Holds the id of the selected sorting entry of the last shop carousel in the most recent
     * fetch; it becomes null if that carousel has no selected entry.
     */
    private val selectedSortId = MutableStateFlow<String?>(null)
    val selectedSortIdFlow = selectedSortId.asStateFlow()

    init {
        addDisposable(
            EventHub.started
                .filter { isStarted }
                .debounce(DEBOUNCE_MILLIS, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Resets at once, without the wait that reload() adds.
                    loadingState.value = true
                    _itemList.reset()
                }
        )

        addDisposable(
            EventHub.savedAdded
                .filter { isStarted }
                .observeOn(AndroidSchedulers.mainThread())
                .debounce(DEBOUNCE_MILLIS, TimeUnit.MILLISECONDS)
                .subscribe { event ->
                    onSavedShopAdded(event)
                }
        )

        // Not debounced: every removal checks how many saved shops remain.
        addDisposable(
            EventHub.savedRemoved
                .filter { isStarted }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    handleSavedShopRemoved()
                }
        )

        // The three shop-id streams share one handler, so an event from any of them queues a
        // delayed reload.
        addDisposable(
            Observable.merge(EventHub.shopIdEvents(), EventHub.shopIdUpdates(), EventHub.shopIdChanges())
                .filter { isStarted }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { event ->
                    onStringEvent(event)
                }
        )

        // Reload only when the app was in the background for at least the auto-refresh interval
        addDisposable(
            EventHub.appResumed
                .filter { isStarted }
                .filter { event ->
                    val duration = event.pausedDuration
                    // recentInternals is in milliseconds: with a timeout of 600 seconds it is
                    // 600000, so a resume after a pausedDuration of 300000 is dropped.
                    duration >= recentInternals
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { event ->
                    onShopRecent(event)
                }
        )
    }

    /**
     * Only removing the last saved shop reloads the list, so the screen can switch to its empty
     * state; if fetching the ids fails, the failure is logged and nothing reloads.
     */
    private fun handleSavedShopRemoved() {
        viewModelScope.launch {
            runCatching {
                val shopIdList = savedShopRepository.fetchSavedShopIdList()
                if (shopIdList.isEmpty()) {
                    loadingState.value = true
                    reload()
                }
            }.logFailure()
        }
    }

    /**
     * A shown list reloads only when it holds a recommended shop list; a list that is empty or not
     * yet Success reloads in full.
     */
    private fun onSavedShopAdded(event: SavedShopEvent.Add) {
        val items = (itemListState.value as? Success)?.value.orEmpty()
        if (items.isNotEmpty()) {
            if (items.firstOrNull { it is DDPRecommendedShopListComponent } != null) {
                reloadAndRemoveRecommendedList(items)
            }
        } else {
            reload()
        }
    }

    private fun onStringEvent(event: String) {
        loadingState.value = true
        reload()
    }

    /**
     * Forced, because the app was paused for at least the refresh interval.
     */
    private fun onShopRecent(event: AppResumedEvent) {
        loadingState.value = true
        reload(force = true)
    }

    /**
     * Fetches directly instead of going through reset(), so the recommended component can be
     * changed before the new list is published; a failed fetch is stored as Failure.
     */
    private fun reloadAndRemoveRecommendedList(recommendedList: List<DDPBaseItem>) {
        viewModelScope.launch {
            _itemList.update(Loading)

            delay(RELOAD_DELAY_MILLIS)
            loadingState.value = true
            val current = try {
                fetchDDPFollowBookmarkGroup()
            } catch (e: Exception) {
                _itemList.update(Failure(e))
                return@launch
            }
            val result = current.map { item ->
                if (item is DDPRecommendedShopListComponent) {
                    // The component the new recommended item was created with.
                    val cu = item.viewModel.initialComponent

                    val prev = recommendedList.firstOrNull { it is DDPRecommendedShopListComponent }
                            as? DDPRecommendedShopListComponent

                    // The component the previously shown recommended view model had loaded
                    // successfully, if any.
                    val prevComponent = (prev?.viewModel?.componentLiveData?.value as? Success)?.value

                    // Only when a previous recommendation was shown does the new view model get
                    // its initial component with the header removed. Because this code runs off
                    // the main thread, the value is posted.
                    if(prevComponent != null) {
                        (item.viewModel as? DDPRecommendedShopListViewModel)?.componentLiveData?.postValue(
                            Success(
                                cu.copy(
                                    header = null
                                )
                            )
                        )
                    }
                }

                // Every item, recommended or not, is kept in its fetched order.
                item
            }
            _itemList.update(Success(result))
        }
    }

    /**
     * The parameter shares its name with kotlinx delay, but the call inside still resolves to the
     * suspend function. A delay of 0 or less resets at once, and force is passed on to reset().
     */
    fun reload(force: Boolean = false, delay: Long = RELOAD_DELAY_MILLIS) {
        viewModelScope.launch {
            if (delay > 0) {
                delay(delay)
            }

            _itemList.reset(force)
        }
    }

    private val recentInternals: Long
        get() {
            // The preference holds seconds, e.g. 30 becomes 30000 ms.
            return TimeUnit.SECONDS.toMillis(preferences.bookmarkAutoRefreshTimeout)
        }

    private suspend fun fetchDDPFollowBookmarkGroup() : List<DDPBaseItem> {
        // Sends the recently entered shops, the stored sort filter id (only when it is non-empty)
        // and the product card group's current filter input; a null result counts as an empty
        // layout.
        return bookmarkRepository.fetchFollowBookmarkGroup(
            shopRepository.getEnterShopListRecently(),
            DdpBookmarkShopFilterInput(
                filterId = preferences.lastBookmarkSortedFilterId.ifEmpty { null }
            ),
            DDPBookmarkProductCardGroupComponentViewModel.filterInputFlow.value,
        ).orEmpty().filterNotNull().mapIndexed { index, ddpLayoutable ->
            val componentType = ddpLayoutable.type
            val id = ddpLayoutable.id

            // Each position gets its own log-index proxy, while the mapper itself goes in as
            // logIndexContext.
            val logIndexContext = mapper.createProxy(index)
            val item = mapper.createComponent(
                DDPComponentViewModel.Parameters(
                    type = componentType,
                    actionDispatcher = mapper.parameters.delegator.dispatcher,
                    logIndexContext = mapper,
                    id = id,
                    logIndexProxy = logIndexContext,
                    renderedListener = mapper.parameters.renderedListener,
                    trackingIdDelegate = mapper.parameters.trackingIdDelegate
                )
            )

            // Containers and product card groups are seeded from the layout already fetched; any
            // other component view model starts its own fetch, which this function does not wait
            // for.
            if (item is ComposeContainerComponent<*>) {
                item.viewModel.initCarouselData(ddpLayoutable)
            } else if (item is DDPBookmarkProductCardGroupComponentViewModel) {
                item.initCarouselData(ddpLayoutable)
            } else if (item is DDPComponentViewModel) {
                viewModelScope.launch { item.fetchItem() }
            }

            // With several carousels, the last one wins.
            if (ddpLayoutable is DdpBookmarkShopCarousel) {
                selectedSortId.value = ddpLayoutable.sortingList.firstOrNull { it.selected }?.ubl?.ublObject?.id
            }

            item
        }.filterNotNull().also {
            isLoading.value = false
        }
    }

    /**
     * Calling it again does nothing. The forced reload is queued before the flag is set, and its
     * delay means the list reset runs after start() returns.
     */
    fun start() {
        if (!isStarted ) {
            reload(force = true)

            isStarted = true
        }
    }

    /**
     * Hands the component loaded with the follow group to the view model the mapper built for it,
     * so it shows without a fetch of its own. The load runs off the main thread, so the state is
     * posted. A model of another type is left for the view model to load itself.
     */
    private fun DDPComposableComponentViewModel<*>.initCarouselData(component: DDPComponent) {
        when (this) {
            is DDPBookmarkShopNewItemsEntryContentBinder -> (component as? DdpBookmarkShopNewItemsEntry)?.let { initState(it, true) }
            is DdpBookmarkShopCarouselViewModel -> (component as? DdpBookmarkShopCarousel)?.let { initState(it, true) }
            is DDPRecommendedShopListViewModel -> (component as? DdpRecommendShopList)?.let { initState(it, true) }
            else -> Unit
        }
    }

    /**
     * Seeds the product card group only when the layout entry is a DdpBookmarkProductCardGroup.
     */
    private fun DDPBookmarkProductCardGroupComponentViewModel.initCarouselData(component: DDPComponent) {
        (component as? DdpBookmarkProductCardGroup)?.let { initState(it, true) }
    }

    /**
     * A non-forced reset with no delay, unlike reload().
     */
    fun resetItemList() {
        _itemList.reset(false)
    }

    override fun onCleared() {
        super.onCleared()
        // Only items of the last published Success list are disposed; a Loading or Failure state
        // has no items to dispose.
        itemListState.value.let { state ->
            if (state is Success) {
                state.value?.forEach {
                    it?.dispose()
                }
            }
        }
    }
}
