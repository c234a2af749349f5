/*
 * Loads a product's reviews page by page and exposes them as AsyncState LiveData of UI rows, with
 * loading, abuse and plain footer rows at the end. A first load or reset fetches from server
 * offset 0. requestMoreIfNeeded adds a loading footer and calls loadMore, which removes the
 * footers and appends the next page. Each page fetch runs the review query, the like-button lookup
 * and the bottom-bar fetch at the same time. EventHub subscriptions update rows that are already
 * loaded, and serverOffset, hasMore and hasReportedItem carry the paging state from one page to
 * the next.
 */
package com.dordedor.zigzag.presentation.ui.review.simple_review_list

import androidx.lifecycle.LiveData
import com.dordedor.zigzag.domain.model.ProductReviewLikeButton
import com.dordedor.zigzag.domain.model.ReviewFilterOption
import com.dordedor.zigzag.domain.model.ReviewListParameter
import com.dordedor.zigzag.domain.model.UxReview
import com.dordedor.zigzag.domain.model.UxReviewList
import com.dordedor.zigzag.domain.model.UxReviewListOrderType
import com.dordedor.zigzag.domain.repository.ReviewRepository
import com.dordedor.zigzag.domain.usecase.ReviewListUseCase
import com.dordedor.zigzag.extension.mapState
import com.dordedor.zigzag.lifecycle.DisposableViewModel
import com.dordedor.zigzag.lifecycle.SingleLiveEvent
import com.dordedor.zigzag.lifecycle.StateLiveData
import com.dordedor.zigzag.presentation.model.ReviewListItem
import com.dordedor.zigzag.presentation.model.ReviewListItem.AbuseFooterItem
import com.dordedor.zigzag.presentation.model.ReviewListItem.FooterItem
import com.dordedor.zigzag.presentation.model.ReviewListItem.LoadingFooterItem
import com.dordedor.zigzag.presentation.model.ReviewListItem.ReviewItem
import com.dordedor.zigzag.presentation.model.mapper.ReviewListUIModelMapper
import com.dordedor.zigzag.presentation.ui.review.state_holders.ReviewBottomBarStoreImpl
import com.dordedor.zigzag.presentation.ui.review.state_holders.ReviewPdpBottomBarStateHolder
import com.dordedor.zigzag.util.runPraying
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import events.EventHub
import events.ReviewLikeEvent
import events.ReviewReplyCountChangedEvent
import app.state.AsyncState

