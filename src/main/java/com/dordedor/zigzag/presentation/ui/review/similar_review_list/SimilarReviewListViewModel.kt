/*
 * Loads reviews of products similar to one product for a selected topic, and exposes header
 * titles, topic chips and a paged review list as LiveData. The constructor calls resetReviewList,
 * whose load step runs processFirstPage: it fetches page info, fills the header and topics, then
 * builds list items. Scrolling calls loadMoreIfNeeded, which shows a loading footer and runs
 * processMorePage with the stored nextPageKey. The fields hasNextPage, nextPageKey,
 * hasReportedReview and topicKey are shared by these paths and are updated by every page that is
 * built. Selecting a different topic changes topicKey, refreshes the chip selection and reloads
 * from the first page.
 */
package com.dordedor.zigzag.presentation.ui.review.similar_review_list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.analytics.LogParam
import app.state.AsyncState
import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.exception.ServerException
import com.dordedor.zigzag.domain.model.UxReview
import com.dordedor.zigzag.domain.model.UxReviewList
import com.dordedor.zigzag.domain.model.UxReviewSimilarProductReviewList
import com.dordedor.zigzag.domain.model.UxReviewSimilarProductReviewPageInfo
import com.dordedor.zigzag.domain.model.UxReviewTopic
import com.dordedor.zigzag.domain.repository.ReviewRepository
import com.dordedor.zigzag.extension.uxCommonTextToTextElement
import com.dordedor.zigzag.lifecycle.DisposableViewModel
import com.dordedor.zigzag.lifecycle.SingleLiveEvent
import com.dordedor.zigzag.lifecycle.StateLiveData
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.presentation.model.ReviewListItem
import com.dordedor.zigzag.presentation.model.ReviewTopicListItemUIModel
import com.dordedor.zigzag.presentation.model.mapper.ReviewListUIModelMapper
import com.dordedor.zigzag.presentation.util.convertReviewProductInfoWithBadges
import com.dordedor.zigzag.shared_model.ux.UxCommonText
import com.dordedor.zigzag.util.DpUtils
import com.pelribex.logger.ks_log.createParamMap
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SimilarReviewListViewModel(
    topic: String,
    private val productId: String,
    private val reviewRepository: ReviewRepository,
    private val reviewListMapper: ReviewListUIModelMapper,
) : DisposableViewModel() {

    companion object {
        /**
         * Number of items that must remain beyond the visible position. With a list of 20 items,
         * position 14 gives 20 >= 20 and no load, while position 15 gives 20 < 21 and a load
         * starts.
         */
        private const val PREFETCH_COUNT = 6
    }

    private var hasNextPage = false
    val currentTopicKey: String get() = this.topicKey
    /**
     * Cursor for fetchReviewList, taken from the latest page's afterKey. fetchPageInfo ignores it
     * and always passes null.
     */
    private var nextPageKey: String? = null
    /**
     * Once set, stays true across pages until resetReviewList clears it. It decides whether the
     * last page ends with the reported-review notice.
     */
    private var hasReportedReview = false
    /**
     * Changed by onTopicSelected. Both fetch methods read it, so a reload after a topic change
     * queries the new topic.
     */
    private var topicKey = topic

    /**
     * loadMore takes the current Success list and counts its ReviewItem entries to get the next
     * start index. It drops items whose isFooter() is true, then appends the new page. If no
     * Success value exists, it starts from an empty list.
     */
    private val reviewListState = StateLiveData<List<ReviewListItem>>(load = {
        processFirstPage()
    }, loadMore = {
        val list = (value as? AsyncState.Success)?.value?.toMutableList() ?: mutableListOf()
        list.filterIsInstance<ReviewListItem.ReviewItem>().size.let { reviewCount ->
            list.filter { !it.isFooter() } + processMorePage(reviewCount)
        }
    })

    val reviewListResult: LiveData<AsyncState<List<ReviewListItem>>> = reviewListState

    private val mutableHeaderTitles = MutableLiveData<List<TextElement>>()
    val headerTitles: LiveData<List<TextElement>> = mutableHeaderTitles

    private val mutableTopics = MutableLiveData<List<ReviewTopicListItemUIModel>>()
    val topics: LiveData<List<ReviewTopicListItemUIModel>> = mutableTopics

    private val mutableReviewIdEvent = SingleLiveEvent<String>()
    val reviewIdEvent: LiveData<String> = mutableReviewIdEvent

    init {
        resetReviewList()
    }

    private suspend fun processFirstPage(): List<ReviewListItem> {
        val pageData = fetchPageInfo().pageInfo
        // A first page with no items and no cursor is turned into a failed load by throwing
        // ServerException.
        if (pageData.itemList.isEmpty() && pageData.afterKey == null) {
            throw ServerException()
        }
        // The header is filled before the list is built, so titles and topics appear with the
        // first page.
        initHeader(pageData)
        return buildReviewListItems(0, pageData.afterKey, pageData.itemList)
    }

    private suspend fun processMorePage(
        currentReviewCount: Int,
    ): List<ReviewListItem> {
        val pageData = fetchReviewList()
        return buildReviewListItems(
            startIndex = currentReviewCount,
            nextPageKey = pageData.afterKey,
            reviews = pageData.itemList,
        )
    }

    private suspend fun initHeader(
        pageInfo: UxReviewSimilarProductReviewPageInfo.PageInfo,
        dispatcher: CoroutineDispatcher = Dispatchers.Main,
    ) {
        // LiveData.value may only be set on the main thread, while the load lambda may run
        // elsewhere.
        withContext(dispatcher) {
            mutableHeaderTitles.value = pageInfo.titleList.map(UxCommonText::uxCommonTextToTextElement)
            mutableTopics.value = pageInfo.topicList.map { topic ->
                ReviewTopicListItemUIModel(
                    topic = topic,
                    isSelected = currentTopicKey == topic.key,
                )
            }
        }
    }

    /**
     * Each review that is not abuse-reported adds two entries, a ReviewFooterUIModel and then the
     * mapped review item, both tagged with the same position. Reported reviews are left out but
     * still count toward hasReportedReview.
     */
    private fun buildReviewListItems(
        startIndex: Int,
        nextPageKey: String?,
        reviews: List<UxReview>,
    ): List<ReviewListItem> {
        // Must run before the footer check below, because that check reads hasNextPage and
        // hasReportedReview for this page.
        updateNextPage(reviews, nextPageKey)
        var currentReviewIndex = startIndex
        val postedReviewList = reviews.filterNot { it.isAbuseReported }

        return mutableListOf<ReviewListItem>().apply {
            postedReviewList.forEach { review ->
                val productInfo = review.productInfo.convertReviewProductInfoWithBadges()
                add(
                    ReviewListItem.ReviewFooterUIModel(
                        data = productInfo,
                        goodsPosition = currentReviewIndex,
                        reviewId = review.id,
                        reviewerId = review.reviewer.reviewerId,
                        productIdentifier = review.productIdentifier,
                        productUrl = review.productInfo.pdpLandingUrl,
                        browsingType = review.productInfo.browsingType,
                        logExtraData = createParamMap(
                            LogParam.PRODUCT_REVIEW_ID to review.id,
                            LogParam.REVIEWER_ID to (review.reviewer.reviewerId ?: ""),
                        ),
                    ),
                )
                add(reviewListMapper.toReviewListUIModel(review, currentReviewIndex, showProductInfo = false, showReviewerProfile = false))
                // Only shown reviews advance the index, so positions stay continuous across pages.
                currentReviewIndex += 1
            }

            // The reported-review notice appears only on the last page, and only if some page
            // since the last reset contained a reported review.
            if (!hasNextPage && hasReportedReview) {
                add(
                    ReviewListItem.AbuseFooterItem(
                        paddingTop = DpUtils.dpToPx(20),
                        textResId = R.string.review_profile_reported_review_description,
                    ),
                )
            }
            // Always appended. loadMore strips it again before appending the next page.
            add(ReviewListItem.FooterItem)

        }.toList()
    }

    private fun updateNextPage(
        reviews: List<UxReview>,
        nextPageKey: String?,
    ) {
        hasNextPage = nextPageKey != null
        this.nextPageKey = nextPageKey
        // The flag is only raised here, never lowered, so a reported review on an earlier page is
        // remembered.
        if (!hasReportedReview) {
            hasReportedReview = hasAbuseReported(reviews)
        }
    }

    private fun hasAbuseReported(
        reviews: List<UxReview>,
    ) = reviews.any { review ->
        review.isAbuseReported
    }

    private suspend fun fetchPageInfo(): UxReviewSimilarProductReviewPageInfo {
        return reviewRepository.geUxReviewSimilarProductReviewPageInfo(
            topicKey,
            productId,
            null,
        )
    }

    private suspend fun fetchReviewList(): UxReviewSimilarProductReviewList {
        return reviewRepository.geUxReviewSimilarProductReviewList(
            topicKey,
            productId,
            nextPageKey,
        )
    }

    /**
     * Stores the single review as a one-item list with totalCount 1, keyed by productId.
     */
    suspend fun cachePhotoReview(review: UxReview) {
        reviewRepository.pushPhotoReviewListCache(
            productId,
            UxReviewList(totalCount = 1, itemList = listOf(review)),
        )
    }

    fun onTopicSelected(topic: UxReviewTopic) {
        // A repeat selection of the topic already loading is ignored. Any other topic, or any
        // selection while idle, restarts the list.
        if (reviewListState.isLoading()) {
            if (topicKey == topic.key) {
                return
            }
        }

        topicKey = topic.key
        // Chips are re-marked only if the topic list has already been loaded.
        mutableTopics.value?.let { topicList ->
            mutableTopics.value = topicList.map { uiModel ->
                uiModel.copy(isSelected = topicKey == uiModel.topic.key)
            }
        }

        val reviewList = (reviewListState.value as? AsyncState.Success)?.value
        // A shown list is cleared to an empty Success first, so old-topic reviews are not
        // displayed during the reload.
        if (reviewList != null) {
            reviewListState.value = AsyncState.Success(emptyList())
        }
        resetReviewList()
    }

    fun loadMoreIfNeeded(position: Int) {
        // No load starts while one is running or after the last page.
        if (reviewListState.isLoading() || !hasNextPage) return

        // Paging needs a loaded list; a failed or loading state leaves nothing to extend.
        val reviewList = (reviewListState.value as? AsyncState.Success)?.value ?: return
        if (reviewList.size >= (position + PREFETCH_COUNT)) return

        // The loading footer is published before loadMore runs, so the view shows progress at the
        // end of the current items.
        val loadMoreItems = reviewList.toMutableList().apply {
            add(ReviewListItem.LoadingFooterItem)
        }
        reviewListState.value = AsyncState.Success(loadMoreItems)
        reviewListState.loadMore()
    }

    fun findReview(reviewId: String): UxReview? {
        val reviewList = (reviewListState.value as? AsyncState.Success)?.value ?: return null
        // Only ReviewItem entries are searched. The first match wins, and null is returned if none
        // matches.
        return reviewList.filterIsInstance<ReviewListItem.ReviewItem>().find { item ->
            item.review.id == reviewId
        }?.review
    }

    fun toggleLike(reviewId: String) {
        val reviewList = (reviewListState.value as? AsyncState.Success)?.value ?: return
        // Every ReviewItem with this ID is flipped. Items whose liked value is still null are left
        // alone.
        reviewList.forEach { item ->
            if (item is ReviewListItem.ReviewItem && item.review.id == reviewId) {
                item.likedLiveData.value?.let { liked ->
                    item.setLiked(!liked)
                }
            }
        }
    }

    fun resetReviewList() {
        // Paging and reported flags are cleared before reload, so the first page recomputes them
        // from scratch.
        hasNextPage = false
        hasReportedReview = false
        reviewListState.reset()
        reviewListState.load()
    }
}
