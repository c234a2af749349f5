/*
 * Builds the review section in a coroutine and splices it into the displayed components, which it
 * tells apart from the tab's own components by being a ReviewListItem. refetchReviews strips the
 * old section, sets items to Loading, fetches page info and then external reviews, and publishes
 * the built list as Success or Failure. The page info it stores feeds predictSummary and the photo
 * row, and later calls edit the displayed list in place. These are the photo row toggle, the photo
 * refresh and the read-more toggle. The body-filter and photo-visibility flags are read at fetch
 * time, so they take effect on the next fetch.
 */
package com.dordedor.zigzag.presentation.ui.pdp.child

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.state.AsyncState
import com.dordedor.zigzag.data.preference.AppPreferenceStore
import com.dordedor.zigzag.domain.model.CommonComponent
import com.dordedor.zigzag.domain.model.ProductReviewListPageInfo
import com.dordedor.zigzag.domain.model.ReviewFetchTarget
import com.dordedor.zigzag.domain.model.ReviewFilterOption
import com.dordedor.zigzag.domain.model.UxExternalReview
import com.dordedor.zigzag.domain.model.UxReviewListItem
import com.dordedor.zigzag.domain.model.UxReviewListOrderType
import com.dordedor.zigzag.domain.model.UxReviewPredictSummary
import com.dordedor.zigzag.domain.model.UxReviewVideo
import com.dordedor.zigzag.domain.repository.ReviewRepository
import com.dordedor.zigzag.domain.usecase.ProductReviewListPageInfoUseCase
import com.dordedor.zigzag.extension.isNetworkError
import com.dordedor.zigzag.extension.uxCommonTextToTextElement
import com.dordedor.zigzag.paris.element.HeaderElement
import com.dordedor.zigzag.presentation.ErrorType
import com.dordedor.zigzag.presentation.model.HeaderModel
import com.dordedor.zigzag.presentation.model.ReviewListItem
import com.dordedor.zigzag.presentation.model.ReviewListItem2
import com.dordedor.zigzag.presentation.model.ReviewPhotoListItem
import com.dordedor.zigzag.presentation.model.mapper.ReviewListUIModelMapper
import com.dordedor.zigzag.presentation.ui.pdp.PdpComponentsStore
import com.dordedor.zigzag.presentation.ui.pdp.component.PdpUiModelMapper
import com.dordedor.zigzag.presentation.ui.review.common.event_banner.ReviewEventBannerMapper
import com.dordedor.zigzag.service.bookmark.BookmarkService
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The review tab of the product page: the tab's own components, followed by the review section
 * built from the product's review list page info (event banner, best reviews, photo reviews, the
 * first reviews, the external reviews and the see-all row).
 */