class SimpleReviewListViewModel(
    private val reviewRepository: ReviewRepository,
    private val getReviewList: ReviewListUseCase,
    private val parameter: SimpleReviewListParameter,
    private val reviewListMapper: ReviewListUIModelMapper
) : DisposableViewModel(), ReviewPdpBottomBarStateHolder by ReviewBottomBarStoreImpl() {

    /**
     * Cached like buttons: null until the first page fetch, then reused by every later page
     * instead of being fetched again.
     */
    private var likeButtonList: List<ProductReviewLikeButton>? = null
    private var hasMore = false
    private var hasReportedItem = false
    /**
     * Counts every item the server returned, including abuse-reported ones that are never shown,
     * so a page of 20 with 2 reported moves it by 20 but adds only 18 rows.
     */
    private var serverOffset = 0
    /**
     * Emits the index of the target review on the first page; with no replay configured, a value
     * emitted while nothing is collecting is lost.
     */
    private val loadedCountFlow = MutableSharedFlow<Int>()
    val loadedCountState: SharedFlow<Int> = loadedCountFlow.asSharedFlow()
    private val reviewListResult = StateLiveData<List<ReviewListItem>>(
        loadMore = {
        // Drop the footer items of the loaded list and append the next page after it
        val itemModelList = (value as? AsyncState.Success<List<ReviewListItem>>)?.value?.toMutableList()
            ?: mutableListOf()
        // Positions for the next page count review rows only, so the loading, plain and abuse
        // footers never shift them.
        val currentReviewCount = itemModelList.filterIsInstance<ReviewItem>().size
        val currentItemList = itemModelList.filterNot { it.isFooter() }
        currentItemList + processPage(currentReviewCount)
        }
    ) {
        // Resetting here makes a fresh load start at server offset 0, whatever pages were loaded
        // before.
        serverOffset = 0
        processPage(0)
    }
    private val reviewListResultLiveData: LiveData<AsyncState<List<ReviewListItem>>> = reviewListResult

    private val mutableMessage = SingleLiveEvent<String>()
    val message: LiveData<String> = mutableMessage

    val productIdFlow = uiState.mapState { it?.landingUrl }

    val topicText: String? get() = parameter.filterOption?.topicList?.firstOrNull()

    init {
        resetState()

        // Each subscription goes through addDisposable, so it is registered with the view model
        // rather than left standing alone.
        addDisposable(EventHub.reviewLikeChanged.subscribe { applyLikeChanged(it) })
        addDisposable(EventHub.reviewReplyCountChanged.subscribe { applyReviewUpdated(it) })

        addDisposable(EventHub.savedProductAdded.subscribe { event ->
            val catalogProductId = event.savedProduct.product.catalogProductId
            if (catalogProductId == parameter.productId) {
                setSaved(true)
            }
        })
        // The removal event carries a list of products, and any entry matching this product clears
        // the saved flag.
        addDisposable(EventHub.savedProductRemoved.subscribe { event ->
            val catalogProductId = event.productIdList.firstOrNull {
                it.catalogProductId == parameter.productId
            }
            if (catalogProductId != null) {
                setSaved(false)
            }
        })
    }

    /**
     * Clears the flags before the list is reset, so the first page is judged against a clean
     * hasMore and reported-item state.
     */
    fun resetState() {
        hasMore = false
        hasReportedItem = false
        reviewListResult.clear()
        reviewListResult.reset()
    }

    fun requestMoreIfNeeded(loadedPosition: Int) {
        // This skips the request while a page is loading, once the last page is reached, and
        // whenever the list is not in the Success state.
        if (reviewListResult.isLoading() || !hasMore) {
            return
        }
        val currentItemList =
            (reviewListResult.value as? AsyncState.Success<List<ReviewListItem>>)?.value ?: return
        // Loads ahead: with 20 rows and loadedPosition 15, 20 < 21 triggers a load, so the next
        // page arrives before the user reaches the end.
        if (currentItemList.size < loadedPosition + PREFETCH_COUNT) {
            val newItemList = currentItemList.toMutableList().apply {
                // The loading footer shows right away; the loadMore lambda removes it again as a
                // footer before it appends the new page.
                add(LoadingFooterItem)
            }
            reviewListResult.value = AsyncState.Success(newItemList)
            reviewListResult.loadMore()
        }
    }

    fun findReviewPosition(reviewId: String): Int? {
        val itemList = (reviewListResult.value as? AsyncState.Success<List<ReviewListItem>>)?.value ?: return null
        // Returns the position assigned during mapping, which counts review rows only.
        return itemList.filterIsInstance<ReviewItem>().firstOrNull { it.review.id == reviewId }?.position
    }

    private fun applyLikeChanged(event: ReviewLikeEvent) {
        val dataOrNull = (reviewListResult.value as? AsyncState.Success<List<ReviewListItem>>)?.value ?: return
        // This builds a new list and posts it as a new Success, so observers get the change
        // instead of a list changed in place.
        val result = dataOrNull.map { item ->
            if (item is ReviewItem) item.applyLikeEvent(event) else item
        }
        reviewListResult.value = AsyncState.Success(result)
    }

    private fun applyReviewUpdated(event: ReviewReplyCountChangedEvent) {
        val dataOrNull = (reviewListResult.value as? AsyncState.Success<List<ReviewListItem>>)?.value ?: return
        val result = dataOrNull.map { item ->
            if (item is ReviewItem) item.applyReviewEdit(event) else item
        }
        reviewListResult.value = AsyncState.Success(result)
    }

    private suspend fun getProductReviewList(
        offset: Int,
        parameter: SimpleReviewListParameter
    ): UxReviewList = coroutineScope {
        val reviewListJob =
            async {
                val reviewListOptions = ReviewFilterOption(
                    parameter.order,
                    parameter.filterOption?.isCheckedMyCustomFilter ?: false,
                    false,
                    parameter.filterOption?.customFilterOptionList,
                    parameter.filterOption?.optionDetailList,
                    parameter.filterOption?.topicList
                )
                val reviewListParameter = ReviewListParameter(
                    parameter.productId,
                    PAGE_SIZE,
                    offset,
                    reviewListOptions
                )
                getReviewList(reviewListParameter)
            }
        val likeButtonListJob = async {
            // The fetched buttons go to the mapper here, and both jobs are awaited before
            // processPage maps any review.
            getLikeButtonList() ?: reviewRepository.getProductReviewLikeButtonList()
                .also {
                    likeButtonList = it
                    reviewListMapper.setLikeButtons(it)
                }
        }
        launch {
            runPraying {
                val bottomBar = reviewRepository.getUxReviewPdpBottomBar(parameter.productId)
                setBottomBar(bottomBar)
                setSaved(bottomBar.isSavedProduct)
            }
        }
        likeButtonListJob.await()
        reviewListJob.await()
    }

    private suspend fun processPage(currentReviewCount: Int): List<ReviewListItem> = with(parameter) {
        // This reads serverOffset before it is advanced, so updatePagingState sees the offset this
        // page was requested with.
        val data = getProductReviewList(serverOffset, this)
        updatePagingState(data, serverOffset)
        serverOffset += data.itemList.size

        val optionValueList = collectFilterValues()

        // Positions carry on from rows already loaded: with 18 reviews shown, the new rows get 18,
        // 19 and so on.
        var reviewPosition = currentReviewCount
        buildList<ReviewListItem> {
            data.itemList.filterNot {
                it.isAbuseReported
            }.forEach { item ->
                add(
                    reviewListMapper.toReviewListUIModel(
                        item,
                        reviewPosition++,
                        optionValueList,
                        true
                    ).also {
                        // Only on the first page: size is read before this row is added, so when
                        // the target is the third visible review, 2 is emitted.
                        if (currentReviewCount == 0 && item.id == reviewId) {
                            it.attachmentPosition = attachmentPosition
                            loadedCountFlow.emit(size)
                        }
                    }
                )
            }
            // The abuse footer appears only after the last page, and only if any page contained a
            // reported review.
            if (!hasMore && hasReportedItem) {
                add(AbuseFooterItem())
            }
            add(FooterItem)
        }
    }

    private fun updatePagingState(result: UxReviewList, offset: Int) {
        val itemList = result.itemList
        // With totalCount 45, offset 20 and 20 items, 45 > 40 means there is more; offset 40 with
        // 5 items gives 45 > 45, so paging stops. An empty page after the first also stops paging.
        hasMore = (offset <= 0 ||
                itemList.isNotEmpty()) &&
                result.totalCount > offset + itemList.size
        // Once set, the flag stays true until resetState.
        if (!hasReportedItem) {
            hasReportedItem = result.hasReportedItem()
        }
    }

    fun getReviewListResultLiveData(): LiveData<AsyncState<List<ReviewListItem>>> {
        return reviewListResultLiveData
    }

    fun getLikeButtonList(): List<ProductReviewLikeButton>? {
        return likeButtonList
    }

    data class SimpleReviewListParameter(
        val productId: String,
        val reviewId: String?,
        val attachmentPosition: Int?,
        val order: UxReviewListOrderType? = null,
        val filterOption: ReviewFilterOption? = null,
        val similarBodyFilterChecked: Boolean = false,
        val hasMyBodyReviews: Boolean? = null
    )

    fun findReviewById(reviewId: String): UxReview? {
        val itemList = (reviewListResult.value as? AsyncState.Success<List<ReviewListItem>>)?.value ?: return null
        return itemList.filterIsInstance<ReviewItem>().firstOrNull { it.review.id == reviewId }?.review
    }

    private fun collectFilterValues(): List<String>? {
        // Returns null when there is no filter option or no detail list; otherwise it joins the
        // value lists of every option detail into one list.
        val optionDetails = parameter.filterOption?.optionDetailList ?: return null
        return optionDetails.flatMap { optionDetail ->
            optionDetail.valueList
        }
    }

    fun isFilterApplied(): Boolean {
        // Any of these counts as a filter: the custom filter is checked, custom options are set,
        // or any option detail holds a value.
        return parameter.filterOption?.isCheckedMyCustomFilter == true ||
                parameter.filterOption?.customFilterOptionList
                    ?.isNotEmpty() == true || (collectFilterValues()?.isNotEmpty() == true)
    }

    fun toggleReviewLikeState(reviewId: String) {
        val dataOrNull = (reviewListResult.value as? AsyncState.Success<List<ReviewListItem>>)?.value ?: return
        // The liked value is flipped on the matching item itself without posting a new list; items
        // whose liked value is null are left as they are.
        dataOrNull.forEach { item ->
            if (item is ReviewItem && item.review.id == reviewId) {
                val liked = item.likedLiveData.value
                if (liked != null) {
                    item.setLiked(!liked)
                }
            }
        }
    }

    companion object {
        /**
         * Requests the next page once fewer than this many rows remain past the loaded position.
         */
        private const val PREFETCH_COUNT = 6
        private const val PAGE_SIZE = 20
    }
}
