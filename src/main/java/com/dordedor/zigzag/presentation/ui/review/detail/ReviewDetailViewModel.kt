/*
 * Drives a product review detail screen: it loads the review, its like buttons and its first page
 * of user replies, then builds the scrolling row list of content, reply header, seller reply, user
 * replies, placeholders and footer. The loaded review state feeds a chain of derived LiveData that
 * the layout binds to. Reply composing is held as one input state in one of three modes;
 * submitReply turns it into a create or update call, and the result is merged back into the row
 * list. After every list change, reindexReplyItems renumbers the reply rows. EventHub
 * subscriptions made at construction keep like counts, reply counts and saved-product state in
 * step with other screens.
 */
package com.dordedor.zigzag.presentation.ui.review.detail

import app.analytics.LogParam
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.preference.AppPreferenceStore
import com.dordedor.zigzag.domain.model.NotiStatus
import com.dordedor.zigzag.domain.model.ProductIdentifier
import com.dordedor.zigzag.domain.model.ProductReviewCreateLimitInfo
import com.dordedor.zigzag.domain.model.ProductReviewLikeButton
import com.dordedor.zigzag.domain.model.ReviewDetailInfo
import com.dordedor.zigzag.domain.model.UxReview
import com.dordedor.zigzag.domain.model.UxReviewList
import com.dordedor.zigzag.domain.model.UxReviewProfile
import com.dordedor.zigzag.domain.model.UxReviewReply
import com.dordedor.zigzag.domain.model.UxReviewShop
import com.dordedor.zigzag.domain.model.UxReviewUserReply
import com.dordedor.zigzag.domain.model.UxReviewUserReplyAlarmBottomSheet
import com.dordedor.zigzag.domain.model.UxReviewUserReplyList
import com.dordedor.zigzag.domain.repository.ReviewRepository
import com.dordedor.zigzag.domain.usecase.CreateProductReviewUserReplyUseCase
import com.dordedor.zigzag.domain.usecase.CreateUxReviewUserReplyUseCase
import com.dordedor.zigzag.domain.usecase.GetProductReviewDetailUseCase
import com.dordedor.zigzag.domain.usecase.GetUxReviewUserReplyListUseCase
import com.dordedor.zigzag.extension.isNetworkError
import com.dordedor.zigzag.extension.mapNotNull
import com.dordedor.zigzag.extension.mapState
import com.dordedor.zigzag.extension.orZero
import com.dordedor.zigzag.extension.replaceRange
import com.dordedor.zigzag.extension.reviewerRankingTierBadgeToBadgeElement
import com.dordedor.zigzag.extension.errorMessage
import com.dordedor.zigzag.extension.uxCommonImageUrlToImageFoundation
import com.dordedor.zigzag.lifecycle.DisposableViewModel
import com.dordedor.zigzag.lifecycle.SingleLiveEvent
import com.dordedor.zigzag.lifecycle.StateLiveData
import com.dordedor.zigzag.lifecycle.TriggerEvent
import com.dordedor.zigzag.paris.element.BadgeElement
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation
import com.dordedor.zigzag.presentation.ErrorType
import com.dordedor.zigzag.presentation.model.ReviewDetailUIModel
import com.dordedor.zigzag.presentation.model.ReviewOverallStatus
import com.dordedor.zigzag.presentation.model.ReviewStatusDescription
import com.dordedor.zigzag.presentation.model.SimpleReviewHorizontalProductCard
import com.dordedor.zigzag.presentation.model.mapper.ReviewAttachmentUIModelMapper
import com.dordedor.zigzag.presentation.model.mapper.ReviewLikeUIModelMapper
import com.dordedor.zigzag.presentation.ui.review.common.event_banner.ReviewEventBannerMapper
import com.dordedor.zigzag.presentation.ui.review.like.ReviewLikeViewModel
import com.dordedor.zigzag.presentation.ui.review.state_holders.ReviewBottomBarStoreImpl
import com.dordedor.zigzag.presentation.ui.review.state_holders.ReviewPdpBottomBarStateHolder
import com.dordedor.zigzag.presentation.util.ResourceProvider
import com.dordedor.zigzag.presentation.util.ResourceUtils
import com.dordedor.zigzag.service.NotificationManager2
import com.dordedor.zigzag.util.runPraying
import com.pelribex.logger.ks_log.logExtraDataOf
import events.EventHub
import events.ReviewLikeEvent
import events.ReviewReplyCountChangedEvent
import events.SavedProductEvents
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.state.AsyncState

/**
 * Bottom bar state holding is delegated to a new ReviewBottomBarStoreImpl made for each view model
 * instance. lastSeenCatalogProductId is kept only when it is not blank.
 */
