/*
 * Serves a paged list of external reviews for one product to the UI as a StateLiveData of list
 * items. The first load and each later page both query the review repository, hide abuse-reported
 * reviews and rebuild the whole list, which ends with footer items chosen from paging flags. Those
 * flags and the count of fetched reviews are plain fields. Each page updates them through
 * updatePagingState before its list is built. The UI drives paging by passing its scroll position
 * to loadMoreIfNeeded, while derived LiveData expose loading, errors, the total count and retry
 * events.
 */
package com.dordedor.zigzag.presentation.ui.review.list.external

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.state.AsyncState
import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.model.UxReviewPaginationInput
import com.dordedor.zigzag.domain.model.UxExternalReview
import com.dordedor.zigzag.domain.model.UxExternalReviewList
import com.dordedor.zigzag.domain.repository.ReviewRepository
import com.dordedor.zigzag.domain.exception.NoDataException
import com.dordedor.zigzag.lifecycle.DisposableViewModel
import com.dordedor.zigzag.lifecycle.StateLiveData
import com.dordedor.zigzag.lifecycle.TriggerEvent
import com.dordedor.zigzag.presentation.model.ReviewListItem
import com.dordedor.zigzag.presentation.util.ResourceProvider

class ExternalReviewListViewModel(
    private val productId: String,
    private val resourceProvider: ResourceProvider,
    private val reviewRepository: ReviewRepository
) : DisposableViewModel() {

    companion object {
        /**
         * How close a visible position may come to the list end before the next page is requested.
         */
        private const val PREFETCH_DISTANCE: Int = 3
    }

    private var hasNextPage: Boolean = false
    /**
     * Once true it stays true until reset, so every later page keeps the abuse footer.
     */
    private var hasReportedItems: Boolean = false
    /**
     * Counts every review fetched so far, reported ones included, so it serves as the skip count
     * for the next page.
     */
    private var loadedCount: Int = 0
    private var showBanner: Boolean = false

    val itemsState: StateLiveData<List<ReviewListItem>> = StateLiveData(load = {
        val paginationInput = UxReviewPaginationInput(skipCount = 0)
        val result = reviewRepository.getUxExternalReviewList(productId, paginationInput)
        loadedCount = result.itemList.size
        if (result.itemList.isEmpty()) {
            // An empty first page becomes a failure state rather than an empty list.
            throw NoDataException()
        }
        updatePagingState(result, offset = 0)
        buildList<ReviewListItem> {
            add(
                ReviewListItem.ExternalSourceItem(
                    resourceProvider.getString(R.string.review_list_external_review_source, result.source)
                )
            )
            // Reported reviews are dropped, and positions count only the reviews that are shown.
            for ((index, item) in result.itemList.filterNot { it.isAbuseReported }.withIndex()) {
                add(
                    ReviewListItem.ExternalReviewItem.create(
                        uxReview = item,
                        productId = productId,
                        position = index
                    )
                )
            }
            addFooterItems(
                list = this,
                hasMoreItems = result.itemList.any { !it.isAbuseReported }
            )
        }
    }, loadMore = {
        val currentItems = (value as? AsyncState.Success<List<ReviewListItem>>)?.value.orEmpty()
        val offset = loadedCount
        val paginationInput = UxReviewPaginationInput(skipCount = offset)
        val result = reviewRepository.getUxExternalReviewList(productId, paginationInput)
        loadedCount = offset + result.itemList.size
        if (offset == 0 && result.itemList.isEmpty()) {
            // An empty later page is not an error; updatePagingState simply ends paging.
            throw NoDataException()
        }
        updatePagingState(result, offset)
        buildList<ReviewListItem> {
            // Drops items whose isFooter() is true, so footers can be added again after the new
            // reviews.
            addAll(currentItems.filterNot { it.isFooter() })
            for ((index, item) in result.itemList.filterNot { it.isAbuseReported }.withIndex()) {
                // Positions continue from offset, the raw fetched count: offset 20 gives 20, 21
                // and so on.
                add(
                    ReviewListItem.ExternalReviewItem.create(
                        uxReview = item,
                        productId = productId,
                        position = offset + index
                    )
                )
            }
            // This is true whenever offset is above zero, even for an empty page.
            addFooterItems(
                list = this,
                hasMoreItems = offset + result.itemList.count { !it.isAbuseReported } > 0
            )
        }
    })

    private val loading: LiveData<Boolean> = itemsState.map { it.isLoadingState() }

    private val errors = MediatorLiveData<Throwable>().apply {
        // Only Failure states reach errors; other states leave its last value in place.
        addSource(itemsState, ::onError)
    }

    private fun onError(state: AsyncState<List<ReviewListItem>>) {
        (state as? AsyncState.Failure)?.throwable?.also {
            errors.value = it
        }
    }

    val hasError: LiveData<Boolean> = itemsState.map { it.isErrorState() }

    private val pageCount = MutableLiveData(0)

    val totalCount: LiveData<Int> = pageCount

    private val retrySignal = TriggerEvent()

    val events: LiveData<Unit> = retrySignal

    val errorLiveData: LiveData<Throwable> get() = errors

    val isLoading: LiveData<Boolean> get() = loading

    private fun addFooterItems(list: MutableList<ReviewListItem>, hasMoreItems: Boolean) {
        // The abuse and see-more footers appear only after the last page; the plain FooterItem
        // always closes the list.
        if (!hasNextPage) {
            if (hasReportedItems) {
                list.add(ReviewListItem.AbuseFooterItem())
            }
            if (showBanner && (hasMoreItems || hasReportedItems)) {
                list.add(ReviewListItem.SeeMoreItem)
            }
        }
        list.add(ReviewListItem.FooterItem)
    }

    private fun AsyncState<*>.isErrorState() = this is AsyncState.Failure

    private fun AsyncState<*>.isLoadingState() = this is AsyncState.Loading

    private fun updatePagingState(result: UxExternalReviewList, offset: Int) {
        if (offset == 0) {
            // Only the first page sets the total, and it posts the value asynchronously, so it
            // overwrites a setTotalCount call made before delivery.
            pageCount.postValue(result.totalCount)
        }
        // Example: with a total of 25, offset 20 and 5 items, 25 > 25 is false and paging stops;
        // an empty later page also stops it.
        hasNextPage = (offset <= 0 || result.itemList.isNotEmpty()) && result.totalCount > offset + result.itemList.size
        if (!hasReportedItems) {
            hasReportedItems = result.hasReportedItem()
        }
    }

    // Appends a loading footer and requests the next page once the list end comes within reach.
    fun loadMoreIfNeeded(position: Int) {
        if (itemsState.isLoading() || !hasNextPage) {
            return
        }
        val items = (itemsState.value as? AsyncState.Success<List<ReviewListItem>>)?.value ?: return
        // Example: with 20 items, position 17 gives 20 >= 20 and returns, while position 18 gives
        // 20 >= 21 and loads.
        if (items.size >= position + PREFETCH_DISTANCE) {
            return
        }
        // The loading row goes into the Success value before loadMore runs, so loadMore's current
        // items include it.
        itemsState.value = AsyncState.Success(items.toMutableList().apply { add(ReviewListItem.LoadingFooterItem) })

        itemsState.loadMore()
    }

    fun getReview(reviewId: String): UxExternalReview? {
        // Returns null when the list is not in a success state or no review has this id.
        val items = (itemsState.value as? AsyncState.Success<List<ReviewListItem>>)?.value ?: return null
        return items.filterIsInstance<ReviewListItem.ExternalReviewItem>()
            .firstOrNull { it.data.id == reviewId }
            ?.data
    }

    fun retry() {
        // Only fires the event; reloading is left to whoever observes events.
        retrySignal.trigger()
    }

    fun setTotalCount(totalCount: Int) {
        pageCount.value = totalCount
    }

    fun setShowBanner(showBanner: Boolean) {
        this.showBanner = showBanner
    }

    fun toggleAbuseReport(reviewId: String) {
        val items = (itemsState.value as? AsyncState.Success<List<ReviewListItem>>)?.value ?: return
        for (item in items) {
            // Flips the expanded flag of every review item with this id and skips items whose flag
            // has no value.
            if (item is ReviewListItem.ExternalReviewItem && item.data.id == reviewId) {
                val expanded = item.expanded.value
                if (expanded != null) {
                    item.setExpanded(!expanded)
                }
            }
        }
    }

    fun reset() {
        // loadedCount is left alone because load overwrites it, and showBanner is kept.
        hasNextPage = false
        hasReportedItems = false
        itemsState.clear()
        itemsState.load()
    }
}
