/*
 * Runs a reviewer's profile screen: it loads the profile header and that reviewer's reviews page
 * by page and exposes them as an async list state, plus empty and title signals. The first page
 * comes from a page-info request that also stores the profile, like buttons and ranking link,
 * while later pages come from a review-list request offset by the reviews already shown. The flags
 * hasMore and hasReportedReview are shared by updatePagingState, processPage and
 * addReportedBanner, so paging state is settled before each page's items are built. Like and
 * reply-count events from EventHub rewrite the current success list in place instead of reloading
 * it.
 */
package com.dordedor.zigzag.presentation.ui.review.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.model.UxReviewPaginationInput
import com.dordedor.zigzag.domain.model.ProductReviewLikeButton
import com.dordedor.zigzag.domain.model.ProductReviewProfilePageInfo
import com.dordedor.zigzag.domain.model.UserReviewListParameter
import com.dordedor.zigzag.domain.model.UxReview
import com.dordedor.zigzag.domain.model.UxReviewList
import com.dordedor.zigzag.domain.model.UxReviewProfile
import com.dordedor.zigzag.domain.repository.ReviewRepository
import com.dordedor.zigzag.lifecycle.DisposableViewModel
import com.dordedor.zigzag.lifecycle.SingleLiveEvent
import com.dordedor.zigzag.lifecycle.StateLiveData
import com.dordedor.zigzag.presentation.model.ReviewListItem
import com.dordedor.zigzag.presentation.model.mapper.ReviewListUIModelMapper
import com.dordedor.zigzag.util.DpUtils
import events.EventHub
import events.ReviewLikeEvent
import events.ReviewReplyCountChangedEvent
import app.state.AsyncState

