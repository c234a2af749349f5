package com.dordedor.zigzag.presentation.ui.review.list

import com.dordedor.zigzag.domain.model.UxReviewList
import com.dordedor.zigzag.domain.model.UxReview
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.product.SelectedProduct
import app.state.AsyncState
import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.model.UxReviewPaginationInput
import com.dordedor.zigzag.data.preference.AppPreferenceStore
import com.dordedor.zigzag.domain.model.ReviewFetchTarget
import com.dordedor.zigzag.domain.model.ReviewFilterOption
import com.dordedor.zigzag.domain.model.SetUserAccountBodyInput
import com.dordedor.zigzag.domain.model.UserAccountBodyType
import com.dordedor.zigzag.domain.model.UxReviewListItem
import com.dordedor.zigzag.domain.model.UxReviewListOrderType
import com.dordedor.zigzag.domain.model.UxReviewPredictSummary
import com.dordedor.zigzag.domain.model.UxReviewSearchList
import com.dordedor.zigzag.domain.model.UxUserBodyAgreementBottomSheet
import com.dordedor.zigzag.domain.repository.ReviewRepository
import com.dordedor.zigzag.domain.usecase.GetUxReviewSearchListCountUseCase
import com.dordedor.zigzag.extension.getErrorMessage
import com.dordedor.zigzag.lifecycle.DisposableViewModel
import com.dordedor.zigzag.lifecycle.SingleLiveEvent
import com.dordedor.zigzag.lifecycle.StateLiveData
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.presentation.model.ReviewListItem
import com.dordedor.zigzag.presentation.model.ReviewListItem2
import com.dordedor.zigzag.presentation.model.ReviewProductGroupFilterSelection
import com.dordedor.zigzag.presentation.model.mapper.ReviewListUIModelMapper
import com.dordedor.zigzag.presentation.ui.review.list.bodyinfo.ReviewBodyChipData
import com.dordedor.zigzag.presentation.ui.review.list.filter.FilterListItem
import com.dordedor.zigzag.presentation.ui.review.list.header.summary.ReviewGroupSummaryMapper
import com.dordedor.zigzag.presentation.ui.review.state_holders.ReviewFilterSortStateHolderImpl
import com.dordedor.zigzag.presentation.ui.review.state_holders.ReviewListFilterStateHolder
import com.dordedor.zigzag.presentation.util.ResourceProvider
import com.dordedor.zigzag.service.AccountManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The product review list (the Z review tab of the review list screen). It is scoped to the
 * activity, whose intent extras (product id, the custom filter check) reach it through the saved
 * state. The first page comes with the page info (summary, best reviews, filter info, prediction
 * summary); later pages come from the review search list by cursor.
 */
class ReviewListViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val repository: ReviewRepository,
    private val reviewListMapper: ReviewListUIModelMapper,
    private val summaryMapper: ReviewGroupSummaryMapper,
    private val getReviewCount: GetUxReviewSearchListCountUseCase,
    private val preferenceStore: AppPreferenceStore,
    selectedProduct: SelectedProduct,
    private val resourceProvider: ResourceProvider,
    val productId: String = savedStateHandle.get<String>(EXTRA_PRODUCT_ID).orEmpty(),
) : DisposableViewModel(),
    ReviewListFilterStateHolder by ReviewFilterSortStateHolderImpl(selectedProduct, resourceProvider, productId) {

    /**
     * A body filter the user asked for: the body sizes and skin types picked, and what to run once
     * it is saved. agreementBottomSheet is set when the user has to agree before it is saved.
     */
    data class BodyFilterRequest(
        val bodyInfos: List<ReviewListItem.ReviewBodyInfoSelectionUIModel.ReviewBodyInfoSelectionItemUIModel>?,
        val skinTypes: List<ReviewBodyChipData>?,
        val agreementBottomSheet: UxUserBodyAgreementBottomSheet? = null,
        val ubl: UxUbl? = null,
        val onComplete: (() -> Unit)? = null,
    )

    private var endCursor: String? = null
    private var hasNext: Boolean = false

    /** The reviews shown so far, handed to the photo review screen that a photo tap opens. */
    private val shownReviews = mutableListOf<UxReview>()
    private var totalReviewCount: Int = 0
    private var hasReportedReviews: Boolean = false
    private var reviewCount: Int = 0
    private var myCustomFilterReviewCount: Int = 0

    var isPhotoVideoOnly: Boolean = false
        private set

    /**
     * The prediction summary of the last page info; null until it is loaded or when there is none.
     */
    var summary: UxReviewPredictSummary? = null
        private set

    private val itemsState: StateLiveData<List<ReviewListItem2>> = StateLiveData(
        load = { loadFirstPage() },
        loadMore = {
            // The footers of the shown list are dropped and the next page appended after it.
            val next = loadNextPage()
            val shown = (value as? AsyncState.Success)?.value.orEmpty()
            shown.filterNot { it is ReviewListItem && it.isFooter() } + next
        },
    )

    val loadState: LiveData<AsyncState<List<ReviewListItem2>>> = itemsState

    private val itemList = MutableLiveData<List<ReviewListItem2>>()
    val items: LiveData<List<ReviewListItem2>> = itemList

    val hasError: LiveData<Boolean> = itemsState.map { it is AsyncState.Failure }

    val isLoading: LiveData<Boolean> = itemsState.map { it is AsyncState.Loading }

    private val errorEvent = SingleLiveEvent<Throwable>()
    val error: LiveData<Throwable> = errorEvent

    private val toastEvent = SingleLiveEvent<String>()
    val toastMessage: LiveData<String> = toastEvent

    private val loginRequestEvent = SingleLiveEvent<BodyFilterRequest>()
    val loginRequest: LiveData<BodyFilterRequest> = loginRequestEvent

    private val bodyAgreementRequestEvent = SingleLiveEvent<BodyFilterRequest>()
    val bodyAgreementRequest: LiveData<BodyFilterRequest> = bodyAgreementRequestEvent

    /**
     * Asks the screen to bind the shown rows again, e.g. after the feedback tooltip was dismissed.
     */
    private val refreshSignal = SingleLiveEvent<Unit>()
    val refreshEvent: LiveData<Unit> = refreshSignal

    /**
     * The ids of the announcements whose link is being opened; their rows show a loading state.
     */
    private val loadingLinkIdSet = MutableLiveData<Set<String>>(emptySet())
    val loadingLinkIds: LiveData<Set<String>> = loadingLinkIdSet

    /**
     * Hands each loaded list and each failure on; loading leaves the shown list as it is.
     */
    private val itemsStateObserver = Observer<AsyncState<List<ReviewListItem2>>?> { state ->
        when (state) {
            is AsyncState.Success -> itemList.value = state.value
            is AsyncState.Failure -> errorEvent.value = state.throwable
            else -> Unit
        }
    }

    init {
        // The screen starts the first load itself (loadReviews), so observing must not start one.
        itemsState.setFetchStarted(true)
        itemsState.observeForever(itemsStateObserver)
    }

    /**
     * Marks the announcement [id] as opening its link ([isLoading]) or done.
     */
    fun setLinkLoading(isLoading: Boolean, id: String) {
        val ids = loadingLinkIdSet.value.orEmpty()
        loadingLinkIdSet.value = if (isLoading) ids + id else ids - id
    }

    override fun onCleared() {
        itemsState.removeObserver(itemsStateObserver)
        itemsState.cancel()
        super.onCleared()
    }

    val isMyCustomFilterChecked: Boolean
        get() = filterState.isCheckedMyCustomFilter

    /**
     * Whether the user has body info to filter by (the server offers the my custom filter then).
     */
    val hasBodyInfo: Boolean
        get() = filterInfo?.myCustomFilterExists ?: false

    val isFiltered: Boolean
        get() = getFilterCount() > 0 || getSelectedCount() > 0 || filterState.topicList.isNotEmpty() ||
            isMyCustomFilterChecked || isPhotoVideoOnly || productGroupFilterSelection != null

    val topicLogParam: String
        get() = filterState.topicList.joinToString(",")

    /**
     * The filter the shown list was fetched with; photo/video only asks for both attachment types.
     */
    val reviewFilterOption: ReviewFilterOption
        get() = filterState.copy(groupProductIdList = productGroupFilterSelection?.groupProductIdList)
            .toReviewFilterOption(isPhotoVideoOnly)

    /**
     * The search cursor after the shown reviews, for a screen that goes on paging them.
     */
    val nextCursor: String?
        get() = endCursor

    val hasNextPage: Boolean
        get() = hasNext

    fun loadReviews() {
        itemsState.load(force = true)
    }

    fun loadMoreReviews() {
        if (!hasNext || itemsState.isLoading()) return
        itemsState.loadMore()
    }

    private var shopReviewJob: Job? = null
    private var loadedShopReviewCount: Int = 0

    /**
     * Adds the next page of the product's shop (external) reviews after the rows shown, before the
     * footers; the first page comes with its source line. Pages go on from the shop reviews
     * already loaded, the way ExternalReviewListViewModel pages them; reviews reported for abuse
     * are left out. Nothing happens while the list or a shop page is loading.
     */
    fun loadShopReviews() {
        if (shopReviewJob?.isActive == true || itemsState.isLoading()) return
        shopReviewJob = viewModelScope.launch {
            runCatching {
                val offset = loadedShopReviewCount
                offset to repository.getUxExternalReviewList(productId, UxReviewPaginationInput(skipCount = offset))
            }.onSuccess { (offset, result) ->
                loadedShopReviewCount = offset + result.itemList.size
                val shown = shownItems()
                val (footers, rows) = shown.partition { it is ReviewListItem && it.isFooter() }
                val shopReviews = buildList<ReviewListItem2> {
                    if (offset == 0 && result.itemList.isNotEmpty()) {
                        add(
                            ReviewListItem.ExternalSourceItem(
                                resourceProvider.getString(R.string.review_list_external_review_source, result.source)
                            )
                        )
                    }
                    result.itemList.filterNot { it.isAbuseReported }.forEachIndexed { index, review ->
                        add(ReviewListItem.ExternalReviewItem.create(uxReview = review, productId = productId, position = offset + index))
                    }
                }
                itemsState.update(AsyncState.Success(rows + shopReviews + footers))
            }.onFailure { throwable ->
                errorEvent.value = throwable
            }
        }
    }

    private fun shownItems(): List<ReviewListItem2> = (itemsState.value as? AsyncState.Success)?.value.orEmpty()

    fun refreshPrediction() {
        loadReviews()
    }

    /**
     * Hides the ranking feedback tooltip for a day, then has the rows bound again.
     */
    fun dismissFeedbackTooltip() {
        viewModelScope.launch {
            preferenceStore.setReviewListRankingTooltipExpiredDate(System.currentTimeMillis() + FEEDBACK_TOOLTIP_HIDE_MILLIS)
            refreshSignal.value = Unit
        }
    }

    /**
     * Loads the next page once the last visible row comes within PREFETCH_DISTANCE of the end.
     */
    fun updateVisiblePosition(position: Int) {
        val size = itemList.value?.size ?: return
        if (position + PREFETCH_DISTANCE >= size) {
            loadMoreReviews()
        }
    }

    /**
     * Suspends until no fetch of the list is running.
     */
    suspend fun awaitReviewsLoaded() {
        while (itemsState.isLoading()) {
            delay(AWAIT_POLL_MS)
        }
    }

    fun updateOrder(order: UxReviewListOrderType) {
        setOrder(order)
    }

    fun applyProductGroupFilter(selection: ReviewProductGroupFilterSelection) {
        selectProductGroupFilter(selection)
        loadReviews()
    }

    fun toggleTopic(item: FilterListItem.TopicUiModel) {
        toggleOption(item.key, !item.isSelected)
        loadReviews()
    }

    fun setPhotoVideoOnly(isChecked: Boolean) {
        isPhotoVideoOnly = isChecked
        loadReviews()
    }

    fun toggleMyCustomFilter() {
        updateMyCustomFilter(!isMyCustomFilterChecked)
    }

    fun updateMyCustomFilter(isChecked: Boolean) {
        setSelectedFilter(filterState.copy(isCheckedMyCustomFilter = isChecked))
        loadReviews()
    }

    /**
     * Shows the review fully from now on, also after the row is bound again.
     */
    fun expandReview(reviewId: String) {
        // Kept in the loaded state, so the next page is appended to the expanded row too.
        val shown = (itemsState.value as? AsyncState.Success)?.value ?: return
        itemsState.update(
            AsyncState.Success(
                shown.map {
                    if (it is ReviewListItem.ReviewItem && it.review.id == reviewId) it.copy(isExpandedByDefault = true) else it
                },
            ),
        )
    }

    /**
     * Saves the picked body info and turns the my custom filter on. A toastMessage (an empty pick)
     * is shown instead; a logged-out user is asked to log in, and a user who has not agreed yet is
     * shown the agreement first.
     */
    fun updateUserBodyFilter(
        bodyInfos: List<ReviewListItem.ReviewBodyInfoSelectionUIModel.ReviewBodyInfoSelectionItemUIModel>? = null,
        skinTypes: List<ReviewBodyChipData>? = null,
        toastMessage: String? = null,
        isAgreed: Boolean = false,
        ubl: UxUbl? = null,
        onComplete: (() -> Unit)? = null,
    ) {
        if (toastMessage != null) {
            toastEvent.value = toastMessage
            return
        }
        val request = BodyFilterRequest(bodyInfos, skinTypes, ubl = ubl, onComplete = onComplete)
        if (!AccountManager.instance.isLoggedIn()) {
            loginRequestEvent.value = request
            return
        }
        viewModelScope.launch {
            if (!isAgreed) {
                // Without an agreement sheet from the server nothing needs agreeing to.
                val sheet = runCatching { repository.getUxUserBodyAgreementBottomSheet() }.getOrElse {
                    toastEvent.value = it.getErrorMessage()
                    return@launch
                }
                if (sheet != null) {
                    bodyAgreementRequestEvent.value = request.copy(agreementBottomSheet = sheet)
                    return@launch
                }
            }
            runCatching {
                repository.setUserAccountBody(buildUserAccountBodyInput(bodyInfos.orEmpty(), skinTypes.orEmpty()))
            }.onSuccess {
                updateMyCustomFilter(isChecked = true)
                onComplete?.invoke()
            }.onFailure {
                toastEvent.value = it.getErrorMessage()
            }
        }
    }

    /**
     * Sizes are read from the selections and skin values from the chips, each by its section key.
     * Single-choice skin sections send their first pick; an empty pick is sent as null.
     */
    private fun buildUserAccountBodyInput(
        categoryItems: List<ReviewListItem.ReviewBodyInfoSelectionUIModel.ReviewBodyInfoSelectionItemUIModel>,
        chipDataList: List<ReviewBodyChipData>,
    ): SetUserAccountBodyInput {
        fun size(type: UserAccountBodyType): Int? =
            categoryItems.firstOrNull { it.sectionKey.uppercase() == type.name }?.value

        fun keys(type: UserAccountBodyType): List<String>? =
            chipDataList.filter { it.sectionKey.uppercase() == type.name }.map { it.optionKey }.takeIf { it.isNotEmpty() }

        return SetUserAccountBodyInput(
            height = size(UserAccountBodyType.HEIGHT),
            weight = size(UserAccountBodyType.WEIGHT),
            upperSize = size(UserAccountBodyType.UPPER_SIZE),
            bottomSize = size(UserAccountBodyType.BOTTOM_SIZE),
            shoeSize = size(UserAccountBodyType.SHOE_SIZE),
            skinType = keys(UserAccountBodyType.SKIN_TYPE)?.firstOrNull(),
            skinTone = keys(UserAccountBodyType.SKIN_TONE)?.firstOrNull(),
            skinToneBase = keys(UserAccountBodyType.SKIN_TONE_BASE)?.firstOrNull(),
            skinConcern = keys(UserAccountBodyType.SKIN_CONCERN),
            footShape = keys(UserAccountBodyType.FOOT_SHAPE),
        )
    }

    /**
     * The page info of the product with its first search page; a custom filter check handed over
     * in the saved state is applied once, before the first request.
     */
    private suspend fun loadFirstPage(): List<ReviewListItem2> {
        savedStateHandle.remove<Boolean>(EXTRA_IS_CHECKED_MY_CUSTOM_FILTER)?.let { checked ->
            setSelectedFilter(filterState.copy(isCheckedMyCustomFilter = checked))
        }
        endCursor = null
        hasNext = false
        hasReportedReviews = false
        reviewCount = 0
        loadedShopReviewCount = 0
        shownReviews.clear()
        val selection = productGroupFilterSelection
        val pageInfo = repository.getProductReviewListPageInfo(
            productId,
            PAGE_SIZE,
            BEST_REVIEW_COUNT,
            reviewFilterOption,
            ReviewFetchTarget.SEARCH_LIST,
            isMyCustomFilterChecked,
            selection?.id,
            selection?.isTotalProduct,
            AccountManager.instance.isLoggedIn(),
        )
        applyFilterInfo(pageInfo.uxReviewFilterInfo)
        summary = pageInfo.reviewPredictSummary
        myCustomFilterReviewCount = fetchMyCustomFilterReviewCount()
        val searchList = pageInfo.reviewSearchList
        return buildList<ReviewListItem2> {
            add(summaryMapper.map(pageInfo.reviewSummary))
            if (pageInfo.hasBestReviewList) {
                // The carousel marks the option values the list is filtered by.
                add(
                    ReviewListItem.BestReviewItem.create(
                        productId = productId,
                        isShowSeeMore = pageInfo.bestReviewList.totalCount > pageInfo.bestReviewList.itemList.size,
                        reviewList = pageInfo.bestReviewList.itemList,
                        selectedOptionValueList = getOptionDetails().flatMap { it.valueList },
                    ),
                )
            }
            add(buildFilterItem())
            if (searchList != null) addAll(toReviewItems(searchList))
            addAll(footerItems())
        }.also { cacheShownReviews() }
    }

    private suspend fun loadNextPage(): List<ReviewListItem2> {
        val searchList = repository.getUxReviewSearchList(
            productId,
            PAGE_SIZE,
            reviewFilterOption,
            isMyCustomFilterChecked,
            null,
            endCursor,
        )
        return (toReviewItems(searchList) + footerItems()).also { cacheShownReviews() }
    }

    /** The photo review screen opened from this list (EntrySource.REVIEW_LIST) reads the shown reviews from the cache. */
    private suspend fun cacheShownReviews() {
        repository.pushPhotoReviewListCache(productId, UxReviewList(totalReviewCount, shownReviews.toList()))
    }

    private fun buildFilterItem(): ReviewListItem.ReviewFilterUIModel = buildFilterUIModel(
        hasBodyInfo,
        myCustomFilterReviewCount,
        isMyCustomFilterChecked,
        filterState.inUseImageFilterChecked,
        isPhotoVideoOnly,
    )

    /**
     * The number of reviews the my custom filter would show; 0 when the user has no body info or
     * the count cannot be fetched.
     */
    private suspend fun fetchMyCustomFilterReviewCount(): Int {
        if (!hasBodyInfo) return 0
        return runCatching {
            getReviewCount.getUxReviewSearchListCount(
                productKey = productId,
                similarBodyFilter = true,
                uxReviewOptionInput = getSelectedOptionInputs(),
                optionDetails = getOptionDetails(),
                topicList = filterState.topicList,
                groupProductIdList = productGroupFilterSelection?.groupProductIdList,
            )
        }.getOrDefault(0)
    }

    /**
     * Records the cursor of the page and maps its reviews, leaving out those reported for abuse.
     * Positions go on from the reviews already shown.
     */
    private fun toReviewItems(searchList: UxReviewSearchList): List<ReviewListItem> {
        endCursor = searchList.endCursor
        hasNext = searchList.hasNext && searchList.endCursor != null
        hasReportedReviews = hasReportedReviews || searchList.hasReportedReviews
        totalReviewCount = searchList.totalCount
        return searchList.itemList
            .filterIsInstance<UxReviewListItem>()
            .map { it.review }
            .filterNot { it.isAbuseReported }
            .also { shownReviews.addAll(it) }
            .map { review -> reviewListMapper.toReviewListUIModel(uxReview = review, viewPosition = reviewCount++) }
    }

    /**
     * The abuse note shows after the last page only; the plain footer always ends the list.
     */
    private fun footerItems(): List<ReviewListItem> = buildList {
        if (!hasNext && hasReportedReviews) add(ReviewListItem.AbuseFooterItem())
        add(ReviewListItem.FooterItem)
    }

    companion object {
        private const val EXTRA_PRODUCT_ID = "EXTRA_PRODUCT_ID"
        private const val EXTRA_IS_CHECKED_MY_CUSTOM_FILTER = "EXTRA_IS_CHECKED_MY_CUSTOM_FILTER"
        private const val PAGE_SIZE = 20
        private const val BEST_REVIEW_COUNT = 10
        private const val PREFETCH_DISTANCE = 5
        private const val AWAIT_POLL_MS = 50L
        private const val FEEDBACK_TOOLTIP_HIDE_MILLIS = 24 * 60 * 60 * 1000L
    }
}
