/*
 * Backs a photo review gallery for one product. It loads reviews page by page through a
 * StateLiveData and turns each review's attachments into gallery tiles. Paging uses endCursor,
 * hasNext and the accumulated reviewList. reload resets that state and starts a fresh load, while
 * prefetchIfNeeded shows a loading footer and requests the next page as the scroll position nears
 * the end. The first page also fetches custom filter info alongside the reviews and refreshes the
 * "my custom filter" count. Filter changes go through setSelectedFilter or applyFilterInfo and
 * then reload, and like events from EventHub patch the stored reviews.
 */
package com.dordedor.zigzag.presentation.ui.review.photo_review_gallery

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import app.product.SelectedProduct
import app.state.AsyncState

import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.UxReview
import com.dordedor.zigzag.domain.model.UxReviewFilterInfo
import com.dordedor.zigzag.domain.model.UxReviewList
import com.dordedor.zigzag.domain.model.UxReviewListItem
import com.dordedor.zigzag.domain.model.UxReviewSearchList
import com.dordedor.zigzag.domain.model.UxReviewVideo
import com.dordedor.zigzag.domain.repository.ReviewRepository
import com.dordedor.zigzag.domain.usecase.GetUxReviewSearchListCountUseCase
import com.dordedor.zigzag.lifecycle.DisposableViewModel
import com.dordedor.zigzag.lifecycle.StateLiveData
import com.dordedor.zigzag.presentation.model.ReviewFilterOptionUiModel
import com.dordedor.zigzag.presentation.model.ReviewGalleryUiModel
import com.dordedor.zigzag.presentation.ui.review.state_holders.ReviewListFilterStateHolder
import com.dordedor.zigzag.presentation.ui.review.state_holders.ReviewFilterSortStateHolderImpl
import com.dordedor.zigzag.presentation.util.ResourceProvider
import resource.resolveString

import events.EventHub
import events.ReviewLikeEvent

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope

/**
 * Filter members used below, such as filterState, filterInfo and setSelectedFilter, are delegated
 * to a ReviewFilterSortStateHolderImpl built from the same SelectedProduct, ResourceProvider and
 * productId.
 */
