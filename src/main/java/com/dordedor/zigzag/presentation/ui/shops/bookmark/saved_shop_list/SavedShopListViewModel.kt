/*
 * Loads a paged list of saved shops through the use case, turns each page into list items with a
 * count header and a loading or error footer, and exposes them as LiveData. `_uiState` holds the
 * paging cursor, total count, sort options and screen flags. `_items` holds the rendered list
 * wrapped in an AsyncState. `loadSavedShopList` replaces the list with the first page, and
 * `loadMoreIfNeeded` appends later pages via the stored cursor. Moves and removals call the
 * repository, patch the list locally and broadcast on EventHub. EventHub subscriptions set up in
 * `init` keep the list in step with changes made elsewhere, and the header is rebuilt from the
 * current `_uiState`, so that state must be updated before the items are rebuilt.
 */
package com.dordedor.zigzag.presentation.ui.shops.bookmark.saved_shop_list

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.dordedor.zigzag.R
import com.dordedor.zigzag.ZigZag
import com.dordedor.zigzag.component.domain.model.SelroVanItem
import com.dordedor.zigzag.data.preference.ZigZagPreference
import com.dordedor.zigzag.domain.model.ShopIdentifier
import com.dordedor.zigzag.domain.model.UxBookmarkShopFilter
import com.dordedor.zigzag.domain.model.UxBookmarkShopList
import com.dordedor.zigzag.domain.usecase.GetUxBookmarkShopListUseCase
import com.dordedor.zigzag.domain.exception.NoDataException
import com.dordedor.zigzag.extension.isNetworkError
import com.dordedor.zigzag.lifecycle.DisposableViewModel
import com.dordedor.zigzag.presentation.ErrorType
import com.dordedor.zigzag.presentation.model.SavedShopListItem
import com.dordedor.zigzag.presentation.model.mapper.SavedShopUIModelListMapper
import com.dordedor.zigzag.presentation.ui.shops.bookmark.BookmarkEventBus
import com.dordedor.zigzag.service.bookmark.model.SavedShopEvent
import com.dordedor.zigzag.service.bookmark.model.ShopPosition
import com.dordedor.zigzag.domain.model.ShopIdentifiable
import app.analytics.LogObject
import app.bookmark.SavedShopDataSource
import app.state.AsyncState
import events.AllStoreNotificationEvent
import events.EventHub
import events.NewItemsCheckedEvent
import events.StoreNotificationEvent
import filter2.FilterItem
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class SavedShopListViewModel(
    context: Context,
    private val savedShopRepository: SavedShopDataSource,
    private val getUxBookmarkShopList: GetUxBookmarkShopListUseCase,
    private val savedShopListMapper: SavedShopUIModelListMapper,
    private val bookmarkPreference: ZigZagPreference,
) : DisposableViewModel() {

    /**
     * Snapshot of paging data and screen flags; the list-derived fields are replaced on each page
     * load while the edit, empty and scroll flags are carried over.
     */
    data class UiState(
        val totalItemCount: Int = 0,
        val endCursor: String? = null,
        val hasNext: Boolean = false,
        val sortingList: List<SelroVanItem> = emptyList(),
        val isItemReorderable: Boolean = false,
        val isEditMode: Boolean = false,
        val isEditing: Boolean = false,
        val isEmpty: Boolean = false,
        val isScrollTopButtonVisible: Boolean = false
    ) {
        companion object {
            /**
             * Takes the count, cursor, hasNext, sort options and reorder flag from the server
             * result but keeps the previous edit, empty and scroll flags, so a reload or a next
             * page does not leave edit mode.
             */
            fun fromUxBookmarkShopList(uiState: UiState, shopItem: UxBookmarkShopList) = UiState(
                totalItemCount = shopItem.totalCount,
                endCursor = shopItem.endCursor,
                hasNext = shopItem.hasNext,
                sortingList = shopItem.sortingList,
                isItemReorderable = shopItem.isReorderable,
                isEditMode = uiState.isEditMode,
                isEditing = uiState.isEditing,
                isEmpty = uiState.isEmpty,
                isScrollTopButtonVisible = uiState.isScrollTopButtonVisible
            )
        }
    }

    companion object {
        /**
         * loadMoreIfNeeded fetches when fewer than this many items lie past the given position:
         * with 20 items and position 15, 20 < 21 triggers a load.
         */
        private const val PREFETCH_THRESHOLD = 6
    }

    /**
     * Starts from the sort filter id saved by applyFilter; an empty stored id becomes null in the
     * filter.
     */
    private val _filterState = MutableLiveData(UxBookmarkShopFilter(bookmarkPreference.getLastBookmarkSortedFilterId().ifEmpty { null }))

    private val _uiState: MutableLiveData<UiState> = MutableLiveData(UiState())
    /**
     * Each derived LiveData re-emits whenever any field of `_uiState` is set, not only its own.
     */
    val sortingList: LiveData<List<SelroVanItem>> = _uiState.map { it.sortingList }
    val editMode: LiveData<Boolean> = _uiState.map { it.isEditMode }
    val isEditing: LiveData<Boolean> = _uiState.map { it.isEditing }
    val scrollTopButtonVisible: LiveData<Boolean> = _uiState.map { it.isScrollTopButtonVisible }
    /** Whether the server reports another page after the loaded one. */
    val hasMore: LiveData<Boolean> = _uiState.map { it.hasNext }

    /**
     * Format string read once; createHeaderItem fills it with totalItemCount.
     */
    private val countFormat = context.getString(R.string.shops_bookmark_with_count)

    private val _items = MutableLiveData<AsyncState<List<SavedShopListItem>>>()
    val items: LiveData<AsyncState<List<SavedShopListItem>>> = _items
    /**
     * True only for a Failure holding NoDataException, which exitEditMode and removeShopFromList
     * set when no shops remain.
     */
    val isEmpty: LiveData<Boolean> = _items.map { it is AsyncState.Failure && it.throwable is NoDataException }
    /**
     * Null unless the list is a Failure; network errors map to NETWORK, all others to SERVER.
     */
    val errorType = _items.map { it.toErrorType() }

    /**
     * Latest first-page or next-page load; loadSavedShopList cancels it and loadMoreIfNeeded skips
     * while it is active.
     */
    private var currentJob: Job? = null

    /**
     * Child of the viewModelScope job, so its loads are cancelled with the ViewModel, while the
     * SupervisorJob keeps one failed child from cancelling the others.
     */
    private val scope = CoroutineScope(SupervisorJob(viewModelScope.coroutineContext[Job]) + Dispatchers.Main)

    private val _removeResult = MutableLiveData<AsyncState<SavedShopRemoveResult>>()
    val removeResult: LiveData<AsyncState<SavedShopRemoveResult>> = _removeResult

    private val _movePosition = MutableLiveData<AsyncState<ShopPosition>>()
    internal val movePosition: LiveData<AsyncState<ShopPosition>> = _movePosition

    /**
     * Set by an all-store notification change and cleared only by consumePendingRefresh.
     */
    private var pendingRefresh: Boolean = false

    // Runs after all state above is initialized
    init {
        // The 250 ms debounce collapses a burst of refresh signals into one reload; every handler
        // observes on the main thread because it writes LiveData values directly.
        addDisposable(
            EventHub.savedShopListRefresh
                .debounce(250L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { loadSavedShopList() }
        )
        addDisposable(
            EventHub.savedAdded
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { onShopAdded(it) }
        )
        addDisposable(
            EventHub.savedRemoved
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { onShopRemoved(it) }
        )
        addDisposable(
            EventHub.newItemsChecked
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { onShopUpdated(it) }
        )
        addDisposable(
            EventHub.storeNotificationChanged
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { onShopSelectionChanged(it) }
        )
        // An all-store notification change only marks a refresh as pending instead of reloading.
        addDisposable(
            EventHub.allStoreNotificationChanged
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { onPendingRefresh(it) }
        )

        loadSavedShopList()
    }

    fun isPendingRefresh(): Boolean {
        return pendingRefresh
    }

    /**
     * Returns true once after an event, then false until the next one.
     */
    fun consumePendingRefresh(): Boolean {
        val wasPending = pendingRefresh
        pendingRefresh = false
        return wasPending
    }

    fun getTotalCount(): Int = _uiState.value?.totalItemCount ?: 0

    fun isItemReorderable(): Boolean = _uiState.value?.isItemReorderable ?: false

    /**
     * First sort option flagged selected; null when none is selected or no options are loaded.
     */
    fun getSelectedSortItem(): SelroVanItem? = _uiState.value?.sortingList?.firstOrNull { it.selected }

    /**
     * Resolves a sort option id to its analytics object; null when no option matches or any link
     * in the chain is null.
     */
    fun getSortItemRef(sortItemId: String): LogObject.Sort? {
        return sortingList.value?.firstOrNull { it.id == sortItemId }?.ubl?.ublObject?.id?.let {
            LogObject.Sort(it)
        }
    }

    /**
     * Replaces the whole list with the first page for the current filter.
     */
    fun loadSavedShopList() {
        // Cancelling the previous load keeps a slower, older response from overwriting a newer
        // one.
        currentJob?.cancel()

        currentJob = scope.launch {
            _items.value = AsyncState.Loading
            runCatching {
                getUxBookmarkShopList(_filterState.value)
            }.onSuccess { savedShopList ->
                _uiState.apply {
                    value = value?.let { UiState.fromUxBookmarkShopList(it, shopItem = savedShopList) }
                }
            }.onFailure {
                _uiState.apply {
                    // Clearing the cursor and hasNext stops loadMoreIfNeeded from requesting
                    // further pages after a failed first load.
                    value = value?.copy(endCursor = null, hasNext = false)
                }
            }.mapCatching { savedShopList ->
                rebuildItemsWithHeader(savedShopListMapper.map(savedShopList)).toMutableList().apply {
                    if (_uiState.value?.hasNext == true) {
                        add(SavedShopListItem.FooterLoadingUiModel)
                    }
                }
            }.onSuccess {
                _items.value = AsyncState.Success(it)
            }.onFailure {
                _items.value = AsyncState.Failure(it)
            }
        }
    }

    /**
     * Appends the page after the stored endCursor; it runs on viewModelScope and does not cancel a
     * running job.
     */
    private fun loadNextPage() {
        currentJob = viewModelScope.launch {
            runCatching {
                getUxBookmarkShopList(_filterState.value, _uiState.value?.endCursor)
            }.onSuccess { savedShopList ->
                _uiState.apply {
                    value = value?.let { UiState.fromUxBookmarkShopList(it, shopItem = savedShopList) }
                }
            }.onFailure {
                _uiState.apply {
                    // hasNext is cleared to stop prefetching, but endCursor is kept, so a retry
                    // through clearErrors requests the same page.
                    value = value?.copy(hasNext = false)
                }
            }.mapCatching { savedShopList ->
                val lastCount = (_items.value as? AsyncState.Success)?.item
                    ?.filterIsInstance<SavedShopListItem.ShopUiModel>()
                    ?.lastOrNull()
                    ?.position ?: 0
                savedShopListMapper.map(savedShopList).map {
                    when (it) {
                        is SavedShopListItem.ShopUiModel -> {
                            it.copy(position = it.position + lastCount + 1)
                        }
                        else -> it
                    }
                }
            }.mapCatching {
                // The old loading footer is dropped, the new shops appended and a footer re-added
                // if more pages remain; a non-Success list yields an empty list.
                val currentList = _items.value
                (currentList as? AsyncState.Success)?.item?.filterNot {
                    it is SavedShopListItem.FooterLoadingUiModel
                }?.toMutableList()?.apply {
                    addAll(it)
                    if (_uiState.value?.hasNext == true) {
                        add(SavedShopListItem.FooterLoadingUiModel)
                    }
                } ?: mutableListOf()
            }.onSuccess {
                _items.value = AsyncState.Success(it)
            }.onFailure {
                // The loading footer is replaced by an error footer carrying the throwable;
                // nothing changes when the list is not a Success.
                val currentList = (_items.value as? AsyncState.Success)?.item?.filterNot {
                    it is SavedShopListItem.FooterLoadingUiModel
                }?.toMutableList()
                currentList?.apply {
                    add(SavedShopListItem.FooterErrorUiModel(it))
                }?.let {
                    _items.value = AsyncState.Success(it)
                }
            }
        }
    }

    /**
     * Retry: swaps the error footer for a loading footer and fetches the next page again; does
     * nothing unless the list is a Success.
     */
    fun clearErrors() {
        val currentList = (_items.value as? AsyncState.Success)?.item ?: return
        val newList = currentList.filterNot {
            it is SavedShopListItem.FooterErrorUiModel
        }.toMutableList()
        newList.add(SavedShopListItem.FooterLoadingUiModel)
        _items.value = AsyncState.Success(newList)
        loadNextPage()
    }

    /**
     * Skips when no page remains, a load is running, the list is not loaded, or an error footer is
     * waiting for clearErrors.
     */
    fun loadMoreIfNeeded(position: Int) {
        if (_uiState.value?.hasNext != true) return
        if (currentJob?.isActive == true) return
        val currentList = (_items.value as? AsyncState.Success)?.item ?: return
        if (currentList.any { it is SavedShopListItem.FooterErrorUiModel }) return
        if (currentList.size < position + PREFETCH_THRESHOLD) {
            loadNextPage()
        }
    }

    /**
     * Enters edit mode and reissues the list with a header flagged for editing; ignored while
     * `_uiState` marks the list empty.
     */
    fun updateEditHeaders() {
        if (_uiState.value?.isEmpty == true) return
        if (_uiState.value?.isEditMode != true) _uiState.value = _uiState.value?.copy(isEditMode = true)
        val currentList = _items.value?.toItemList() ?: return
        currentList.updateHeaders(_uiState.value?.isEditMode == true).let {
            _items.value = AsyncState.Success(it)
        }
    }

    /**
     * Returns early only when edit mode is known to be off; afterwards an empty item list becomes
     * a NoDataException failure so the empty state shows.
     */
    fun exitEditMode() {
        if (_uiState.value?.isEditMode == false) return
        if (_uiState.value?.isEditMode == true) _uiState.value = _uiState.value?.copy(isEditMode = false)
        val currentList = _items.value?.toItemList() ?: return
        currentList.updateHeaders(_uiState.value?.isEditMode == true).apply {
            if (isEmpty()) {
                _items.value = AsyncState.Failure(NoDataException())
            } else {
                _items.value = AsyncState.Success(this)
            }
        }
    }

    fun setScrollTopButtonVisible(visible: Boolean) {
        _uiState.value = _uiState.value?.copy(isScrollTopButtonVisible = visible)
    }

    /**
     * Resets paging, reloads with the new filter, signals BookmarkEventBus and stores the id so
     * the next ViewModel starts with it.
     */
    fun applyFilter(item: FilterItem) {
        _filterState.value = _filterState.value?.copy(item.filterId)
        _uiState.postValue(_uiState.value?.copy(totalItemCount = 0, endCursor = null, hasNext = false))
        loadSavedShopList()
        BookmarkEventBus.subject.onNext(ZigZag.SIGNAL)

        bookmarkPreference.setLastBookmarkSortedFilterId(item.filterId)
    }

    /**
     * Positions are shop indexes, not list indexes; the identifier list holds only shops and is
     * used for the bounds check.
     */
    fun moveItem(oldPosition: Int, newPosition: Int) {
        val list = (_items.value as? AsyncState.Success)?.item ?: return
        val target = list.filterIsInstance<SavedShopListItem.ShopUiModel>()
            .map { ShopIdentifier(it.shopId, it.mainDomain) }

        startMove(target, ShopPosition(oldPosition, newPosition))
    }

    /**
     * isEditing works as a lock: a move or removal requested while another is running is ignored.
     */
    private fun startMove(items: List<ShopIdentifiable>, position: ShopPosition) {
        if (_uiState.value?.isEditing == true) return
        _uiState.value = _uiState.value?.copy(isEditing = true)

        viewModelScope.launch {
            runCatching {
                // An invalid move is skipped without calling the repository and emits no move
                // result.
                if (!position.isInvalid(items.size)) {
                    savedShopRepository.reorderShop(position)
                    // The local list is patched only after the repository call returned without
                    // throwing.
                    _items.value = _items.value?.move(position.from, position.to)
                    _movePosition.value = AsyncState.Success(position)
                    EventHub.savedShopReordered.onNext(ZigZag.SIGNAL)
                }
            }.onFailure {
                _movePosition.value = AsyncState.Failure(it)
            }

            // isEditing is released after both success and failure.
            _uiState.postValue(_uiState.value?.copy(isEditing = false))
        }

        // Sent when the move starts, before the repository call finishes.
        BookmarkEventBus.subject.onNext(ZigZag.SIGNAL)
    }

    /**
     * Echoes back the removed shop and the caller's position.
     */
    data class SavedShopRemoveResult(
        val shopIdentifiable: ShopIdentifiable,
        val position: Int
    )

    /**
     * Shares the isEditing lock with startMove. Its savedRemoved broadcast also reaches this
     * ViewModel, whose second removal finds no match, so the total is not reduced twice.
     */
    fun removeItem(shopIdentifiable: ShopIdentifiable, position: Int) {
        if (_uiState.value?.isEditing == true) return
        _uiState.value = _uiState.value?.copy(isEditing = true)

        viewModelScope.launch {
            runCatching {
                savedShopRepository.removeShop(shopIdentifiable.shopId)
                _items.value = _items.value?.removeShopId(shopIdentifiable)
                _removeResult.value = AsyncState.Success(SavedShopRemoveResult(shopIdentifiable, position))
                EventHub.savedRemoved.onNext(SavedShopEvent.Remove(shopIdentifiable.shopId, shopIdentifiable.mainDomain))
            }.onFailure {
                _removeResult.value = AsyncState.Failure(it)
            }
            _uiState.postValue(_uiState.value?.copy(isEditing = false))
        }

        BookmarkEventBus.subject.onNext(ZigZag.SIGNAL)
    }

    /**
     * Any addition reloads from the first page instead of inserting locally.
     */
    private fun onShopAdded(event: SavedShopEvent.Add) {
        loadSavedShopList()
    }

    private fun onShopRemoved(event: SavedShopEvent.Remove) {
        removeShopFromList(event.shopId)
    }

    /**
     * Clears the new-goods badge of the matching shop.
     */
    private fun onShopUpdated(event: NewItemsCheckedEvent) {
        _items.value = _items.value?.replaceShopId(event.shopId) {
            it.copy(newGoodsCount = 0)
        }
    }

    private fun onShopSelectionChanged(event: StoreNotificationEvent) {
        _items.value = _items.value?.replaceShopId(event.shopId) {
            it.copy(savedShopAlarmAgreed = event.agreed)
        }
    }

    private fun onPendingRefresh(event: AllStoreNotificationEvent) {
        pendingRefresh = true
    }

    /**
     * Turns a list left without shops into a NoDataException failure so the empty state shows.
     */
    private fun removeShopFromList(shopId: String) {
        val result = _items.value?.removeShopId(shopId = shopId)
        // No shop left after removal: show the empty state instead
        val hasNoShop = result is AsyncState.Success &&
            result.item.none { it is SavedShopListItem.ShopUiModel }
        _items.value = if (hasNoShop) AsyncState.Failure(NoDataException()) else result
    }

    /**
     * Subtracts every matching entry from the total before rebuilding, so the header shows the new
     * count: total 12 with one match becomes 11. Loading and error footers are dropped, and
     * non-Success states pass through unchanged.
     */
    private fun AsyncState<List<SavedShopListItem>>.removeShopId(shopId: String): AsyncState<List<SavedShopListItem>>? {
        if (this !is AsyncState.Success) return this

        val shopList = this.item.filterIsInstance<SavedShopListItem.ShopUiModel>()
        val removeCount = shopList.count { it.shopId == shopId }

        _uiState.apply {
            value = value?.let {
                val newTotal = it.totalItemCount - removeCount
                it.copy(totalItemCount = newTotal)
            }
        }

        val newItems = shopList.filterNot { it.shopId == shopId }
        return AsyncState.Success(rebuildItemsWithHeader(newItems))
    }

    /**
     * Matches on shop id or main domain, so one call can remove several entries.
     */
    private fun AsyncState<List<SavedShopListItem>>.removeShopId(shopId: ShopIdentifiable): AsyncState<List<SavedShopListItem>>? {
        if (this !is AsyncState.Success) return this

        val shopList = this.item.filterIsInstance<SavedShopListItem.ShopUiModel>()
        val removeCount = shopList.count { it.shopId == shopId.shopId || it.mainDomain == shopId.mainDomain }

        _uiState.apply {
            value = value?.let {
                val newTotal = it.totalItemCount - removeCount
                it.copy(totalItemCount = newTotal)
            }
        }

        val newItems = shopList.filterNot { it.shopId == shopId.shopId || it.mainDomain == shopId.mainDomain }
        return AsyncState.Success(rebuildItemsWithHeader(newItems))
    }

    /**
     * Changes only the first matching shop; after the rebuild, error footers are re-appended but a
     * loading footer is not.
     */
    private fun AsyncState<List<SavedShopListItem>>.replaceShopId(
        shopId: String,
        replaceBlock: (SavedShopListItem.ShopUiModel) -> SavedShopListItem.ShopUiModel
    ): AsyncState<List<SavedShopListItem>> {
        if (this !is AsyncState.Success) return this
        val findIndex = this.item.indexOfFirst { (it as? SavedShopListItem.ShopUiModel)?.shopId == shopId }
        if (findIndex < 0) return this

        val newList = this.item.toMutableList()
        newList.replaceAt(findIndex, replaceBlock(newList[findIndex] as SavedShopListItem.ShopUiModel))
        return AsyncState.Success(rebuildItemsWithHeader(newList) + this.item.filterIsInstance<SavedShopListItem.FooterErrorUiModel>())
    }

    private fun <T> MutableList<T>.replaceAt(index: Int, item: T) {
        removeAt(index)
        add(index, item)
    }

    /**
     * Positions are relative to the first shop: with the header at index 0, moving 0 to 2 removes
     * index 1 and inserts at index 3; the rebuild then renumbers positions and drops footers.
     */
    private fun AsyncState<List<SavedShopListItem>>.move(oldPosition: Int, newPosition: Int): AsyncState<List<SavedShopListItem>> {
        if (this !is AsyncState.Success) return this
        val findIndex = this.item.indexOfFirst { it is SavedShopListItem.ShopUiModel }
        if (findIndex < 0) return this
        val newList = this.item.toMutableList()
        newList.add(newPosition + findIndex, newList.removeAt(oldPosition + findIndex))
        return AsyncState.Success(rebuildItemsWithHeader(newList))
    }

    /**
     * Keeps only shops, numbers them from 0, and adds a header when the input is non-empty even if
     * it holds no shops; isEmpty is posted, so it is applied later on the main thread.
     */
    private fun rebuildItemsWithHeader(
        list: List<SavedShopListItem>,
    ): List<SavedShopListItem> {
        val items = list.filterIsInstance<SavedShopListItem.ShopUiModel>()
        val header = createHeaderItem()

        return mutableListOf<SavedShopListItem>().also { newList ->
            if (list.isNotEmpty()) newList.add(header)
            items.forEachIndexed { index, item ->
                newList.add(item.copy(position = index))
            }

            _uiState.postValue(_uiState.value?.copy(isEmpty = items.isEmpty()))
        }
    }

    /**
     * Count comes from totalItemCount, sort label from the selected option or an empty string when
     * none is selected.
     */
    private fun createHeaderItem(): SavedShopListItem.SavedShopHeaderUiModel {
        return SavedShopListItem.SavedShopHeaderUiModel(
            countFormat.format(_uiState.value?.totalItemCount ?: 0),
            getSelectedSortItem()?.name ?: "",
            isEditMode = _uiState.value?.isEditMode ?: false
        )
    }

    private fun AsyncState<List<SavedShopListItem>>?.toItemList(): MutableList<SavedShopListItem>? {
        return (this as? AsyncState.Success)?.item?.toMutableList()
    }

    /**
     * Returns the list unchanged when it has no header; otherwise every header entry is replaced
     * by one copy with the new flag, leaving the header object in the old list untouched.
     */
    private fun List<SavedShopListItem>.updateHeaders(isEditMode: Boolean): List<SavedShopListItem> {
        val header = filterIsInstance<SavedShopListItem.SavedShopHeaderUiModel>().firstOrNull() ?: return this
        val clone = header.copy()
        clone.isEditMode = isEditMode
        return this.map {
            if (it is SavedShopListItem.SavedShopHeaderUiModel) {
                clone
            } else {
                it
            }
        }
    }

    private fun <T> AsyncState<T>.toErrorType(): ErrorType? {
        if (this !is AsyncState.Failure) return null

        return if (this.throwable.isNetworkError) {
            ErrorType.NETWORK
        } else {
            ErrorType.SERVER
        }
    }
}