class ReviewDetailViewModel(
    internal val reviewId: String,
    lastSeenCatalogProductId: String? = null,
    internal val reviewRepository: ReviewRepository,
    internal val getReviewDetail: GetProductReviewDetailUseCase,
    private val getUserReplyList: GetUxReviewUserReplyListUseCase,
    private val createReviewUserReply: CreateProductReviewUserReplyUseCase,
    private val createUxReviewUserReply: CreateUxReviewUserReplyUseCase,
    private val notificationManager: NotificationManager2,
    private val attachmentUIModelMapper: ReviewAttachmentUIModelMapper,
    private val likeUIModelMapper: ReviewLikeUIModelMapper,
    private val resourceProvider: ResourceProvider,
    private val bannerUIModelMapper: ReviewEventBannerMapper,
    private val prefDataStore: AppPreferenceStore,
) : DisposableViewModel(), ReviewPdpBottomBarStateHolder by ReviewBottomBarStoreImpl() {

    /**
     * The loader given here is getReviewDetailInfo. refreshReviewDetail runs it again, and
     * handleLikeEvent also replaces the value directly with a new Success.
     */
    private val _itemResult = StateLiveData<ReviewDetailInfo> { getReviewDetailInfo() }
    val itemResult: LiveData<AsyncState<ReviewDetailInfo>> = _itemResult

    /**
     * The reply rows shown under the review. Every change assigns a whole new list: from
     * initItemList, the two merges, getUserReply, deleteUserReply, updateUserReply and
     * handleReplyCountChanged.
     */
    private val mutableItemList = MutableStateFlow<List<ReviewDetailUIModel>>(emptyList())
    val itemList = mutableItemList.asStateFlow()

    private val mutableLoading = MutableStateFlow(false)
    val loading = mutableLoading.asStateFlow()

    /**
     * Both events are filled only from currentReview, by refreshReviewSnapshot and refreshReview.
     * Nothing is posted while no review is loaded.
     */
    private val mutableReviewSnapshot = SingleLiveEvent<UxReview>()
    val reviewSnapshot: LiveData<UxReview> = mutableReviewSnapshot
    private val mutableReviewEdited = SingleLiveEvent<UxReview>()
    val reviewEdited: LiveData<UxReview> = mutableReviewEdited

    /**
     * currentReview is null unless itemResult holds a Success. reviewStatus keeps only four
     * overall statuses and is null for all others. reviewActions is built from that status
     * together with currentReview.value as read at mapping time.
     */
    val currentReview = itemResult.map(::toReview)
    val reviewStatus = currentReview.map(::toReviewStatus)
    val reviewActions = reviewStatus.map(::toReviewActions)
    val productCard = currentReview.mapNotNull { review ->
        review?.let(SimpleReviewHorizontalProductCard::fromReview)
    }
    /**
     * Null unless loading failed. A failure maps to NETWORK when isNetworkError holds and to
     * SERVER otherwise.
     */
    val attachmentEvent = itemResult.map(::toErrorType)
    val attachmentList = currentReview.mapNotNull { review ->
        review?.let { attachmentUIModelMapper.toAttachmentModels(it) }
    }
    /** The review's attachments as the attachment view takes them: a carousel, no pending position. */
    val attachmentData: LiveData<com.dordedor.zigzag.presentation.ui.review.list.attachment.ReviewAttachmentList> =
        attachmentList.map { items ->
            object : com.dordedor.zigzag.presentation.ui.review.list.attachment.ReviewAttachmentList {
                override val isAttachmentPaging: Boolean = false
                override val attachmentItemList = items
                override var attachmentPosition: Int? = null
            }
        }
    /**
     * Emits only when the loaded review carries a seller event reward banner. It is mapped through
     * bannerUIModelMapper.
     */
    val bannerEvent = currentReview.mapNotNull { review ->
        review?.sellerEventRewardInfo?.banner?.let { bannerUIModelMapper.mapSellerEventBanner(it) }
    }

    /**
     * With no loaded review, most Boolean flags below read false. notAbuseReported,
     * notAbuseReportedCopy, showReportMenu and notRequested read true instead, because they negate
     * a check that defaults to false or treat a missing requester as "not mine".
     */
    val ratingText = currentReview.map(::formatRating)
    val deleteReason = currentReview.map(::toDeleteReason)
    val badgeIcon = currentReview.map(::toBadgeIcon)
    val badgeElement = currentReview.map(::toBadgeElement)
    val showDeleteReason = currentReview.map(::hasDeleteReason)
    val notAbuseReported = currentReview.map(::isNotAbuseReported)
    val ranker = currentReview.map(::isRankerReviewer)
    val notAbuseReportedCopy = currentReview.map(::isNotAbuseReportedByAuthor)
    val showReportMenu = currentReview.map(::isNotReported)
    val hasRewardBadge = currentReview.map(::isRewardBadgeVisible)
    val hasAttachment = currentReview.map(::isAttachmentShown)
    val visibleContent = currentReview.map(::hasVisibleContent)
    val hasTextContent = currentReview.map(::isTextContentPresent)
    val showAdditionalDescription = currentReview.map(::isAdditionalDescriptionShown)
    val quickReviewVisible = currentReview.map(::isQuickReviewVisible)
    val showRewardBanner = currentReview.map(::isRewardBannerVisible)
    val canReport = currentReview.map(::canReportReview)
    val contentHidden = currentReview.map(::isHiddenContent)
    val notQuickReview = currentReview.map(::isNotQuickReview)
    /**
     * True whenever the delegated bottom bar uiState holds a non-null value. handleProductSaved
     * and handleProductRemoved change it through setSaved.
     */
    val savedProductState = uiState.map { it != null }.asLiveData()
    val statusMessage = currentReview.map(::toStatusMessage)
    val editableMine = currentReview.map(::isEditableMine)
    val likeState = currentReview.map(::createLikeState)
    val notRequested = currentReview.map(::isNotRequestedByMe)
    val showLikeButton = currentReview.map(::isVisibleLike)

    /**
     * One-shot events. errorMessage also carries success notices, such as the messages for a
     * reported author and a deleted reply.
     */
    private val mutableErrorMessage = SingleLiveEvent<String>()
    val errorMessage: LiveData<String> = mutableErrorMessage
    private val mutableReplyRefresh = SingleLiveEvent<ReplyRefreshData>()
    val replyRefresh: LiveData<ReplyRefreshData> = mutableReplyRefresh
    private val mutableReplyAlarmSheet = SingleLiveEvent<UxReviewUserReplyAlarmBottomSheet>()
    val replyAlarmSheet: LiveData<UxReviewUserReplyAlarmBottomSheet> = mutableReplyAlarmSheet
    private val mutableSelectedReply = SingleLiveEvent<UxReviewUserReply>()
    val selectedReply: LiveData<UxReviewUserReply> = mutableSelectedReply

    /**
     * scrollToTop fires from handleBackPressed while text is typed. replyScroll fires on every
     * resetReplyInput. reviewRefresh fires from notifyReplySaved.
     */
    private val scrollTrigger = TriggerEvent()
    val scrollToTop: LiveData<Unit> = scrollTrigger
    private val replyTrigger = TriggerEvent()
    val replyScroll: LiveData<Unit> = replyTrigger
    private val reviewRefreshTrigger = TriggerEvent()
    val reviewRefresh: LiveData<Unit> = reviewRefreshTrigger

    /**
     * The row the screen should scroll to. It is posted by resetReplyInput when given a position
     * and by updateReplyPosition.
     */
    private val mutableReplyPosition = SingleLiveEvent<Int>()
    val replyPosition: LiveData<Int> = mutableReplyPosition

    /**
     * Set to true for the duration of the create, update, delete and report calls below, and back
     * to false when each ends, whether it succeeded or failed.
     */
    private val mutableSubmitting = MutableStateFlow(false)
    val submitting = mutableSubmitting.asStateFlow()
    /**
     * A single state holds both the typed text and the mode. canSubmit requires non-empty text.
     * isEditing and replyHint react only to ReReplyMode; the hint puts the target's display name
     * into a string resource and is null in every other mode.
     */
    private val mutableReplyInput = MutableStateFlow(ReplyInputState())
    val canSubmit = mutableReplyInput.mapState { it.contents.isNotEmpty() }
    val replyText = mutableReplyInput.mapState { it.contents }
    val replyAction = mutableReplyInput.mapState { it.inputMode }
    val isEditing = mutableReplyInput.mapState { it.inputMode is ReplyMode.ReReplyMode }
    val replyHint = mutableReplyInput.mapState { input ->
        (input.inputMode as? ReplyMode.ReReplyMode)?.let {
            resourceProvider.getString(R.string.review_detail_reply_edit_user_name_desc, it.displayName)
        }
    }

    /**
     * Filled by getReviewDetailInfo in parallel with the review fetch. It stays null until that
     * fetch finishes.
     */
    var likeButtons: List<ProductReviewLikeButton>? = null
        internal set

    /**
     * Taken from productIdentifier, which initItemList builds from the review's shop and product
     * ids. It is an empty string before the first load completes.
     */
    val resolvedCatalogProductId: String
        get() = productIdentifier?.catalogProductId.orEmpty()
    var productIdentifier: ProductIdentifier? = null
        private set

    /**
     * Seeded from the review in initItemList and afterwards replaced only by
     * handleReplyCountChanged. Create and delete publish count plus or minus one through EventHub
     * rather than changing this field, so it moves only when that event reaches the subscription.
     */
    private var userReplyCount = 0

    /**
     * A blank or null id becomes null here, so catalogProductId falls back to the loaded value.
     * For example, passing "" gives the same result as passing nothing.
     */
    private val initialCatalogProductId = lastSeenCatalogProductId?.takeIf { it.isNotBlank() }

    // The id given at creation wins over the one read from the loaded review.
    internal val catalogProductId: String
        get() = initialCatalogProductId ?: resolvedCatalogProductId

    val productName = uiState.mapState { it?.landingUrl }

    /**
     * Each of these three getters reads _itemResult.value on every access and returns null unless
     * that value is a Success.
     */
    val reviewCreateLimitInfo: ProductReviewCreateLimitInfo?
        get() {
            val state = _itemResult.value
            return if (state is AsyncState.Success) state.item.restriction else null
        }

    val reviewerProfile: UxReviewProfile?
        get() {
            val state = _itemResult.value
            return if (state is AsyncState.Success) state.item.uxReview.reviewer?.profile else null
        }

    val communityGuideUrl: String?
        get() {
            val state = _itemResult.value
            return if (state is AsyncState.Success) state.item.communityGuideUrl else null
        }

    /**
     * Posted by getUserReply when fetching a freshly created reply fails, so the screen can retry
     * with the same parent and reply ids.
     */
    data class ReplyRefreshData(
        val parentReplyId: String? = null,
        val replyId: String,
        val errorMessage: String?,
    )

    /**
     * Each subscription is handed to addDisposable, which ties its lifetime to this view model's
     * disposables. The handlers ignore events for other reviews or products.
     */
    init {
        EventHub.reviewLike
            .subscribe(::handleLikeEvent)
            .also(::addDisposable)
        EventHub.reviewReplyCount
            .subscribe(::handleReplyCountChanged)
            .also(::addDisposable)
        EventHub.savedProductAdded
            .subscribe(::handleProductSaved)
            .also(::addDisposable)
        EventHub.savedProductRemoved
            .subscribe(::handleProductRemoved)
            .also(::addDisposable)
    }

    /**
     * Only the text changes; the current mode is kept. A null text is stored as empty, which makes
     * canSubmit false.
     */
    fun setReplyText(text: String?) {
        mutableReplyInput.update {
            it.copy(contents = text.orEmpty())
        }
    }

    /**
     * True when user replies are counted, or when the review carries at least one seller reply in
     * replyList.
     */
    fun hasReplies(): Boolean =
        userReplyCount > 0 || currentReview.value?.replyList?.isNotEmpty() == true

    /**
     * The whole input state is replaced, so any text already typed is cleared. A later submitReply
     * then creates a child reply under userReply.id.
     */
    fun startReplyToUser(userReply: UxReviewUserReply) {
        mutableReplyInput.update {
            ReplyInputState(
                inputMode = ReplyMode.ReReplyMode(
                    replyId = userReply.id,
                    displayName = userReply.profile.profileName,
                ),
            )
        }
        notifyReplySaved(userReply)
    }

    /**
     * The input is prefilled with the reply's current text. parentReplyId is kept so
     * isReplyEditing can tell an edited child reply from an edited top-level one.
     */
    fun startEditReply(userReply: UxReviewUserReply) {
        mutableReplyInput.update {
            ReplyInputState(
                inputMode = ReplyMode.UpdateMode(
                    replyId = userReply.id,
                    parentReplyId = userReply.parentReplyId,
                ),
                contents = userReply.contents,
            )
        }
        notifyReplySaved(userReply)
    }

    /**
     * Requests a review refresh, then scrolls to the last row for which hasParentReplyId matches
     * this reply's id. No position is posted when no row matches.
     */
    fun notifyReplySaved(userReply: UxReviewUserReply) {
        reviewRefreshTrigger.trigger()
        updateReplyPosition(userReply)
    }

    /**
     * Re-posts the loaded review to reviewEdited. This does nothing before the first successful
     * load.
     */
    fun refreshReview() {
        currentReview.value?.let { mutableReviewEdited.value = it }
    }

    fun stopLoading() {
        mutableLoading.value = false
    }

    fun refreshReviewSnapshot() {
        currentReview.value?.let { mutableReviewSnapshot.value = it }
    }

    /**
     * Returns the input to its default state and fires replyScroll. The position, when given, is
     * where the freshly created or edited reply sits in the row list.
     */
    fun resetReplyInput(position: Int? = null) {
        mutableReplyInput.update { ReplyInputState() }
        replyTrigger.trigger()
        position?.let { mutableReplyPosition.value = it }
    }

    fun startLoading() {
        mutableLoading.value = true
    }

    /**
     * Clears the held state and runs the loader again. This rebuilds the reply list from scratch
     * through getReviewDetailInfo and initItemList.
     */
    fun refreshReviewDetail() {
        _itemResult.reset()
        _itemResult.load()
    }

    /**
     * With empty text, back leaves reply, re-reply or edit mode. With text typed, the text is kept
     * and the list is scrolled to the top instead.
     */
    fun handleBackPressed() {
        if (replyText.value.isEmpty()) {
            resetReplyInput()
        } else {
            scrollTrigger.trigger()
        }
    }

    /**
     * Stores this single review as a one-item page under resolvedCatalogProductId. That id is an
     * empty string if the review has not loaded yet.
     */
    suspend fun updatePhotoReviewCache(review: UxReview) {
        reviewRepository.pushPhotoReviewListCache(
            resolvedCatalogProductId,
            UxReviewList(1, listOf(review)),
        )
    }

    /**
     * The preference write is wrapped in runPraying and runs in viewModelScope. The returned Job
     * lets callers wait for it.
     */
    fun saveReplyAlarmBottomSheetShown(timestamp: Long): Job =
        viewModelScope.launch {
            runPraying {
                prefDataStore.setReviewBottomSheetWebViewExpiredDate(timestamp)
            }
        }

    /**
     * Empty text sends nothing. NewReplyMode creates a top-level reply, ReReplyMode creates a
     * child of mode.replyId, and UpdateMode edits mode.replyId in place.
     */
    fun submitReply() {
        if (replyText.value.isEmpty()) return
        val input = mutableReplyInput.value
        when (val mode = input.inputMode) {
            is ReplyMode.NewReplyMode -> {
                createUserReply(input.contents)
            }
            is ReplyMode.ReReplyMode -> {
                createUserReply(input.contents, mode.replyId)
            }
            is ReplyMode.UpdateMode -> {
                updateUserReply(input.contents, mode.replyId)
            }
        }
    }

    /**
     * True for a re-reply and for editing a child reply, that is an UpdateMode with a parent id.
     * False for a new reply and for editing a top-level reply.
     */
    fun isReplyEditing(): Boolean =
        when (val mode = mutableReplyInput.value.inputMode) {
            is ReplyMode.ReReplyMode -> true
            is ReplyMode.UpdateMode -> mode.parentReplyId != null
            else -> false
        }

    /**
     * The row's own isLoading flag stops repeated taps from starting a second fetch. The children
     * of parentReplyId are fetched from the start with a null cursor and replace this placeholder
     * row. isLoading is cleared on both success and failure.
     */
    fun expandReplyItem(item: ReviewDetailUIModel.ReplyChildLoadPreviousUIModel) {
        if (item.isLoading.value) return
        item.isLoading.update { true }
        viewModelScope.launch {
            runCatching {
                getUserReplyList(reviewId, item.parentReplyId, null)
            }.onSuccess { userReplyList ->
                mutableItemList.value = mergeChildReplyList(item, userReplyList)
            }.onFailure { e ->
                mutableErrorMessage.value = e.errorMessage
            }
            item.isLoading.update { false }
        }
    }

    /**
     * Fetches the next older page of top-level replies from endCursor and puts it in place of this
     * placeholder row. If that page also has more, appendReplyItems adds a new placeholder at its
     * top.
     */
    fun expandChildReplies(item: ReviewDetailUIModel.ReplyLoadPreviousUIModel) {
        if (item.isLoading.value) return
        item.isLoading.update { true }
        viewModelScope.launch {
            runCatching {
                getUserReplyList(reviewId, null, item.endCursor)
            }.onSuccess { userReplyList ->
                mutableItemList.value = mergeReplyList(item, userReplyList)
            }.onFailure { e ->
                mutableErrorMessage.value = e.errorMessage
            }
            item.isLoading.update { false }
        }
    }

    /**
     * Reports the reply's author through the repository with the arguments shown. Success and
     * failure both surface through errorMessage, success as a confirmation string.
     */
    fun reportAuthorUserReply(replyId: String): Job =
        viewModelScope.launch {
            mutableSubmitting.update { true }
            runCatching {
                reviewRepository.reportProductReviewUserReply(true, replyId, null, null)
            }.onSuccess {
                mutableErrorMessage.value =
                    resourceProvider.getString(R.string.review_detail_reply_block_author_alert_success)
            }.onFailure { e ->
                mutableErrorMessage.value = e.errorMessage
            }
            mutableSubmitting.update { false }
        }

    fun selectReply(reply: UxReviewUserReply) {
        mutableSelectedReply.value = reply
    }

    /**
     * The row is changed only after the server delete returns. The matching display row becomes
     * its deleted form, and the list is renumbered so the deleted row no longer counts. Then a
     * count of userReplyCount - 1 is published, which comes back through handleReplyCountChanged.
     */
    fun deleteUserReply(replyId: String): Job =
        viewModelScope.launch {
            mutableSubmitting.update { true }
            runCatching {
                reviewRepository.deleteProductReviewUserReply(replyId)
                val updated = mutableItemList.value.map { item ->
                    if (item is ReviewDetailUIModel.ReplyDisplayItem && item.reply.id == replyId) {
                        item.toDeleted()
                    } else {
                        item
                    }
                }
                mutableItemList.value = reindexReplyItems(updated)
            }.onSuccess {
                mutableErrorMessage.value =
                    resourceProvider.getString(R.string.review_detail_reply_delete_alert_success)
                EventHub.reviewReplyCount.onNext(
                    ReviewReplyCountChangedEvent(reviewId, userReplyCount - 1),
                )
            }.onFailure { e ->
                mutableErrorMessage.value = e.errorMessage
            }
            mutableSubmitting.update { false }
        }

    /**
     * On success, the returned new reply id is handed to getUserReply. That call fetches the reply
     * and inserts it into the row list in its own coroutine.
     */
    private fun createUserReply(contents: String, parentReplyId: String? = null): Job =
        viewModelScope.launch {
            mutableSubmitting.update { true }
            runCatching {
                createReviewUserReply.createUserReply(reviewId, parentReplyId, contents)
            }.onSuccess { userReplyId ->
                getUserReply(parentReplyId, userReplyId)
            }.onFailure { e ->
                mutableErrorMessage.value = e.errorMessage
            }
            mutableSubmitting.update { false }
        }

    /**
     * Fetches the reply by id through createUxReviewUserReply, builds a highlighted row and
     * inserts it. addPosition is declared outside runCatching so onSuccess can scroll to it.
     * Failure posts ReplyRefreshData instead of an error message.
     */
    fun getUserReply(parentReplyId: String? = null, replyId: String): Job =
        viewModelScope.launch {
            var addPosition = 0
            runCatching {
                val userReply = createUxReviewUserReply(replyId)
                // Example for a top-level reply with rows [Content, Header, NoData, Footer]: the
                // last row that is neither footer nor no-data is Header at 1, so addPosition is 2.
                // After the NoData row is filtered out, the list reads [Content, Header, Reply,
                // Footer].
                val item = if (parentReplyId == null) {
                    // A new top-level reply goes right after the last reply, before the footer.
                    addPosition = mutableItemList.value.indexOfLast {
                        it !is ReviewDetailUIModel.ReplyFooterUIModel &&
                            it !is ReviewDetailUIModel.ReplyNoDataUIModel
                    } + 1
                    createParentReplyItem(userReply.reply, 0, resolvedCatalogProductId, true)
                } else {
                    // A child reply goes right after the last row that hasReplyId matches for the
                    // parent. If none matches, it goes at the end of the list.
                    addPosition = findReplyIndexById(parentReplyId)?.inc() ?: mutableItemList.value.size
                    createChildReplyItem(userReply.reply, 0, resolvedCatalogProductId, true)
                }
                val updated = mutableItemList.value.toMutableList().apply {
                    add(addPosition, item)
                }.filterNot { it is ReviewDetailUIModel.ReplyNoDataUIModel }
                mutableItemList.value = reindexReplyItems(updated)
                userReply.alarmBottomSheet?.let(::showReplyAlarmSheet)
            }.onSuccess {
                resetReplyInput(addPosition)
                EventHub.reviewReplyCount.onNext(
                    ReviewReplyCountChangedEvent(reviewId, userReplyCount + 1),
                )
            }.onFailure { e ->
                mutableReplyRefresh.value = ReplyRefreshData(parentReplyId, replyId, e.errorMessage)
            }
        }

    /**
     * The list changes only after the repository update succeeds. The matched row gets the new
     * contents through withContents, and its index becomes the scroll target.
     */
    private fun updateUserReply(contents: String, replyId: String): Job =
        viewModelScope.launch {
            mutableSubmitting.update { true }
            // This stays 0 when no row matches replyId, in which case resetReplyInput scrolls to
            // the first row.
            var scrollPosition: Int? = 0
            runCatching {
                reviewRepository.updateProductReviewUserReply(replyId, contents)
                mutableItemList.value = mutableItemList.value.mapIndexed { index, item ->
                    if (item is ReviewDetailUIModel.ReplyDisplayItem && item.reply.id == replyId) {
                        scrollPosition = index
                        item.withContents(contents, true)
                    } else {
                        item
                    }
                }
            }.onSuccess {
                resetReplyInput(scrollPosition)
            }.onFailure { e ->
                mutableErrorMessage.value = e.errorMessage
            }
            mutableSubmitting.update { false }
        }

    // Renumbers the visible reply items after the list has changed.
    private fun reindexReplyItems(items: List<ReviewDetailUIModel>): List<ReviewDetailUIModel> {
        // The counter starts at -1, so the first counted row gets 0. Only seller, reply and child
        // display models are numbered; deleted rows, headers and placeholders pass through
        // unchanged. Example: [Header, Seller, Reply, ReplyDeleted, Child] gives Seller 0, Reply
        // 1, Child 2.
        var index = -1
        return items.map { model ->
            when (model) {
                is ReviewDetailUIModel.ReplySellerUIModel ->
                    model.copy(itemIndex = ++index)
                is ReviewDetailUIModel.ReplyUIModel ->
                    model.copy(itemIndex = ++index)
                is ReviewDetailUIModel.ReplyChildUIModel ->
                    model.copy(itemIndex = ++index)
                else ->
                    model
            }
        }
    }

    /**
     * Acts only when the review is loaded and the event is for this review. A new Success with the
     * updated like count flows through currentReview into likeState and the other derived values.
     */
    private fun handleLikeEvent(event: ReviewLikeEvent) {
        val current = _itemResult.value
        if (current is AsyncState.Success) {
            val info = current.item
            if (info.uxReview.id == event.reviewId) {
                _itemResult.value = AsyncState.Success(
                    info.copy(
                        uxReview = info.uxReview.updateLikeCount(event),
                    ),
                )
            }
        }
    }

    /**
     * Ignored for other reviews or before the review loads; in those cases userReplyCount is also
     * left as it was. The header total adds seller replies to user replies. Example: one seller
     * reply and an event count of 3 give 4.
     */
    private fun handleReplyCountChanged(event: ReviewReplyCountChangedEvent) {
        if (reviewId != event.reviewId) return
        val review = currentReview.value ?: return
        val count = review.replyList.size + event.userReplyCount
        userReplyCount = event.userReplyCount
        mutableItemList.value = mutableItemList.value.map { model ->
            if (model is ReviewDetailUIModel.ReplyHeaderUIModel) {
                model.copy(totalReplyCount = count)
            } else {
                model
            }
        }
    }

    /**
     * Compared against catalogProductId, so the id passed at creation takes precedence over the
     * loaded one.
     */
    private fun handleProductSaved(event: SavedProductEvents.AddSavedProductEvent) {
        if (event.savedProduct.product.catalogProductId == catalogProductId) {
            setSaved(true)
        }
    }

    private fun handleProductRemoved(event: SavedProductEvents.RemoveSavedProductEvent) {
        if (event.productIdList.any { it.catalogProductId == catalogProductId }) {
            setSaved(false)
        }
    }

    /**
     * The three fetches run concurrently inside coroutineScope. A failure in any of them cancels
     * the others and fails the load. The bottom bar fetch is launched as a child, so this function
     * returns only after it ends; its failure is swallowed, and setBottomBar runs only on success.
     */
    private suspend fun getReviewDetailInfo(): ReviewDetailInfo = coroutineScope {
        val likeButtonListJob = async { likeButtons = reviewRepository.getProductReviewLikeButtonList() }
        val reviewDetailJob = async { getReviewDetail(reviewId) }
        val userReplyListJob = async { getUserReplyList(reviewId, null, null) }
        likeButtonListJob.await()
        val reviewDetail = reviewDetailJob.await()
        val userReplyList = userReplyListJob.await()
        initItemList(
            userReplyList,
            reviewDetail.uxReview.replyList,
            reviewDetail.uxReview,
        )
        // Launched after initItemList has set productIdentifier. This lets catalogProductId fall
        // back to the loaded id when none was given at creation.
        launch {
            runCatching {
                reviewRepository.getUxReviewPdpBottomBar(catalogProductId)
            }.onSuccess(::setBottomBar)
        }
        reviewDetail
    }

    /**
     * Sets userReplyCount and productIdentifier before the rows are built, on the given
     * dispatcher. A quick review gets only the content row. A review with zero total replies gets
     * [Content, Header(0), NoData, Footer]. Otherwise the first seller reply, if any, takes index
     * 0, and user replies are numbered from 1.
     */
    private suspend fun initItemList(
        userReplyList: UxReviewUserReplyList,
        replyList: List<UxReviewReply>,
        review: UxReview,
        dispatcher: CoroutineDispatcher = Dispatchers.Default,
    ): List<ReviewDetailUIModel> = withContext(dispatcher) {
        userReplyCount = review.userReplyCount
        productIdentifier = ProductIdentifier(review.shopId, review.productId)
        val productId = review.productId
        val items = buildList<ReviewDetailUIModel> {
            add(ReviewDetailUIModel.ContentLayoutUIModel)
            if (!review.isQuickReview) {
                add(ReviewDetailUIModel.ReplyHeaderUIModel(review.totalReplyCount))
                if (review.totalReplyCount == 0) {
                    add(ReviewDetailUIModel.ReplyNoDataUIModel)
                    add(ReviewDetailUIModel.ReplyFooterUIModel)
                } else {
                    // Only the first entry of replyList becomes a seller row. If there is none,
                    // user replies start at index 0.
                    val sellerReply = replyList.firstOrNull()
                    var replyIndex = 0
                    if (sellerReply != null) {
                        add(
                            createSellerReplyItem(
                                reply = sellerReply,
                                position = 0,
                                catalogProductId = productId,
                                reviewId = review.id,
                                shop = review.productInfo.shop,
                            ),
                        )
                        replyIndex = 1
                    }
                    appendReplyItems(this, userReplyList, replyIndex, productId)
                    add(ReviewDetailUIModel.ReplyFooterUIModel)
                }
            }
        }
        mutableItemList.update { items }
        items
    }

    /**
     * One page of replies of this review: top-level ones when [parentReplyId] is null, otherwise
     * the children of that reply, from [cursor] on. The parent id goes in the use case's second
     * slot, as expandReplyItem passes it.
     */
    internal suspend fun userReplyListUseCase(
        reviewId: String,
        parentReplyId: String? = null,
        cursor: String? = null,
    ): UxReviewUserReplyList = getUserReplyList(reviewId, parentReplyId, cursor)

    /** The item list with [replyItem] replaced by the fetched top-level page (see mergeReplyList). */
    internal suspend fun updateReplyItems(
        replyItem: ReviewDetailUIModel.ReplyLoadPreviousUIModel,
        replyEntityList: UxReviewUserReplyList,
    ): List<ReviewDetailUIModel> = mergeReplyList(replyItem, replyEntityList)

    /** The item list with [replyItem] replaced by the fetched child replies (see mergeChildReplyList). */
    internal suspend fun updateChildReplyItems(
        replyItem: ReviewDetailUIModel.ReplyChildLoadPreviousUIModel,
        replyEntityList: UxReviewUserReplyList,
    ): List<ReviewDetailUIModel> = mergeChildReplyList(replyItem, replyEntityList)

    /** The writable item list, for the reply fetchers that run outside this class. */
    internal val mutableItemListOf: MutableStateFlow<List<ReviewDetailUIModel>>
        get() = mutableItemList

    /** The writable error message event, for the reply fetchers that run outside this class. */
    internal val mutableErrorMessageOf: SingleLiveEvent<String>
        get() = mutableErrorMessage

    /**
     * Children arrive newest first and are reversed to oldest first. Each child row is built with
     * index 0, and reindexReplyItems sets the real numbers after the placeholder row, found by
     * equality, is swapped for them.
     */
    private suspend fun mergeChildReplyList(
        item: ReviewDetailUIModel.ReplyChildLoadPreviousUIModel,
        userReplyList: UxReviewUserReplyList,
        dispatcher: CoroutineDispatcher = Dispatchers.Default,
    ): List<ReviewDetailUIModel> = withContext(dispatcher) {
        val childItems = buildList<ReviewDetailUIModel> {
            userReplyList.itemList.reversed().forEach { child ->
                add(createChildReplyItem(child, 0, resolvedCatalogProductId))
            }
        }
        val index = itemList.value.indexOf(item)
        reindexReplyItems(itemList.value.replaceRange(index, index + 1, childItems))
    }

    /**
     * The fetched page is expanded exactly as in initItemList, starting at 0. The whole list is
     * then renumbered, so rows below the inserted page get correct indexes.
     */
    private suspend fun mergeReplyList(
        item: ReviewDetailUIModel.ReplyLoadPreviousUIModel,
        userReplyList: UxReviewUserReplyList,
        dispatcher: CoroutineDispatcher = Dispatchers.Default,
    ): List<ReviewDetailUIModel> = withContext(dispatcher) {
        val replyItems = buildList<ReviewDetailUIModel> {
            appendReplyItems(this, userReplyList, 0, resolvedCatalogProductId)
        }
        val index = itemList.value.indexOf(item)
        reindexReplyItems(itemList.value.replaceRange(index, index + 1, replyItems))
    }

    // Replies arrive newest first and are shown oldest first.
    private fun appendReplyItems(
        items: MutableList<ReviewDetailUIModel>,
        list: UxReviewUserReplyList,
        startIndex: Int,
        catalogProductId: String,
    ) {
        // When more older replies exist, the load-previous row goes first, since older replies are
        // shown above.
        var index = startIndex
        if (list.hasNext) {
            items.add(ReviewDetailUIModel.ReplyLoadPreviousUIModel(list.endCursor))
        }
        list.itemList.reversed().forEach { reply ->
            items.add(
                createParentReplyItem(
                    reply = reply,
                    position = index,
                    catalogProductId = catalogProductId,
                ),
            )
            // The position counts only replies that are not shown as deleted, which matches how
            // reindexReplyItems skips deleted rows.
            if (!reply.isDeleted && !reply.isAbuseReported) index++
            if (reply.replyCount > 0 && reply.replyCount > reply.replyList?.size.orZero()) {
                items.add(
                    ReviewDetailUIModel.ReplyChildLoadPreviousUIModel(reply.id, null, true),
                )
            }
            reply.replyList?.reversed()?.forEach { child ->
                items.add(
                    createChildReplyItem(
                        reply = child,
                        position = index,
                        catalogProductId = catalogProductId,
                    ),
                )
                if (!child.isDeleted && !child.isAbuseReported) index++
            }
        }
    }

    /**
     * indexOfLast returns -1 when no row matches; this is turned into null.
     */
    private fun findReplyIndexById(replyId: String): Int? =
        mutableItemList.value.indexOfLast { it.hasReplyId(replyId) }
            .takeIf { it >= 0 }

    /**
     * Finds the last row for which hasParentReplyId matches the given id, or null when none does.
     */
    private fun findReplyPosition(replyId: String): Int? =
        mutableItemList.value.indexOfLast { it.hasParentReplyId(replyId) }
            .takeIf { it >= 0 }

    private fun updateReplyPosition(reply: UxReviewUserReply) {
        findReplyPosition(reply.id)?.let { mutableReplyPosition.value = it }
    }

    /**
     * A deleted or abuse-reported reply becomes a deleted row that carries its restriction message
     * and no index. Otherwise the badge is set only when the badge text is not null, the icon
     * comes from the badge iconUrl, and the log data marks the reply type as child.
     */
    private fun createChildReplyItem(
        reply: UxReviewUserReply,
        position: Int,
        catalogProductId: String,
        isHighlighted: Boolean = false,
    ): ReviewDetailUIModel {
        return if (reply.isDeleted || reply.isAbuseReported) {
            ReviewDetailUIModel.ReplyChildDeletedUIModel(
                reply = reply,
                message = ReviewDetailUIModel.ReplyNoDataUIModel.run { reply.getRestrictionMessage() },
            )
        } else {
            ReviewDetailUIModel.ReplyChildUIModel(
                reply = reply,
                reviewerRankingBadge = reply.profile.rankingTier.badge
                    .takeIf { it.text != null }
                    ?.reviewerRankingTierBadgeToBadgeElement(),
                reviewerRankingIcon = reply.profile.rankingTier.badge
                    .iconUrl?.uxCommonImageUrlToImageFoundation(),
                isHighlighted = isHighlighted,
                itemIndex = position,
                logExtraData = logExtraDataOf(
                    LogParam.CATALOG_PRODUCT_ID to catalogProductId,
                    LogParam.PRODUCT_REVIEW_ID to reply.reviewId,
                    LogParam.REPLY_TYPE to "CHILD".lowercase(),
                ),
            )
        }
    }

    /**
     * Same split as createChildReplyItem, but it builds top-level row types and marks the log
     * reply type as parent.
     */
    private fun createParentReplyItem(
        reply: UxReviewUserReply,
        position: Int,
        catalogProductId: String,
        isHighlighted: Boolean = false,
    ): ReviewDetailUIModel {
        return if (reply.isDeleted || reply.isAbuseReported) {
            ReviewDetailUIModel.ReplyDeletedUIModel(
                reply = reply,
                message = ReviewDetailUIModel.ReplyNoDataUIModel.run { reply.getRestrictionMessage() },
            )
        } else {
            ReviewDetailUIModel.ReplyUIModel(
                reply = reply,
                reviewerRankingBadge = reply.profile.rankingTier.badge
                    .takeIf { it.text != null }
                    ?.reviewerRankingTierBadgeToBadgeElement(),
                reviewerRankingIcon = reply.profile.rankingTier.badge
                    .iconUrl?.uxCommonImageUrlToImageFoundation(),
                isHighlighted = isHighlighted,
                itemIndex = position,
                logExtraData = logExtraDataOf(
                    LogParam.CATALOG_PRODUCT_ID to catalogProductId,
                    LogParam.PRODUCT_REVIEW_ID to reply.reviewId,
                    LogParam.REPLY_TYPE to "PARENT".lowercase(),
                ),
            )
        }
    }

    /**
     * Seller replies are always shown as a full row with no deleted form. The log data carries the
     * review id and the reply type seller.
     */
    private fun createSellerReplyItem(
        reply: UxReviewReply,
        position: Int,
        catalogProductId: String,
        reviewId: String,
        shop: UxReviewShop,
    ): ReviewDetailUIModel.ReplySellerUIModel {
        return ReviewDetailUIModel.ReplySellerUIModel(
            reply = reply,
            shop = shop,
            itemIndex = position,
            logExtraData = logExtraDataOf(
                LogParam.CATALOG_PRODUCT_ID to catalogProductId,
                LogParam.PRODUCT_REVIEW_ID to reviewId,
                LogParam.REPLY_TYPE to "SELLER".lowercase(),
            ),
        )
    }

    /**
     * A sheet is posted only when its url is not blank, and only when the sheet is marked exposed
     * or the app notification status is anything other than AGREE.
     */
    private fun showReplyAlarmSheet(sheet: UxReviewUserReplyAlarmBottomSheet) {
        if (sheet.isExposed || notificationManager.appNotiStatusValue != NotiStatus.AGREE) {
            if (sheet.url.isNotBlank()) {
                mutableReplyAlarmSheet.value = sheet
            }
        }
    }

    private fun toReview(state: AsyncState<ReviewDetailInfo>): UxReview? =
        when (state) {
            is AsyncState.Success -> state.item.uxReview
            else -> null
        }

    /**
     * Only the admin-rejected, video-error, display-restricted and attachment-deleted statuses
     * pass. Every other status maps to null, so reviewActions is null as well.
     */
    private fun toReviewStatus(review: UxReview?): ReviewOverallStatus? =
        review?.let { r ->
            when (val status = ReviewOverallStatus.fromReview(r)) {
                ReviewOverallStatus.REJECTED_BY_ADMIN,
                ReviewOverallStatus.REJECTED_BY_VIDEO_ERROR,
                ReviewOverallStatus.DISPLAY_RESTRICTED,
                ReviewOverallStatus.ATTACHMENT_DELETED,
                -> status
                else -> null
            }
        }

    private fun toReviewActions(status: ReviewOverallStatus?): ReviewStatusDescription? =
        status?.let { s ->
            currentReview.value?.let { r -> s.toUiModel(r) }
        }

    /**
     * Only a Failure produces an error type; loading and success states give null.
     */
    private fun toErrorType(state: AsyncState<ReviewDetailInfo>): ErrorType? =
        if (state is AsyncState.Failure) {
            if (state.throwable.isNetworkError) ErrorType.NETWORK else ErrorType.SERVER
        } else {
            null
        }

    private fun formatRating(review: UxReview?): String? =
        review?.let { ResourceUtils.getRatingText(it.rating) }

    private fun toDeleteReason(review: UxReview?): String? = review?.deleteReason

    /**
     * Abuse reported takes precedence. A review that is both reported and deleted shows the
     * reported message.
     */
    private fun toStatusMessage(review: UxReview?): String? =
        if (review?.isAbuseReported == true) {
            resourceProvider.getString(R.string.review_detail_abuse_reported)
        } else if (review?.isDeleted == true) {
            resourceProvider.getString(R.string.review_detail_deleted)
        } else {
            null
        }

    /**
     * The ranking badge is hidden for an abuse-reported review, and also when the badge has no
     * text.
     */
    private fun toBadgeElement(review: UxReview?): BadgeElement? =
        review?.takeUnless { it.isAbuseReported }
            ?.reviewer?.profile?.rankingTier?.badge
            ?.takeIf { it.text != null }
            ?.reviewerRankingTierBadgeToBadgeElement()

    /**
     * The badge icon is likewise hidden for an abuse-reported review and needs an iconUrl.
     */
    private fun toBadgeIcon(review: UxReview?): ImageFoundation? =
        review?.takeUnless { it.isAbuseReported }
            ?.reviewer?.profile?.rankingTier?.badge?.iconUrl?.uxCommonImageUrlToImageFoundation()

    private fun createLikeState(review: UxReview?): ReviewLikeViewModel? =
        likeUIModelMapper.toLikeUIModel(review)

    private fun isTextContentPresent(review: UxReview?): Boolean =
        review != null && review.contents.isNotEmpty() && review.isVisibleContent

    private fun isNotReported(review: UxReview?): Boolean =
        !(review?.isAbuseReported ?: false)

    /**
     * The delete reason is shown only on the user's own review, and only when one is present.
     */
    private fun hasDeleteReason(review: UxReview?): Boolean =
        review?.let { it.isMine && !it.deleteReason.isNullOrEmpty() } ?: false

    private fun isNotQuickReview(review: UxReview?): Boolean =
        review != null && !review.isQuickReview

    private fun hasVisibleContent(review: UxReview?): Boolean =
        review?.isVisibleContent ?: false

    private fun isNotAbuseReported(review: UxReview?): Boolean =
        !(review?.isAbuseReported ?: false)

    /**
     * Ranker status is hidden for an abuse-reported review, and is false when no reviewer profile
     * is present.
     */
    private fun isRankerReviewer(review: UxReview?): Boolean =
        review?.takeUnless { it.isAbuseReported }
            ?.reviewer?.profile?.isRanker == true

    private fun isNotAbuseReportedByAuthor(review: UxReview?): Boolean =
        !(review?.isAbuseReported ?: false)

    private fun isQuickReviewVisible(review: UxReview?): Boolean =
        review?.let { it.isQuickReview && it.isVisibleContent } ?: false

    /**
     * Only someone else's review that has not already been abuse-reported can be reported.
     */
    private fun canReportReview(review: UxReview?): Boolean =
        review?.let { !it.isMine && !it.isAbuseReported } ?: false

    private fun isHiddenContent(review: UxReview?): Boolean =
        review?.let { !it.isVisibleContent } ?: false

    /**
     * The reward badge is shown on other users' reviews only.
     */
    private fun isRewardBadgeVisible(review: UxReview?): Boolean =
        review?.let { it.hasRewardBadge && !it.isMine } ?: false

    /**
     * The reward banner needs the user's own review with a banner and visible content.
     */
    private fun isRewardBannerVisible(review: UxReview?): Boolean =
        review?.let { it.isMine && it.hasRewardBanner && it.isVisibleContent } ?: false

    /**
     * True only for the user's own review that is not a quick review.
     */
    private fun isEditableMine(review: UxReview?): Boolean =
        review?.let { it.isMine && !it.isQuickReview } ?: false

    /**
     * True when the review has no requesting user, or when that user is not the current one.
     */
    private fun isNotRequestedByMe(review: UxReview?): Boolean =
        review?.requestedUser?.isMine != true

    private fun isVisibleLike(review: UxReview?): Boolean =
        review?.isVisibleLike ?: false

    /**
     * Attachments and additional descriptions both show only when the content itself is visible.
     */
    private fun isAttachmentShown(review: UxReview?): Boolean =
        review?.let { it.hasAttachment && it.isVisibleContent } ?: false

    private fun isAdditionalDescriptionShown(review: UxReview?): Boolean =
        review?.let { it.isShowAdditionalDescription && it.isVisibleContent } ?: false

    companion object {
        const val MAX_REPLY_LENGTH = 150
    }
}