class PDPReviewViewModel(
    componentList: List<CommonComponent>,
    showEmptyRecommend: Boolean,
    pdpUIModelMapper: PdpUiModelMapper,
    refetchedComponentStateHolder: PdpComponentsStore,
    bookmarkService: BookmarkService,
    private val catalogProductId: String,
    private val pageInfoUseCase: ProductReviewListPageInfoUseCase,
    private val reviewRepository: ReviewRepository,
    private val reviewItemMapper: ReviewListUIModelMapper,
    private val bannerMapper: ReviewEventBannerMapper,
    private val preferenceStore: AppPreferenceStore,
) : PDPComponentListViewModel(
    componentList,
    showEmptyRecommend,
    pdpUIModelMapper,
    refetchedComponentStateHolder,
    bookmarkService
) {

    /**
     * Holds Loading, then Success or Failure of the latest fetch; a cancelled fetch writes
     * nothing.
     */
    private val mutableItems = MutableLiveData<AsyncState<List<ReviewListItem2>>>()

    /** The review section of one fetch; the fragment appends it to the tab's components. */
    val items: LiveData<AsyncState<List<ReviewListItem2>>> = mutableItems

    /**
     * Set by fetchReviewItems and refreshPhotoReviewList; null until one of them gets page info.
     */
    private val mutablePageInfo = MutableLiveData<ProductReviewListPageInfo?>(null)
    val pageInfo: LiveData<ProductReviewListPageInfo?> = mutablePageInfo

    /** The tab shows the reviews in the default order. */
    val order: UxReviewListOrderType = UxReviewListOrderType.default

    /** The prediction summary of the last fetch, null until one arrives or when it has none. */
    val predictSummary: UxReviewPredictSummary?
        get() = mutablePageInfo.value?.reviewPredictSummary

    /**
     * Replaced on each review fetch; when the external list cannot be fetched it becomes empty,
     * and getProductExternalReview then finds nothing.
     */
    private var externalReviews: List<UxExternalReview> = emptyList()

    /** Set once the user saved the body input; later fetches filter by similar bodies. */
    private var similarBodyFilterChecked = false

    /**
     * Also read when the section is built, so a change made before the first fetch still decides
     * whether the row appears.
     */
    private var isPhotoReviewVisible = false

    private var fetchJob: Job? = null

    /**
     * Drops the review section shown so far and fetches it again; a fetch still running is
     * cancelled first.
     */
    fun refetchReviews() {
        // Cancelling the older fetch first keeps it from overwriting the newer fetch's result.
        fetchJob?.cancel()
        // Only ReviewListItem entries are removed; the tab's own components stay.
        removeReviewItems()
        mutableItems.value = AsyncState.Loading
        fetchJob = viewModelScope.launch {
            mutableItems.value = try {
                AsyncState.Success(fetchReviewItems())
            } catch (e: CancellationException) {
                // A newer fetch replaced this one; it reports its own result.
                throw e
            } catch (e: Exception) {
                AsyncState.Failure(e)
            }
        }
    }

    fun onBodyInputSaved() {
        similarBodyFilterChecked = true
    }

    /** Hides the ranking feedback tooltip for a day. */
    fun dismissFeedbackTooltip() {
        viewModelScope.launch {
            // Stored as epoch milliseconds one day ahead: a call at 1,000,000 stores 87,400,000.
            preferenceStore.setReviewListRankingTooltipExpiredDate(System.currentTimeMillis() + FEEDBACK_TOOLTIP_HIDE_MILLIS)
        }
    }

    fun getProductExternalReview(reviewId: String): UxExternalReview? =
        externalReviews.firstOrNull { it.id == reviewId }

    /** Rebuilds the photo review row from a fresh page info fetch. */
    fun refreshPhotoReviewList() {
        viewModelScope.launch {
            // A failed fetch returns early and leaves the list and page info as they were.
            val pageInfo = runCatching { fetchPageInfo() }.getOrNull() ?: return@launch
            mutablePageInfo.value = pageInfo
            // When the new page info has no thumbnails, the page info is updated but the row shown
            // so far stays.
            val photo = buildPhotoItem(pageInfo) ?: return@launch
            // Only an existing Photo row is replaced; none is added when the list has none.
            setComponents(currentList().map { if (it is ReviewListItem.Photo) photo else it })
        }
    }

    /**
     * Shows the photo review row once the page info has photos; it goes right after the best
     * reviews, or first in the review section.
     */
    fun setPhotoReviewVisible(visible: Boolean) {
        // A repeated call with the same value does nothing.
        if (isPhotoReviewVisible == visible) return
        isPhotoReviewVisible = visible
        val list = currentList()
        // Before the review section is shown, the flag alone decides whether the section is
        // built with the row.
        if (list.none { it is ReviewListItem }) return
        if (!visible) {
            setComponents(list.filterNot { it is ReviewListItem.Photo })
            return
        }
        // Without page info, or without any thumbnail, nothing is added, but the flag stays set
        // for the next fetch.
        val photo = mutablePageInfo.value?.let(::buildPhotoItem) ?: return
        val anchor = list.indexOfFirst { it is ReviewListItem.BestReviewItem }
        // With [C1, Banner, Best, R1] the anchor is 2 and the row goes at 3; without a best row,
        // [C1, Banner, R1] puts it at 1, before the banner.
        val index = if (anchor >= 0) anchor + 1 else list.indexOfFirst { it is ReviewListItem }.coerceAtLeast(0)
        setComponents(list.toMutableList().apply { add(index, photo) })
    }

    /** Expands a collapsed review, or collapses an expanded one. */
    fun toggleReadMore(reviewId: String) {
        setComponents(
            currentList().map { item ->
                when {
                    // Own reviews are replaced by a copy with the flag flipped; an external review
                    // keeps its instance and flips its own expanded state, treating an unset value
                    // as collapsed.
                    item is ReviewListItem.ReviewItem && item.review.id == reviewId ->
                        item.copy(isExpandedByDefault = !item.isExpandedByDefault)
                    item is ReviewListItem.ExternalReviewItem && item.data.id == reviewId ->
                        item.apply { setExpanded(expanded.value != true) }
                    else -> item
                }
            }
        )
    }

    fun buildErrorItems(cause: Throwable?): List<ReviewListItem2> {
        // Any cause not judged a network error is shown as a server error.
        val errorType = if (cause.isNetworkError) ErrorType.NETWORK else ErrorType.SERVER
        return listOf(ReviewListItem.EmptyItem(errorType, isSelectable = true))
    }

    /**
     * Empty until a component list has been displayed.
     */
    private fun currentList(): List<ReviewListItem2> = displayedComponents.value.orEmpty()

    private fun removeReviewItems() {
        setComponents(currentList().filterNot { it is ReviewListItem })
    }

    /**
     * The filter is fixed to the default order with no custom, image, option or topic filters;
     * only the body-filter flag varies.
     */
    private suspend fun fetchPageInfo(): ProductReviewListPageInfo = pageInfoUseCase.fetchPageInfo(
        productId = catalogProductId,
        limitCount = REVIEW_LIMIT_COUNT,
        bestReviewLimitCount = BEST_REVIEW_LIMIT_COUNT,
        filterOption = ReviewFilterOption(
            order = order,
            isCheckedMyCustomFilter = false,
            isCheckedInUseImageFilter = false,
            customFilterOptionList = null,
            optionDetailList = null,
            topicList = null,
        ),
        fetchTarget = ReviewFetchTarget.LIST,
        similarBodyFilterChecked = similarBodyFilterChecked,
    )

    private suspend fun fetchReviewItems(): List<ReviewListItem2> {
        val pageInfo = fetchPageInfo()
        // The like buttons are handed over before any review is mapped below.
        reviewItemMapper.setLikeButtons(pageInfo.productReviewLikeButtonList)
        // External reviews are optional: the tab still shows when they cannot be fetched.
        externalReviews = runCatching {
            reviewRepository.getUxExternalReviewList(catalogProductId, null).itemList
        }.onFailure { if (it is CancellationException) throw it }.getOrDefault(emptyList())
        // Stored only after both fetches, so a failure of the page info fetch leaves the old
        // value.
        mutablePageInfo.value = pageInfo

        val items = mutableListOf<ReviewListItem2>()
        pageInfo.reviewEventSimpleBanner?.let { banner ->
            items += ReviewListItem.ReviewEventSimpleBannerUIModel(bannerMapper.mapSimpleBanner(banner, pageInfo.eventType))
        }
        if (pageInfo.hasBestReviewList) {
            // The see-more link shows when the total exceeds the items fetched: 25 in total with
            // 10 fetched shows it, while 10 with 10 does not.
            items += ReviewListItem.BestReviewItem.create(
                productId = catalogProductId,
                isShowSeeMore = pageInfo.bestReviewList.totalCount > pageInfo.bestReviewList.itemList.size,
                reviewList = pageInfo.bestReviewList.itemList,
                selectedOptionValueList = emptyList(),
            )
        }
        if (isPhotoReviewVisible) {
            buildPhotoItem(pageInfo)?.let { items += it }
        }
        // Search results take precedence, keeping only UxReviewListItem entries; otherwise the
        // plain review list is used, and each review's index is its position here.
        val reviews = pageInfo.reviewSearchList?.itemList?.filterIsInstance<UxReviewListItem>()?.map { it.review }
            ?: pageInfo.reviewList?.itemList.orEmpty()
        reviews.forEachIndexed { index, review ->
            items += reviewItemMapper.toReviewListUIModel(review, index)
        }
        // External reviews are numbered from 0 again, after the own reviews.
        externalReviews.forEachIndexed { index, review ->
            items += ReviewListItem.ExternalReviewItem.create(review, catalogProductId, index)
        }
        // The see-all row follows only the product's own reviews; external reviews alone do not
        // add it.
        if (reviews.isNotEmpty()) {
            items += ReviewListItem.SeeAllReviewItem(pageInfo.reviewSummary.reviewCount)
        }
        return items
    }

    private fun buildPhotoItem(pageInfo: ProductReviewListPageInfo): ReviewListItem.Photo? {
        val photoReviewList = pageInfo.photoReviewList
        // Attachments without a thumbnail are skipped but keep their position: a review with an
        // image, an image without a URL and a video yields attachment positions 0 and 2, while
        // item positions run on across reviews.
        val photos = photoReviewList.itemList.flatMap { review ->
            review.attachmentList.mapIndexedNotNull { attachmentIndex, attachment ->
                attachment.thumbnailUrl?.let { url -> Triple(review, attachmentIndex, attachment to url) }
            }
        }.mapIndexed { itemIndex, (review, attachmentIndex, attachmentAndUrl) ->
            ReviewPhotoListItem.ReviewPhotoListUIModel(
                reviewId = review.id,
                thumbnailUrl = attachmentAndUrl.second,
                itemPosition = itemIndex,
                attachmentPosition = attachmentIndex,
                isVideo = attachmentAndUrl.first is UxReviewVideo,
                ubl = review.ubl,
            )
        }
        if (photos.isEmpty()) return null
        val header = HeaderModel.Integrated(HeaderElement(photoReviewList.info.title.uxCommonTextToTextElement()))
        // The more cell counts the thumbnails built here, so 7 thumbnails give 7.
        val more = ReviewPhotoListItem.ReviewPhotoListMoreUIModel(photos.size, photoReviewList.ubl)
        return ReviewListItem.Photo(header, photos + more)
    }

    companion object {
        private const val REVIEW_LIMIT_COUNT = 10
        private const val BEST_REVIEW_LIMIT_COUNT = 10
        /**
         * 24 × 60 × 60 × 1000 = 86,400,000 ms.
         */
        private const val FEEDBACK_TOOLTIP_HIDE_MILLIS = 24 * 60 * 60 * 1000L
    }
}