internal class ReviewProfileViewModel(
    private val reviewerId: String,
    private val reviewRepository: ReviewRepository,
    private val reviewListMapper: ReviewListUIModelMapper,
) : DisposableViewModel() {
    /**
     * Gates loadMore; recomputed for every page by updatePagingState and may be forced false by
     * processPage for a hidden profile.
     */
    private var hasMore = false
    private var hasReportedReview = false
    private var reviewerRankingUrl: String? = null

    var reviewProfile: UxReviewProfile? = null
        private set
    var productReviewLikeButtons: List<ProductReviewLikeButton>? = null
        private set

    /**
     * For later pages the offset is the number of ReviewItem entries already shown, not the list
     * size. For example, a header, 20 footer models and 20 reviews give an offset of 20. Items
     * whose isFooter() is true are dropped before the new page is appended.
     */
    private val reviewListState: StateLiveData<List<ReviewListItem>> =
        StateLiveData(
            load = { processPage(0) },
            loadMore = {
                @Suppress("UNCHECKED_CAST")
                val currentItemList = (value as? AsyncState.Success<List<ReviewListItem>>)?.value?.toMutableList()
                    ?: mutableListOf<ReviewListItem>()
                val currentReviewCount = currentItemList.count { it is ReviewListItem.ReviewItem }
                currentItemList.filterNot { it.isFooter() } + processPage(currentReviewCount)
            },
        )
    val reviewListResult: LiveData<AsyncState<List<ReviewListItem>>> = reviewListState

    private val emptyEvent = MutableLiveData<Boolean>()
    val emptyEventLiveData: LiveData<Boolean> = emptyEvent

    /**
     * Recomputes emptiness whenever either the list result or the empty event changes.
     */
    private val emptyMediator = MediatorLiveData<Boolean>().apply {
        addSource(reviewListResult) { value = isEmptyState() }
        addSource(emptyEventLiveData) { value = isEmptyState() }
    }
    val isEmpty: LiveData<Boolean> = emptyMediator

    private val titleEvent = SingleLiveEvent<String>()
    val title: LiveData<String> = titleEvent

    /**
     * The first load starts before the event subscriptions exist, and both subscriptions are
     * registered with addDisposable.
     */
    init {
        reset()
        addDisposable(EventHub.observeReviewLike().subscribe { applyLikeUpdate(it) })
        addDisposable(EventHub.observeReviewReplyCountChanged().subscribe { applyReportUpdate(it) })
    }

    /**
     * Asks for the next page only when the shown position is within loadMoreThreshold of the end.
     * With 45 items, position 39 returns because 45 >= 45, while position 40 proceeds. The loading
     * footer is published first so the list shows it while the page loads.
     */
    fun loadMore(position: Int) {
        if (reviewListState.isLoading() || !hasMore) {
            return
        }

        val currentItems = (reviewListState.value as? AsyncState.Success<List<ReviewListItem>>)?.value
        if (currentItems == null || currentItems.size >= position + loadMoreThreshold) {
            return
        }

        val itemsWithLoadingFooter = currentItems.toMutableList()
        itemsWithLoadingFooter.add(ReviewListItem.LoadingFooterItem)
        reviewListState.value = AsyncState.Success(itemsWithLoadingFooter)
        reviewListState.loadMore()
    }

    fun findReviewById(reviewId: String): UxReview? {
        val data = (reviewListResult.value as? AsyncState.Success<List<ReviewListItem>>)?.value ?: return null
        return data
            .filterIsInstance<ReviewListItem.ReviewItem>()
            .firstOrNull { it.review.id == reviewId }
            ?.review
    }

    /**
     * Returns the item's stored position field, not its index in the list.
     */
    fun findReviewCountById(reviewId: String): Int? {
        val data = (reviewListResult.value as? AsyncState.Success<List<ReviewListItem>>)?.value ?: return null
        return data
            .filterIsInstance<ReviewListItem.ReviewItem>()
            .firstOrNull { it.review.id == reviewId }
            ?.position
    }

    /**
     * True once a profile has been fetched or once the list load has failed.
     */
    fun hasProfileOrResult() = reviewProfile != null || reviewListResult.value is AsyncState.Failure

    /**
     * Flips every matching item, and leaves an item unchanged when its liked value has not been
     * set yet.
     */
    fun toggleReviewLike(reviewId: String) {
        val data = (reviewListResult.value as? AsyncState.Success<List<ReviewListItem>>)?.value ?: return
        data.forEach {
            if (it is ReviewListItem.ReviewItem && it.review.id == reviewId) {
                it.likedLiveData.value?.let { liked ->
                    it.setLiked(!liked)
                }
            }
        }
    }

    private suspend fun fetchUserReviewList(loadedCount: Int): UxReviewList =
        reviewRepository.getUserReviewList(
            UserReviewListParameter(reviewerId, pageSize, loadedCount),
        )

    private fun applyLikeUpdate(event: ReviewLikeEvent) {
        val data = (reviewListResult.value as? AsyncState.Success<List<ReviewListItem>>)?.value ?: return
        reviewListState.value = AsyncState.Success(
            data.map { if (it is ReviewListItem.ReviewItem) it.applyLikeEvent(event) else it },
        )
    }

    /**
     * Clears both paging flags and cancels any running load before starting again from page 0. The
     * stored profile is kept until the new page info replaces it.
     */
    fun reset() {
        hasMore = false
        hasReportedReview = false
        reviewListState.cancel()
        reviewListState.load()
    }

    private suspend fun processPage(loadedCount: Int): List<ReviewListItem> {
        // An offset of 0 or less uses the page-info request, which refreshes the profile and like
        // buttons.
        val userReviewList = if (loadedCount <= 0) {
            fetchPageInfo().userReviewList
        } else {
            fetchUserReviewList(loadedCount)
        }

        // Runs before building so that hasMore is final when addReportedBanner checks it.
        updatePagingState(userReviewList, loadedCount)

        return buildList<ReviewListItem> {
            // footerAdded starts at the page offset, so viewPosition keeps counting across pages,
            // while index restarts at 0 for every page.
            var footerAdded = loadedCount
            var index = 0
            // The profile header is added only on the first page.
            if (loadedCount == 0) {
                reviewProfile?.let { userModel ->
                    add(ReviewListItem.ReviewProfileItem.fromProfile(userModel, reviewerRankingUrl))
                    // A hidden profile without the viewer's own review shows only the header.
                    if (!userModel.isVisible && !userReviewList.hasMine()) {
                        hasMore = false
                        emptyEvent.postValue(true)
                        return@buildList
                    }
                }
            }

            // Abuse-reported reviews are skipped, so they are neither shown nor counted in the
            // next offset.
            userReviewList.itemList
                .filterNot { it.isAbuseReported }
                .forEach {
                    // Each review is preceded by a footer model built from its page-local index.
                    add(ReviewListItem.ReviewFooterUIModel.create(index, it))
                    val model = reviewListMapper.toReviewListUIModel(
                        uxReview = it,
                        viewPosition = footerAdded++,
                        showProductInfo = false,
                    )
                    add(model)
                    index++
                }

            // The banner goes after the reviews and before the closing FooterItem.
            addReportedBanner(this)
            add(ReviewListItem.FooterItem)
        }
    }

    /**
     * Shown only at the end of the list, once no more pages remain and a reported review has been
     * seen.
     */
    private fun addReportedBanner(list: MutableList<ReviewListItem>) {
        if (!hasMore && hasReportedReview) {
            list.add(
                ReviewListItem.AbuseFooterItem(
                    paddingTop = DpUtils.dp(20),
                    textResId = R.string.review_profile_reported_review_description,
                ),
            )
        }
    }

    private fun applyReportUpdate(event: ReviewReplyCountChangedEvent) {
        val data = (reviewListResult.value as? AsyncState.Success<List<ReviewListItem>>)?.value ?: return
        reviewListState.value = AsyncState.Success(
            data.map { if (it is ReviewListItem.ReviewItem) it.applyReviewEdit(event) else it },
        )
    }

    /**
     * Always requests the first pageSize reviews and stores the profile, like buttons and ranking
     * URL. It also gives the like buttons to the mapper before any review is mapped.
     */
    private suspend fun fetchPageInfo(): ProductReviewProfilePageInfo {
        val showcasePagination = UxReviewPaginationInput(
            limitCount = pageSize,
            skipCount = 0,
        )
        val pageInfo = reviewRepository.getReviewProfilePageInfo(
            reviewerId,
            showcasePagination,
        )
        reviewProfile = pageInfo.reviewProfile
        productReviewLikeButtons = pageInfo.productReviewLikeButtonList
        reviewerRankingUrl = pageInfo.uxReviewGuideInfo.reviewerRankingSelectionInfoUrl
        reviewListMapper.setLikeButtons(pageInfo.productReviewLikeButtonList)
        return pageInfo
    }

    /**
     * More pages remain if the first page was loaded or the last page had items, and the total
     * exceeds what has been loaded. With an offset of 20, a page of 20 and a total of 50, 50 > 40
     * gives true; a total of 40 gives false.
     */
    private fun updatePagingState(userReviewList: UxReviewList, loadedCount: Int) {
        hasMore = (loadedCount <= 0 || userReviewList.itemList.isNotEmpty()) &&
            userReviewList.totalCount > loadedCount + userReviewList.itemList.size
        // Once a reported review is seen, paging stops and the flag stays set until reset.
        if (!hasReportedReview) {
            hasReportedReview = userReviewList.hasReportedItem()
            if (hasReportedReview) {
                hasMore = false
            }
        }
        reviewProfile?.let { reviewProfile ->
            if (!reviewProfile.isVisible && !userReviewList.hasMine()) {
                hasMore = false
            }
        }
    }

    /**
     * Empty when the load failed or processPage posted the hidden-profile empty event.
     */
    private fun isEmptyState() = reviewListResult.value is AsyncState.Failure ||
            emptyEventLiveData.value == true

    companion object {
        /**
         * The number of items from the end at which loadMore starts fetching.
         */
        private const val loadMoreThreshold = 6
        private const val pageSize = 20
    }
}