class PhotoReviewGalleryViewModel(
    private val productId: String,
    private val reviewFilterSortManager: SelectedProduct,
    private val reviewRepository: ReviewRepository,
    private val resourceProvider: ResourceProvider,
    private val getProductReviewCount: GetUxReviewSearchListCountUseCase
) : DisposableViewModel(), ReviewListFilterStateHolder by ReviewFilterSortStateHolderImpl(reviewFilterSortManager, resourceProvider, productId) {
    private var lastFilterOption: ReviewFilterOptionUiModel? = null
    /**
     * Total taken from the most recent page, pushed along with reviewList by pushReviewListCache.
     */
    private var totalCount = 0
    var hasNext: Boolean = false
        private set
    /**
     * Cursor sent with the next request. A null value together with an empty reviewList marks the
     * first page.
     */
    var endCursor: String? = null
        private set
    var isPageRefreshing = false
        private set
    /**
     * load replaces the list with the first page. If the current value is not a Success when
     * loadMore runs, the new page stands alone.
     */
    private val reviewListState: StateLiveData<List<ReviewGalleryUiModel>> = StateLiveData(load = { processPage() },
        loadMore = {
            // Keep the non-gallery items and append the next page
            val currentItemList = (value as? AsyncState.Success<List<ReviewGalleryUiModel>>)?.value?.toMutableList() ?: mutableListOf()
            val start = currentItemList.filterNot { it.isGalleryItem }

            val pagedItems = processPage()
            start.plus(pagedItems)
        })
    val reviewListResult: LiveData<AsyncState<List<ReviewGalleryUiModel>>> = reviewListState
    /**
     * Every review loaded since the last reload, in page order. It is cleared only by reload.
     */
    private var reviewList: List<UxReview> = emptyList()
    private val mutableReviewCount = MutableLiveData<Int>(0)
    val reviewCount: LiveData<Int> = mutableReviewCount
    init {
        // The filter is set up before reload because processPage reads filterState. The like
        // subscription is registered through addDisposable.
        initializeFilter()
        resetFilter()
        reload()
        addDisposable(EventHub.observeReviewLike().subscribe {
            updateReviewLike(it)
        })
    }

    fun updateReviewCount(count: Int) {
        mutableReviewCount.value = count
    }

    /**
     * For example, position 30 gives a target of 48. With 40 items shown, 40 < 48, so the next
     * page loads; with 50 items it returns. Nothing happens while loading or when there is no next
     * page.
     */
    fun prefetchIfNeeded(position: Int) {
        if (reviewListState.isLoading() || !hasNext) return
        val value = reviewListState.value as? AsyncState.Success<List<ReviewGalleryUiModel>> ?: return
        val values = value.value ?: return
        val targetCount = position + PREFETCH_COUNT
        if(values.size >= targetCount) return
        // The footer is shown before loadMore starts, so a spinner appears at the end while the
        // page is fetched.
        reviewListState.value = AsyncState.Success(values.toMutableList().apply {
            add(ReviewGalleryUiModel.GalleryLoadingFooter)
        })
        reviewListState.loadMore()
    }

    private fun clearReviewListCache() {
        viewModelScope.launch {
            reviewRepository.clearPhotoReviewListCache()
        }
    }

    /**
     * The in-use image filter is always sent as off. A null endCursor requests the first page.
     */
    private suspend fun fetchReviewSearchList(): UxReviewSearchList {
        return reviewRepository.getUxReviewSearchList(
            productId,
            PAGE_SIZE,
            filterState.toReviewFilterOption(true).copy(isCheckedInUseImageFilter = false),
            filterState.isCheckedMyCustomFilter,
            null,
            endCursor
        )
    }

    private suspend fun fetchCustomFilterInfo(option: ReviewFilterOptionUiModel): UxReviewFilterInfo {
        return reviewRepository.getUxReviewCustomFilterInfo(
            productId,
            option.isCheckedMyCustomFilter,
            option.customFilterOptionList,
            option.optionDetailList.map { it.toUxReviewOptionInput() }
        )
    }

    private fun isInitialPage(): Boolean {
        return endCursor == null && reviewList.isEmpty()
    }

    /**
     * Any page with no reviews yields a single GalleryEmptyFilter item. Otherwise each attachment
     * becomes one tile carrying the review id and its index, so a review with 3 attachments gives
     * indexes 0, 1 and 2. A missing thumbnail becomes an empty string.
     */
    private fun toGalleryItems(list: UxReviewSearchList): List<ReviewGalleryUiModel> {
        val pageItems = mutableListOf<ReviewGalleryUiModel>()
        val itemList = list.itemList.filterIsInstance<UxReviewListItem>().map { it.review }
        if (itemList.isEmpty()) {
            pageItems.add(
                ReviewGalleryUiModel.GalleryEmptyFilter(
                    resourceProvider.resolveString(R.string.review_option_filter_empty_list)
                )
            )
        } else {
            pageItems
                .addAll(itemList.flatMap { review ->
                    review.attachmentList.mapIndexed { index, attachable ->
                        ReviewGalleryUiModel.GalleryPhotoUiModel(review.id, index, attachable.thumbnailUrl ?: "", attachable is UxReviewVideo)
                    }
                })

            // This reads hasNext after updateReviewList has set it for this page, so the abuse
            // item can only follow the last page.
            if (!hasNext && list.hasReportedReviews) {
                pageItems.add(ReviewGalleryUiModel.GalleryAbuseItem)
            }
            pageItems.add(ReviewGalleryUiModel.GalleryReviewFooter)
        }
        return pageItems.toList()
    }

    /**
     * The supervisorScope keeps a failed filter-info fetch from cancelling the review fetch. That
     * failure is swallowed by runCatching, while a failed review fetch is thrown to the
     * StateLiveData.
     */
    private suspend fun processPage(): List<ReviewGalleryUiModel> = supervisorScope {
        val selectedOption = filterState
        // Evaluated before any fetch, because updateReviewList later fills reviewList and moves
        // endCursor.
        val isInitialPage = isInitialPage()

        val reviewListDeferred = async {
            fetchReviewSearchList()
        }

        val customFilterInfoDeferred = if (isInitialPage) {
            async {
                fetchCustomFilterInfo(selectedOption)
            }
        } else null

        customFilterInfoDeferred?.let {
            runCatching {
                it.await()
            }.onSuccess {
                applyFilterInfo(it)
            }
            // This runs even if the filter-info fetch failed, and then uses whatever filterInfo
            // already holds.
            updateMyCustomFilterReviewCount()
        }

        val list = reviewListDeferred.await()
        // Must come before toGalleryItems so that hasNext reflects this page.
        updateReviewList(list)
        toGalleryItems(list)
    }

    private fun markRefreshing() {
        isPageRefreshing = true
    }

    fun finishRefreshing() {
        isPageRefreshing = false
    }

    fun hasMyCustomFilter(): Boolean {
        return filterInfo?.myCustomFilterExists ?: false
    }

    fun onInUseImageFilterChanged(isChecked: Boolean) {
        updateInUseImageFilter(isChecked)
    }

    /**
     * Any change to the in-use image filter restarts paging from the first page.
     */
    private fun updateInUseImageFilter(checked: Boolean) {
        setSelectedFilter(filterState.copy(inUseImageFilterChecked = checked))
        reload()
    }

    /**
     * Only the stored reviews get the new like count; the gallery tiles shown are not rebuilt.
     */
    private fun updateReviewLike(event: ReviewLikeEvent) {
        reviewList = reviewList.map {
            if (it.id != event.reviewId) return@map it
            it.updateLikeCount(event)
        }
    }

    fun toggleMyCustomFilter() {
        val filterInfo = filterInfo
        // A missing filterInfo counts as unchecked, but the update below then returns without
        // doing anything.
        val filterChecked = filterInfo?.myCustomFilterChecked == true
        updateMyCustomFilterChecked(!filterChecked)
    }

    private fun updateMyCustomFilterChecked(isChecked: Boolean) {
        val filterInfo = filterInfo ?: return
        val customFilter = filterInfo.customFilter
        // Switching my custom filter either way also clears the selections in the custom filter.
        val updatedFilterInfo = filterInfo.copy(
            myCustomFilterChecked = isChecked,
            customFilter = customFilter?.clearSelectedAll(),
        )
        applyFilterInfo(updatedFilterInfo)
        setSelectedFilter(filterState.copy(isCheckedMyCustomFilter = isChecked))
        reload()
    }

    /**
     * The filter sheet's custom-info page changed the body-info sections [count] times. The review
     * count of "my custom filter" depends on them, so it is fetched again (a reload that follows
     * fetches it with the first page as well).
     */
    fun setBodyInfoUpdatedCount(count: Int) {
        if (count > 0) {
            viewModelScope.launch { updateMyCustomFilterReviewCount() }
        }
    }

    /**
     * Posts 0 when there is no filter info, when no custom filter exists, or when the count
     * request fails. postValue lets it be called from any thread.
     */
    private suspend fun updateMyCustomFilterReviewCount() {
        val count = runCatching {
            val info = filterInfo
            if (info == null || !info.myCustomFilterExists) return@runCatching 0
            getProductReviewCount.getUxReviewSearchListCount(
                productKey = productId,
                similarBodyFilter = true,
                uxReviewOptionInput = emptyList(),
                optionDetails = optionDetails,
                topicList = selectedOptionNames
            )
        }.getOrDefault(0)
        mutableReviewCount.postValue(count)
    }

    private fun updateReviewList(list: UxReviewSearchList) {
        val itemList = list.itemList.filterIsInstance<UxReviewListItem>().map { it.review }
        reviewList = reviewList + itemList
        totalCount = list.totalCount
        hasNext = list.hasNext
        endCursor = list.endCursor
    }

    /**
     * Call this after any filter change; it starts again from the first page.
     */
    fun reload() {
        markRefreshing()
        lastFilterOption = filterState
        reviewList = emptyList()
        totalCount = 0
        hasNext = false
        endCursor = null
        // Cancelling first stops an in-flight page from appending onto the reset state.
        reviewListState.cancel()
        reviewListState.load()
    }
    /**
     * Replaces the filter info with a default instance, dismisses the filter, and reloads.
     */
    fun resetFilterInfo() {
        applyFilterInfo(UxReviewFilterInfo())
        dismissFilter()
        reload()
    }

    /**
     * Drops the cached review list now, as onCleared does, for a screen that leaves for good.
     */
    fun clear() {
        clearReviewListCache()
    }

    override fun onCleared() {
        // GlobalScope is used here because viewModelScope is being cancelled as the ViewModel is
        // cleared.
        GlobalScope.launch {
            reviewRepository.clearPhotoReviewListCache()
        }
        super.onCleared()
    }

    suspend fun pushReviewListCache() {
        // An empty list is never pushed.
        if(reviewList.isEmpty()) return
        reviewRepository.pushPhotoReviewListCache(productId, UxReviewList(totalCount, reviewList))
    }

    companion object {
        /**
         * For example, a prefetch starts once fewer than 18 items remain below the given position.
         * Each request asks for 40 reviews.
         */
        private const val PREFETCH_COUNT = 18
        private const val PAGE_SIZE = 40
    }
}
