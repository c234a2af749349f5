/*
 * Builds a paged photo-review viewer in which every photo attachment of a review becomes its own
 * list item. Three inputs feed photoReviewUiState: the page count in SavedStateHandle,
 * uiStateSource (replaced when events or prepends edit the list), and loadMoreTrigger. Each
 * emission runs createPhotoReviewUiState, which either re-emits the known list or, near the end of
 * the list, fetches one more page through fetchPhotoReview and getProductReviewList. For USER and
 * BEST entries, PrevPagePrependController fetches pages before the initial offset and prepends
 * them. endCursor, canLoadMore and scrollToPositionState are shared by the fetch, paging and
 * scroll code.
 */
package com.dordedor.zigzag.presentation.ui.review.photo_review_list

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dordedor.zigzag.domain.model.ReviewFilterOption
import com.dordedor.zigzag.domain.model.ReviewListParameter
import com.dordedor.zigzag.domain.model.UxReviewList
import com.dordedor.zigzag.domain.repository.ReviewRepository
import com.dordedor.zigzag.domain.usecase.GetBestReviewListUseCase
import com.dordedor.zigzag.domain.usecase.GetProductPhotoReviewSearchListUseCase
import com.dordedor.zigzag.domain.exception.NoDataException
import com.dordedor.zigzag.lifecycle.DisposableViewModel
import com.dordedor.zigzag.presentation.model.ReviewListItem
import com.dordedor.zigzag.presentation.model.mapper.ReviewListUIModelMapper
import com.dordedor.zigzag.presentation.ui.review.photo_review_list.PhotoReviewListActivity.Companion.EntrySource
import com.dordedor.zigzag.presentation.ui.review.simple_review_list.SimpleReviewListViewModel
import com.dordedor.zigzag.presentation.util.sharingStrategy
import events.EventHub
import events.ReviewLikeEvent
import events.ReviewReplyCountChangedEvent
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.state.AsyncState as State

/**
 * Fetches and maps a product's photo reviews by entry source, cache and cursor, and keeps the page
 * count and cursor in SavedStateHandle.
 */
