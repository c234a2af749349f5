/*
 * Holds the state behind a paged, vertically swiped list of short-form items, together with the
 * products tagged on the item at the current position. The constructor runs fetch(), which loads
 * the first page and stores the repository's end cursor in the SavedStateHandle. Each position
 * change from setCurrentPosition can trigger fetchMore, which reads that cursor and appends the
 * next page. taggedProductList is recomputed from the list state and the current position. Product
 * saved and removed events from EventHub rewrite the saved flag on every loaded item.
 */
package com.dordedor.zigzag.presentation.ui.short_form_list

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.analytics.PageName
import app.state.AsyncState
import com.dordedor.zigzag.domain.repository.DdpRepository
import com.dordedor.zigzag.lifecycle.DisposableViewModel
import com.dordedor.zigzag.presentation.ui.short_form_list.tagged_product.ShortFormTaggedProductListItem
import com.dordedor.zigzag.presentation.util.sharingStrategy
import com.dordedor.zigzag.domain.model.ProductIdentifiable
import com.pelribex.logger.ks_log.NavigationLoggable
import com.pelribex.logger.ks_log.NavigationName2
import events.EventHub
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

class ShortFormListViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val repository: DdpRepository,
) : DisposableViewModel(), NavigationLoggable {

    /**
     * Guards against overlapping page loads; it is set inside the launched coroutine and cleared
     * in fetchMore's finally block.
     */
    private var isFetchingMore = false

    private var isPageViewLogSent: Boolean = false

    override fun isPageViewLogSent(): Boolean = isPageViewLogSent

    override fun setPageViewLogSent(value: Boolean) {
        isPageViewLogSent = value
    }

    companion object {
        private const val PREFETCH_DISTANCE = 6

        private const val END_CURSOR_KEY = "END_CURSOR"
    }

    /**
     * Id of the item to open on first load; updateCurrentIndex compares it with each item's id.
     */
    private val extraIdx: String? = savedStateHandle.get<String>("EXTRA_IDX")

    /**
     * Starts true; fetch overwrites it from the first shown item's muteSound, and toggleExpanded
     * flips it.
     */
    private val expandedToggle = MutableStateFlow(true)

    val expandedState: StateFlow<Boolean> = expandedToggle.asStateFlow()

    private val currentPositionState = MutableStateFlow(0)

    val currentPosition: StateFlow<Int> = currentPositionState.asStateFlow()

    /**
     * Starts as Loading, so hasNextPage reports true and getCurrentList returns null until the
     * first page arrives.
     */
    private val listState =
        MutableStateFlow<AsyncState<ShortFormListUIState>>(AsyncState.Loading)

    val listStateFlow: StateFlow<AsyncState<ShortFormListUIState>> = listState.asStateFlow()

    /**
     * Emits an empty list while the state is not Success or the position is outside the loaded
     * items.
     */
    val taggedProductList: StateFlow<List<ShortFormTaggedProductListItem>> = combine(
        listStateFlow,
        currentPosition
    ) { state, index ->
        buildTaggedProducts(state, index)
    }.stateIn(
        scope = viewModelScope,
        started = sharingStrategy,
        initialValue = emptyList()
    )

    init {
        // Saved events arrive on the main thread and mark the product as saved in every loaded
        // item.
        addDisposable(
            EventHub.productSavedEvents
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { event ->
                    updateSavedProduct(event.savedProduct.product, true)
                }
        )
        // A single removal event can carry several product ids; each is cleared separately.
        addDisposable(
            EventHub.productRemovedEvents
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { event ->
                    event.productIdList.forEach { updateSavedProduct(identifiable = it, isSaved = false) }
                }
        )
        fetch()
    }

    override fun getNavigationName(): NavigationName2 = PageName.SHORT_FORM_LIST

    fun toggleExpanded() {
        expandedToggle.update { !it }
    }

    fun getCurrentList(): List<ShortFormListUIModel>? =
        (listStateFlow.value as? AsyncState.Success<ShortFormListUIState>)?.value?.items

    fun getCurrentListSize(): Int = getCurrentList()?.size ?: 0

    fun getCurrentItem(index: Int): ShortFormListUIModel? = getCurrentList()?.getOrNull(index)

    /**
     * Defaults to true when no page has loaded yet, so prefetching is not blocked before the first
     * result.
     */
    fun hasNextPage(): Boolean =
        (listStateFlow.value as? AsyncState.Success<ShortFormListUIState>)?.value?.hasNext ?: true

    fun canLoadMore(): Boolean = getCurrentListSize() > 0 && !hasNextPage()

    /**
     * Each position change is also a chance to load the next page before the user reaches the end.
     */
    fun setCurrentPosition(position: Int) {
        currentPositionState.value = position
        maybePrefetch(position)
    }

    // Moves to the item matching the requested idx, or to the first item if it is not found.
    private fun updateCurrentIndex(list: List<ShortFormListUIModel>) {
        val index = list.indexOfFirst { it.id == extraIdx }.takeIf { it >= 0 } ?: 0
        if (currentPositionState.value != index) {
            currentPositionState.value = index
        }
    }

    private fun maybePrefetch(position: Int) {
        if (!hasNextPage()) return
        if (isPrefetchNeeded(position, getCurrentListSize())) {
            fetchMore()
        }
    }

    /**
     * True when fewer than PREFETCH_DISTANCE items remain past the position; with 20 items,
     * position 15 gives 20 < 21 and prefetches, while position 10 gives 20 < 16 and does not.
     */
    fun isPrefetchNeeded(position: Int, listSize: Int): Boolean {
        return listSize < position + PREFETCH_DISTANCE
    }

    fun fetch() {
        viewModelScope.launch {
            // Replaces any loaded list, so a refresh starts again from the first page with a null
            // cursor.
            listState.value = AsyncState.Loading
            try {
                val pageInfo = repository.fetchUxShortFormDetailList(null)

                // fetchMore reads this key as the cursor for the next page.
                savedStateHandle[END_CURSOR_KEY] = pageInfo.endCursor

                // Domain items are mapped to UI models off the main thread.
                val mapped = withContext(Dispatchers.IO) {
                    pageInfo.itemList.map { ShortFormListUIModel.fromDomain(it) }
                }

                listState.value = AsyncState.Success(
                    ShortFormListUIState(
                        items = mapped,
                        hasNext = pageInfo.hasNext
                    )
                )

                // The position is chosen only after the Success state is published, so the
                // tagged-product list is built for the chosen item.
                updateCurrentIndex(mapped)
                val current = mapped.getOrNull(currentPositionState.value)
                // The first shown item's sound setting picks the expanded state; muteSound true
                // sets it to false, and a null muteSound leaves it unchanged.
                current?.muteSound?.let { muted ->
                    expandedToggle.value = !muted
                }
            } catch (ex: Exception) {
                listState.value = AsyncState.Failure(ex)
            }
        }
    }

    fun fetchMore() {
        // Returns without loading while a page load is running or after the last page reports no
        // next page.
        if (isFetchingMore || !hasNextPage()) return
        viewModelScope.launch {
            isFetchingMore = true
            try {
                val currentCursor: String? = savedStateHandle[END_CURSOR_KEY]
                val pageInfo = repository.fetchUxShortFormDetailList(currentCursor)

                savedStateHandle[END_CURSOR_KEY] = pageInfo.endCursor

                // New items are appended to a snapshot taken after the network call returns.
                val currentItems = getCurrentList().orEmpty()
                val newList = withContext(Dispatchers.IO) {
                    currentItems + pageInfo.itemList.map { ShortFormListUIModel.fromDomain(it) }
                }

                listState.value = AsyncState.Success(
                    ShortFormListUIState(
                        items = newList,
                        hasNext = pageInfo.hasNext
                    )
                )
                // Sets the starting position only when this call filled a list that was empty.
                if (currentItems.isEmpty()) {
                    updateCurrentIndex(newList)
                }
            } catch (ex: Exception) {
                // A failed page load keeps items already shown and reports Failure only when
                // nothing is loaded.
                if (getCurrentList().isNullOrEmpty()) {
                    listState.value = AsyncState.Failure(ex)
                }
            } finally {
                isFetchingMore = false
            }
        }
    }

    private fun buildTaggedProducts(
        state: AsyncState<ShortFormListUIState>,
        index: Int
    ): List<ShortFormTaggedProductListItem> {
        val uiState = (state as? AsyncState.Success<ShortFormListUIState>)?.value ?: return emptyList()
        val item = uiState.items.getOrNull(index) ?: return emptyList()
        val productList = item.productCardList
        val productListUI = item.productCardUIModelList
        // Pairs each product with the UI model at the same index and drops products that have
        // none; 3 products with 2 UI models give 2 items.
        return productList.mapIndexedNotNull { productIdx, product ->
            productListUI.getOrNull(productIdx)?.let {
                ShortFormTaggedProductListItem(product, productIdx, it)
            }
        }
    }

    fun updateSavedProduct(identifiable: ProductIdentifiable, isSaved: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            // update keeps the change atomic against other writers of listState, even though this
            // runs on the IO dispatcher.
            listState.update { current ->
                val successState = current as? AsyncState.Success<ShortFormListUIState> ?: return@update current
                val value = successState.value ?: return@update current
                val updatedList = value.items.map { item -> item.withUpdatedGoods(identifiable, isSaved) }
                AsyncState.Success(value.copy(items = updatedList))
            }
        }
    }
}