class PhotoReviewViewModel(
    private val reviewRepository: ReviewRepository,
    private val getBestReviewList: GetBestReviewListUseCase,
    private val getProductPhotoReviewSearchList: GetProductPhotoReviewSearchListUseCase,
    private val parameter: SimpleReviewListViewModel.SimpleReviewListParameter,
    private val reviewListMapper: ReviewListUIModelMapper,
    private val savedStateHandle: SavedStateHandle,
    private val source: EntrySource,
    private val reviewId: String?,
    private val entry: PhotoReviewEntryParameter,
) : DisposableViewModel() {
    /**
     * Number of pages loaded after the first one; loadNextPage raises it through savedStateHandle,
     * and this flow then re-runs the combine below.
     */
    private val loadMoreCount = savedStateHandle.getStateFlow<Int>(LOAD_MORE_COUNT_KEY, 0)
    /**
     * Bumping this re-runs the combine with the same count and state, so only the near-end check
     * is evaluated again.
     */
    private val loadMoreTrigger = MutableStateFlow(0)
    /**
     * Starts as Loading; event handlers and prepends later put a Success list here.
     */
    private val uiStateSource = MutableStateFlow<State<PhotoReviewUiState>>(State.Loading)
    /**
     * flatMapLatest cancels a fetch still running when any input changes; the flow starts as
     * Loading.
     */
    val photoReviewUiState: StateFlow<State<PhotoReviewUiState>> =
        combine(loadMoreCount, uiStateSource, loadMoreTrigger, ::Triple)
            .flatMapLatest { (count, uiState, _) -> createPhotoReviewUiState(count, uiState) }
            .stateIn(viewModelScope, sharingStrategy, uiStateSource.value)
    /**
     * -1 until the first page places the target review; only then can shouldPlayAnimation become
     * true.
     */
    private val scrollToPositionState = MutableStateFlow<Int>(-1)
    val scrollToPosition: StateFlow<Int> = scrollToPositionState.asStateFlow()
    /**
     * True only when the repository flag is set, a scroll position is known (>= 0) and the list
     * loaded; an upstream error yields false.
     */
    val shouldPlayAnimation: StateFlow<Boolean> =
        combine(reviewRepository.shouldPlayPhotoReviewAnimation, scrollToPosition, photoReviewUiState, ::Triple)
            .map { (shouldPlay, position, uiState) -> shouldPlay && position >= 0 && uiState is State.Success }
            .catch { emit(false) }
            .stateIn(viewModelScope, sharingStrategy, false)
    /**
     * A saved cursor wins over the entry's, so a restored screen continues paging where it
     * stopped.
     */
    private var endCursor: String? = savedStateHandle[END_CURSOR_KEY] ?: entry.reviewSearchEndCursor
    /**
     * A negative or null skip count becomes 0.
     */
    private val initialPosition = maxOf(entry.initialSkipCount ?: 0, 0)
    /**
     * extraBufferCapacity 1 lets tryEmit succeed without suspending while one value waits; with no
     * collector the value is dropped.
     */
    private val scrollEventChannel = MutableSharedFlow<Int>(extraBufferCapacity = 1)
    val scrollEvents: Flow<Int> = scrollEventChannel
    /**
     * Only USER and BEST entries page by skip count, so only they can fetch the pages before the
     * initial offset.
     */
    private val prevPagePrependController = PrevPagePrependController(ableToPrefetch = source == EntrySource.USER || source == EntrySource.BEST)
    /**
     * Stays false until the first fetch sets it, so loadNextPage does nothing before then.
     */
    private var canLoadMore = false

    /**
     * Errors from the repository flow count as not shown.
     */
    val isShownZoomGuideBanner: StateFlow<Boolean> = reviewRepository.getIsShownPhotoReviewZoomGuideBanner()
        .catch { emit(false) }
        .stateIn(viewModelScope, sharingStrategy, false)

    /**
     * Both subscriptions are registered with addDisposable; reply-count events go to
     * applyLikeEvent and like events to applyReviewEvent.
     */
    init {
        addDisposable(
            EventHub.reviewReplyCount
                .subscribe { event -> applyLikeEvent(event) }
        )
        addDisposable(
            EventHub.reviewLike
                .subscribe { event -> applyReviewEvent(event) }
        )
    }

    /**
     * Finds the first item of the target review and adds its selectedIndex; e.g. index 6 with
     * selectedIndex 2 gives position 8.
     */
    private fun updateScrollPosition(photoReviewList: List<ReviewListItem>): Int {
        val index = photoReviewList.indexOfFirst {
            (it as? ReviewListItem.ReviewItem)?.review?.id == parameter.reviewId
        }
        // Also covers a null reviewId or a target review that was filtered out: the list starts at
        // the top.
        if (index < 0) {
            scrollToPositionState.update { 0 }
            return 0
        }
        val reviewListItem = photoReviewList.getOrNull(index) as? ReviewListItem.ReviewItem
        val position = index + (reviewListItem?.selectedIndex ?: 0)
        scrollToPositionState.update { position }
        return position
    }

    /**
     * A report of 0 is ignored, so it never overwrites a stored position.
     */
    fun updateScrollToPosition(position: Int) {
        if (position != 0) {
            scrollToPositionState.update { position }
        }
    }

    /**
     * Persists the flag in the repository, whose flow feeds shouldPlayAnimation.
     */
    fun updateShouldPlayPhotoReviewAnimation(shouldPlay: Boolean) {
        viewModelScope.launch {
            reviewRepository.setShouldPlayPhotoReviewAnimation(shouldPlay)
        }
    }

    /**
     * GlobalScope keeps the clear running after viewModelScope is cancelled as the view model is
     * cleared.
     */
    fun clearPhotoReviewListCacheOnFinish() {
        GlobalScope.launch {
            reviewRepository.clearPhotoReviewListCache(parameter.productId)
        }
    }

    /**
     * Used only by the BEST branch; with no filterOption the booleans are false and the lists
     * null.
     */
    private fun buildReviewListParameter(skipCount: Int): ReviewListParameter {
        return ReviewListParameter(
            parameter.productId,
            PAGE_SIZE,
            skipCount,
            ReviewFilterOption(
                parameter.order,
                parameter.filterOption?.isCheckedMyCustomFilter ?: false,
                false,
                parameter.filterOption?.customFilterOptionList,
                parameter.filterOption?.optionDetailList,
                parameter.filterOption?.topicList,
                parameter.filterOption?.typeList,
                parameter.filterOption?.groupProductIdList
            )
        )
    }

    /**
     * Loads one page, expands each review into one item per attachment, and appends them to
     * currentList with viewPosition continuing from its size.
     */
    private suspend fun fetchPhotoReview(
        currentList: List<ReviewListItem.ReviewItem>,
        loadMoreCount: Int
    ): List<ReviewListItem.ReviewItem> {
        val currentReviewCount = currentList.size
        var reviewPosition = currentReviewCount
        // The first page resets the cursor. DEFAULT and REVIEW_LIST take canLoadMore from the entry,
        // and updateHasMore only clears it for them once no cursor remains.
        if (loadMoreCount == 0) {
            when (source) {
                EntrySource.DEFAULT, EntrySource.REVIEW_LIST -> {
                    endCursor = entry.reviewSearchEndCursor
                    savedStateHandle[END_CURSOR_KEY] = entry.reviewSearchEndCursor
                    canLoadMore = entry.reviewSearchHasNext == true && entry.reviewSearchEndCursor != null
                }
                else -> {
                    endCursor = null
                    savedStateHandle[END_CURSOR_KEY] = null
                }
            }
        }
        // For USER and BEST, paging starts after the entry's offset: initialSkipCount 45 with
        // loadMoreCount 2 gives 45 + 40 = 85.
        val skipCount = when (source) {
            EntrySource.USER, EntrySource.BEST -> initialPosition + (loadMoreCount * PAGE_SIZE)
            else -> loadMoreCount * PAGE_SIZE
        }

        // This may advance endCursor, which updateHasMore reads next.
        val userReviewList = getProductReviewList(skipCount)
        updateHasMore(currentReviewCount, userReviewList, currentList)

        // Abuse-reported reviews are dropped after the paging check, so they still count as loaded
        // in updateHasMore.
        val filteredList = userReviewList.itemList.filterNot { it.isAbuseReported }

        // A review with no attachments yields no items; one with three yields three items with
        // attachmentPosition 0, 1 and 2.
        val reviewListItems = filteredList.flatMap { review ->
            val itemCount = review.attachmentList.size
            List(itemCount) { index ->
                reviewListMapper.toReviewListUIModel(
                    uxReview = review,
                    viewPosition = reviewPosition++,
                ).also { item ->
                    // Each item shows its own attachment of the review
                    item.attachmentPosition = index
                    // On the first page, the target review opens at the requested attachment
                    if (currentReviewCount == 0 && review.id == parameter.reviewId) {
                        item.targetSelectedIndex = parameter.attachmentPosition
                    }
                }
            }
        }

        val result = currentList + reviewListItems

        // A fresh first load of USER or BEST starts fetching the page before the initial offset.
        if (loadMoreCount == 0 && currentReviewCount == 0) {
            if (source == EntrySource.USER || source == EntrySource.BEST) {
                prevPagePrependController.resumePrefetch()
            }
        }
        return result
    }

    /**
     * Serves the first page from the cache only if that cache holds the target review; any other
     * case fetches anew.
     */
    private suspend fun getCachedPhotoReviewListIfPossible(skipCount: Int): UxReviewList? {
        if (skipCount != 0) return null

        val targetReviewId = parameter.reviewId ?: return null
        val cached = reviewRepository.peekPhotoReviewListCache(parameter.productId)
            ?: return null

        return cached.takeIf { list ->
            list.itemList.any { it.id == targetReviewId }
        }
    }

    /**
     * REVIEW_LIST relies on the cache for its first page. A missing cache throws NoDataException out of the
     * state flow.
     */
    private suspend fun getPhotoReviewListFromCache(productId: String): UxReviewList {
        return reviewRepository.peekPhotoReviewListCache(productId)
            ?: throw NoDataException()
    }

    /**
     * Runs the review fetch and the like-button list fetch in parallel; a failure in either
     * cancels the other and is thrown to the caller.
     */
    private suspend fun getProductReviewList(skipCount: Int): UxReviewList {
        return coroutineScope {
            val reviewListParameter = buildReviewListParameter(skipCount)
            // Source order: eligible cache, then REVIEW_LIST's first page from the cache, then the
            // best list by skip count, else the cursor search, which ignores skipCount.
            val reviewListJob = async {
                getCachedPhotoReviewListIfPossible(skipCount)
                    ?: when {
                        source == EntrySource.REVIEW_LIST && skipCount == 0 -> getPhotoReviewListFromCache(parameter.productId)
                        source == EntrySource.BEST -> getBestReviewList(reviewListParameter)
                        // The search list pages by cursor, so each page moves the cursor on.
                        else -> getProductPhotoReviewSearchList(
                            GetProductPhotoReviewSearchListUseCase.Input(
                                productId = parameter.productId,
                                limitCount = PAGE_SIZE,
                                order = parameter.order,
                                filterOption = parameter.filterOption,
                                similarBodyFilterChecked = parameter.similarBodyFilterChecked,
                                hasMyBodyReviews = parameter.hasMyBodyReviews,
                                endCursor = endCursor,
                            )
                        ).also {
                            endCursor = it.endCursor
                            savedStateHandle[END_CURSOR_KEY] = it.endCursor
                        }.reviewList
                    }
            }
            // Its result is discarded; the call is awaited so a failure stops the page load.
            val likeButtonListJob = async { reviewRepository.getProductReviewLikeButtonList() }
            likeButtonListJob.await()
            reviewListJob.await()
        }
    }

    /**
     * Returns null without option details, and the flattened value names otherwise, possibly
     * empty.
     */
    private fun getProductReviewListNames(): List<String>? {
        val optionDetails = parameter.filterOption?.optionDetailList ?: return null
        val names = mutableListOf<String>()
        optionDetails.forEach { detail ->
            names.addAll(detail.valueList)
        }
        return names
    }

    /**
     * Sets canLoadMore after each page fetch; loadNextPage checks it.
     */
    private fun updateHasMore(
        currentReviewCount: Int,
        userReviewList: UxReviewList,
        currentList: List<ReviewListItem.ReviewItem>
    ) {
        // Cursor-paged sources stay loadable only while a cursor remains and the first page
        // allowed more.
        if (source == EntrySource.DEFAULT ||
            source == EntrySource.REVIEW_LIST
        ) {
            canLoadMore = canLoadMore && endCursor != null
            return
        }

        // The first page always passes; a later page must not come back empty.
        val canLoadMoreByItems = currentReviewCount <= 0 || userReviewList.itemList.isNotEmpty()
        val totalCount = userReviewList.totalCount
        // currentList holds one item per attachment, so it is counted by distinct review id: 30
        // items from 10 reviews plus a page of 20 gives 30.
        val loadedCount = currentList.distinctBy { it.review.id }.size + userReviewList.itemList.size

        // e.g. totalCount 35 with 30 loaded keeps loading on; 30 with 30 stops.
        canLoadMore = canLoadMoreByItems && totalCount > loadedCount
    }

    /**
     * Emits exactly one state per input change: either the known list or the list with a new page
     * added.
     */
    private fun createPhotoReviewUiState(
        loadMoreCount: Int,
        oldUiState: State<PhotoReviewUiState>
    ): Flow<State<PhotoReviewUiState>> = flow {
        // Reads the last published list, not oldUiState, as the base for appending.
        val currentList = (photoReviewUiState.value as? State.Success)?.value?.list.orEmpty()
        val visiblePosition = scrollToPositionState.value

        // Far from the end, no fetch happens; the list from uiStateSource is preferred so event
        // and prepend edits show.
        if (isNearEnd(currentList, visiblePosition).not()) {
            val oldUiStateList = (oldUiState as? State.Success)?.value?.list
            emit(State.Success(PhotoReviewUiState(list = oldUiStateList ?: currentList)))
            return@flow
        }

        // Only the first page sets targetScrollPosition, which is also stored in
        // scrollToPositionState.
        val newList = fetchPhotoReview(currentList, loadMoreCount)
        if (loadMoreCount == 0) {
            val initialPosition = updateScrollPosition(newList)
            emit(State.Success(PhotoReviewUiState(list = newList, targetScrollPosition = initialPosition)))
        } else {
            emit(State.Success(PhotoReviewUiState(list = newList)))
        }
    }

    /**
     * True when fewer than PREFETCH_THRESHOLD items follow the position: 40 items at position 37
     * gives 40 < 42, true; at position 30, false. An empty list at position -1 gives 0 < 4, true.
     */
    private fun isNearEnd(list: List<ReviewListItem>, visiblePosition: Int): Boolean {
        return list.size < (visiblePosition + PREFETCH_THRESHOLD)
    }

    fun updateIsShownPhotoReviewZoomGuideBanner(isShown: Boolean) {
        viewModelScope.launch {
            reviewRepository.setIsShownPhotoReviewZoomGuideBanner(isShown)
        }
    }

    /**
     * Raising the saved count re-runs the state flow; Loading blocks it until the first page is
     * shown.
     */
    fun loadNextPage() {
        if (photoReviewUiState.value !is State.Loading && canLoadMore) {
            savedStateHandle[LOAD_MORE_COUNT_KEY] = (savedStateHandle.get<Int>(LOAD_MORE_COUNT_KEY) ?: 0) + 1
        }
    }

    /**
     * True when my custom filter is checked, custom filter options exist, or any option detail
     * carries a value name.
     */
    fun hasActiveFilter(): Boolean {
        return parameter.filterOption?.isCheckedMyCustomFilter == true ||
            !parameter.filterOption?.customFilterOptionList.isNullOrEmpty() ||
            !getProductReviewListNames().isNullOrEmpty()
    }

    /**
     * Lets the screen ask for a fetch once the position moved near the end without a page count
     * change.
     */
    fun incrementLoadMoreTrigger() {
        loadMoreTrigger.update { it + 1 }
    }

    /**
     * Takes a prefetched previous page if one is ready; otherwise starts fetching it.
     */
    fun prependPreviousPage() {
        prevPagePrependController.applyPrefetchedItems()
    }

    /**
     * Rebuilds the list with each item's applyLikeEvent result; nothing happens until the list has
     * loaded.
     */
    private fun applyReviewEvent(event: ReviewLikeEvent) {
        val reviewItems = (photoReviewUiState.value as? State.Success)?.value?.list
            ?: return

        val updatedList = reviewItems.map { item ->
            item.applyLikeEvent(event) as ReviewListItem.ReviewItem
        }

        uiStateSource.update {
            State.Success(PhotoReviewUiState(list = updatedList))
        }
    }

    /**
     * Same as applyReviewEvent, but applies reply-count changes through applyReviewEdit.
     */
    private fun applyLikeEvent(event: ReviewReplyCountChangedEvent) {
        val reviewItems = (photoReviewUiState.value as? State.Success)?.value?.list
            ?: return

        val updatedList = reviewItems.map { item ->
            item.applyReviewEdit(event) as ReviewListItem.ReviewItem
        }

        uiStateSource.update {
            State.Success(PhotoReviewUiState(list = updatedList))
        }
    }

    /**
     * Fetches the page before the initial offset in the background, holds it in pendingPage, and
     * prepends it on request or automatically at the top.
     */
    private inner class PrevPagePrependController(
        private val ableToPrefetch: Boolean,
    ) {
        private var pendingPage: Pair<Int, List<ReviewListItem.ReviewItem>>? = null
        /**
         * -1 means there is nothing before the offset: initialPosition 45 gives skips 25, then 5,
         * then -1; an offset under 20 gives -1 at once.
         */
        private var prevSkip: Int = maxOf(initialPosition - PAGE_SIZE, -1)
        private var isPrefetching = false
        private var isPaused = false

        /**
         * Clears the pause so the next fetched page may prepend itself while the list sits at
         * position 0.
         */
        fun resumePrefetch() {
            isPaused = false
            prefetchIfNeeded()
        }

        /**
         * At most one fetch runs, and no new one starts while a fetched page waits to be applied.
         */
        fun prefetchIfNeeded() {
            if (!ableToPrefetch || prevSkip < 0 || pendingPage != null || isPrefetching) return
            viewModelScope.launch {
                isPrefetching = true
                val skip = maxOf(prevSkip, 0)
                // The fetch goes through getProductReviewList, so for BEST the same source and
                // skip count are used as for forward paging.
                val uxReviewList = try {
                    getProductReviewList(skip)
                } catch (e: Exception) {
                    // Cancellation is rethrown so the coroutine still ends; any other error leaves
                    // pendingPage empty so a later call retries.
                    if (e is CancellationException) throw e
                    isPrefetching = false
                    return@launch
                }
                pendingPage = skip to convertToUiModels(uxReviewList)
                isPrefetching = false
                // Only the first page after a resume applies itself; the flag is set before
                // applying, so later pages wait for prependPreviousPage.
                if (!isPaused && scrollToPositionState.value == 0) {
                    isPaused = true
                    applyPrefetchedItems()
                }
            }
        }

        /**
         * Prepends the pending page ahead of the shown list and moves prevSkip one page back.
         */
        fun applyPrefetchedItems() {
            if (!ableToPrefetch) return
            // With nothing pending, a fetch is started instead and the request ends.
            val (skip, items) = pendingPage ?: run {
                prefetchIfNeeded()
                return
            }
            val cached = (photoReviewUiState.value as? State.Success)?.value?.list
            // The page stays pending until a loaded list exists to prepend it to.
            if (cached.isNullOrEmpty()) return
            pendingPage = null
            prevSkip = maxOf(skip - PAGE_SIZE, -1)
            val scrollOffset = items.size
            // Existing items move down by the number of prepended items
            val shiftedList = cached.map { it.copy(viewPosition = it.viewPosition + scrollOffset) }
            // The new list goes through createPhotoReviewUiState, which shows it unless the
            // near-end check makes it fetch.
            uiStateSource.update {
                State.Success(PhotoReviewUiState(list = items + shiftedList, targetScrollPosition = 0))
            }
            // Tells the screen how many items were added above, e.g. 3, so it can shift its scroll
            // by that amount.
            scrollEventChannel.tryEmit(scrollOffset)
            prefetchIfNeeded()
        }
    }

    /**
     * Maps a prefetched page like fetchPhotoReview but numbers viewPosition from 0, since these
     * items go in front.
     */
    private fun convertToUiModels(uxReviewList: UxReviewList): List<ReviewListItem.ReviewItem> {
        var index = 0
        return uxReviewList.itemList
            .filterNot { it.isAbuseReported }
            .flatMap { review ->
                List(review.attachmentList.size) { attachmentIndex ->
                    reviewListMapper.toReviewListUIModel(
                        uxReview = review,
                        viewPosition = index++,
                    ).also { it.attachmentPosition = attachmentIndex }
                }
            }
    }

    /**
     * PAGE_SIZE is both the request limit and the skip step; PREFETCH_THRESHOLD is how many items
     * before the end a fetch begins.
     */
    companion object {
        private const val PAGE_SIZE = 20
        private const val PREFETCH_THRESHOLD = 5

        private const val LOAD_MORE_COUNT_KEY = "LOAD_MORE_COUNT"
        private const val END_CURSOR_KEY = "END_CURSOR"
    }
}
