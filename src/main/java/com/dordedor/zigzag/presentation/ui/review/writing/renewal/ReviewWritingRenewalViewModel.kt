/*
 * Drives the review-writing screen for two kinds of entry: writing or editing a review for an
 * order item, and writing a preview review for a product item. It loads the screen's write info,
 * holds the rating, text, attachments, linked URL and body values in LiveData, and turns them into
 * submit decisions. Loaded write info flows through itemList into onWriteInfoChanged, which sets
 * the text and attachment limits and seeds the inputs; init wires those inputs into the
 * validation, bottom bar and button LiveData. validateAndSubmit checks the form and may show a
 * guide sheet before submitReview saves changed body values and starts the create or update
 * request, while drafts are saved and restored under cacheKey.
 */
package com.dordedor.zigzag.presentation.ui.review.writing.renewal

import app.review.PagingStateHolder
import app.review.ReviewFormState
import app.review.ReviewKeywordPresenter
import app.review.ReviewKeywordStore
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.ConfirmOrderItemListAndIssueRepurchaseCouponListInput
import com.dordedor.zigzag.domain.model.CreatePreviewReviewInput
import com.dordedor.zigzag.domain.model.CreateProductReviewInput
import com.dordedor.zigzag.domain.model.CreateProductReviewInputAttribute
import com.dordedor.zigzag.domain.model.CreatedProductReview
import com.dordedor.zigzag.domain.model.GenerateAiReviewInput
import com.dordedor.zigzag.domain.model.ProductReviewAttachmentStatus
import com.dordedor.zigzag.domain.model.ProductReviewImageInput
import com.dordedor.zigzag.domain.model.ProductReviewPhotoBlurInfo
import com.dordedor.zigzag.domain.model.ProductReviewVideoInput
import com.dordedor.zigzag.domain.model.ReviewWritingState
import com.dordedor.zigzag.domain.model.SavableReviewAttachmentInfo
import com.dordedor.zigzag.domain.model.SetUserAccountBodyInput
import com.dordedor.zigzag.domain.model.UpdateReviewInput
import com.dordedor.zigzag.domain.model.UpdateReviewResult
import com.dordedor.zigzag.domain.model.UserAccountBodyType
import com.dordedor.zigzag.domain.model.UxAiReviewKeywordBottomSheet
import com.dordedor.zigzag.domain.model.UxReview
import com.dordedor.zigzag.domain.model.UxReviewDescriptionInfo
import com.dordedor.zigzag.domain.model.UxReviewWriteContentComponent
import com.dordedor.zigzag.domain.model.UxReviewWriteInfo
import com.dordedor.zigzag.domain.model.UxReviewWriteLaterBottomSheet
import com.dordedor.zigzag.domain.model.UxReviewWriteMediaAttachmentBottomSheet
import com.dordedor.zigzag.domain.model.UxReviewWriteOrderProductComponent
import com.dordedor.zigzag.domain.model.UxReviewWritePurchaseConfirmationBottomSheet
import com.dordedor.zigzag.domain.model.UxReviewWriteRecommendedPhotoVideoBottomSheet
import com.dordedor.zigzag.domain.model.UxUserBodyAgreementBottomSheet
import com.dordedor.zigzag.domain.model.UxUserBodyOptionListInputInfo
import com.dordedor.zigzag.domain.model.UxUserBodySelectionInputInfo
import com.dordedor.zigzag.domain.repository.ObjectStorage
import com.dordedor.zigzag.domain.repository.ReviewRepository
import com.dordedor.zigzag.domain.usecase.CreatePreviewReviewUseCase
import com.dordedor.zigzag.domain.usecase.ExperienceGroupReviewUseCase
import com.dordedor.zigzag.domain.usecase.RenewQuickProductReviewUseCase
import com.dordedor.zigzag.extension.orZero
import com.dordedor.zigzag.lifecycle.DisposableViewModel
import com.dordedor.zigzag.domain.model.PhotoPickerResult
import com.dordedor.zigzag.lifecycle.SingleLiveEvent
import com.dordedor.zigzag.lifecycle.StateLiveData
import com.dordedor.zigzag.lifecycle.TriggerEvent
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.presentation.model.ReviewListItem2
import com.dordedor.zigzag.presentation.ui.review.common.event_banner.ReviewEventBannerMapper
import com.dordedor.zigzag.presentation.ui.review.writing.state_holders.ReviewWritingStateHolder
import com.dordedor.zigzag.presentation.ui.review.writing.state_holders.ReviewWritingStateHolder2
import com.dordedor.zigzag.presentation.util.ResourceProvider
import com.dordedor.zigzag.presentation.util.ResourceUtils
import com.dordedor.zigzag.util.runPraying
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import resource.getString
import ai.write.ReviewWritingContentUIModel
import ai.write.AiWriteState
import ai.write.AiSelection
import ai.write.ReviewWritingBodyProfileUIModel
import app.state.AsyncState
import app.review.input.CharacterCounter
import app.review.input.InputValidationResult

/**
 * The entry decides which calls run throughout. WriteType.Write carries an order item number and
 * an optional reviewId, and WriteType.PreviewWrite carries productId, productItemId, previewRoomId
 * and optional contents. Paging, keyword, loading and submittable state come from the three
 * delegated holders, whose flows and setters this class reads and calls.
 */
class ReviewWritingRenewalViewModel(
    private val entry: WriteType,
    private val resources: ResourceProvider,
    private val reviewRepository: ReviewRepository,
    private val fileCacheRepository: ObjectStorage,
    private val experienceGroupReview: ExperienceGroupReviewUseCase,
    private val createPreviewReview: CreatePreviewReviewUseCase,
    private val renewQuickProductReview: RenewQuickProductReviewUseCase,
    private val bannerUIModelMapper: ReviewEventBannerMapper,
    private val characterCounter: CharacterCounter,
) : DisposableViewModel(), KoinComponent,
    ReviewWritingStateHolder by ReviewWritingStateHolder2(),
    ReviewFormState by PagingStateHolder(),
    ReviewKeywordPresenter by ReviewKeywordStore() {
    // Input validation configuration
    private var minTextLength: Int = 0
    /**
     * Until onWriteInfoChanged copies them from the content component, both text limits are 0.
     */
    private var maxTextLength: Int = 0
    /**
     * A value of 0 means there is no minimum: validateAndSubmit reports a shortage only when this
     * is above 0, and isSubmittable's size comparison passes any list when it is 0.
     */
    private var minAttachmentCount: Int = 0
    /**
     * True when the loaded write info has no body profile agreement sheet, or after
     * saveBodyProfile succeeds. While it is true, every body value change sets
     * isBodyProfileChanged.
     */
    private var isBodyProfileAgreed: Boolean = false
    /**
     * Set only while the profile is already agreed. submitReview clears it only after it has saved
     * the body values successfully.
     */
    private var isBodyProfileChanged: Boolean = false
    /**
     * submitReview sets one of these two just before a request starts. The create and update
     * states read them, and requireNotNull there turns a missing input into a failed request.
     */
    private var productReviewInput: CreateProductReviewInput? = null
    private var previewReviewInput: CreatePreviewReviewInput? = null
    /**
     * Set by setReviewForEdit. In update mode, loadWriteInfo skips the draft, validateAndSubmit
     * skips the media and purchase sheets, and submitReview runs the update instead of create.
     */
    var isUpdateMode: Boolean = false
        private set
    // AI Generation state
    private var aiGenerationJob: Job? = null
    private var isAgreementRequired: Boolean = false

    /**
     * Non-null only for a Write entry that edits an existing review; the update request and
     * getReviewId read it.
     */
    private val reviewId = (entry as? WriteType.Write)?.reviewId

    /**
     * Draft key. A Write entry uses its order item number; a preview entry with productId p1 and
     * productItemId i2 uses preview_p1_i2, so each entry keeps its own draft.
     */
    private val cacheKey = when (entry) {
        is WriteType.Write -> entry.orderItemNumber
        is WriteType.PreviewWrite -> "preview_" + entry.productId + "_" + entry.productItemId
    }

    /**
     * Saves, loads and clears the draft under cacheKey through fileCacheRepository; clear also
     * receives the current attachments.
     */
    private val uploadManager = ReviewWritingDraftManager(cacheKey, fileCacheRepository)

    /**
     * Runs on load(). A PreviewWrite gets the preview info, a Write with a reviewId gets the edit
     * info, and any other Write gets the write info for its order item. getOrThrow rethrows a
     * caught failure, so the state can map it to AsyncState.Failure, which hasError shows.
     */
    private val reviewWriteInfoActionState = StateLiveData<UxReviewWriteInfo> {
        runCatching {
            when (entry) {
                is WriteType.PreviewWrite -> reviewRepository.getPreviewReviewWriteInfo(entry.productId, entry.productItemId)
                is WriteType.Write -> {
                    val rid = entry.reviewId
                    if (rid == null) {
                        reviewRepository.getReviewWriteInfo(entry.orderItemNumber)
                    } else {
                        reviewRepository.getReviewEditInfo(rid)
                    }
                }
            }
        }.onSuccess { info ->
            writeInfo.postValue(info)
            // Restriction and warning alerts are raised from every successful load, including
            // reloads.
            showPenaltyAlertIfNeeded(info)
            // An absent agreement sheet means there is nothing to agree to, so
            // shouldShowBodyProfileAgreement stays false and later body changes count as agreed
            // changes.
            isBodyProfileAgreed = info.bottomSheetGroup.bodyProfileAgreement == null
        }.getOrThrow()
    }

    /**
     * Holds the review passed to setReviewForEdit; the only thing that observes it is the
     * recomputation of completeButtonText.
     */
    private val reviewLiveData = MutableLiveData<UxReview>()

    /**
     * Carries one-shot messages: validation failures, request and body save failures, and quick
     * review results.
     */
    private val errorMessageEvent = SingleLiveEvent<String>()
    val errorMessage: LiveData<String> = errorMessageEvent

    /**
     * showPenaltyAlertIfNeeded posts the restriction alert first and the warning alert second when
     * both exist.
     */
    private val alert = SingleLiveEvent<ReviewAlertInfo>()
    private val alertLive: LiveData<ReviewAlertInfo> = alert

    /**
     * validateAndSubmit sends this sheet instead of submitting when a new review has no
     * attachments and the write info offers the sheet.
     */
    private val mediaAttachmentSheetEvent = SingleLiveEvent<UxReviewWriteMediaAttachmentBottomSheet>()
    val mediaAttachmentSheet: LiveData<UxReviewWriteMediaAttachmentBottomSheet> = mediaAttachmentSheetEvent

    /**
     * validateAndSubmit sends this as its last step before a new review is submitted, if the write
     * info offers it. After a successful create, confirmPurchaseIfNeeded checks the same sheet.
     */
    private val purchaseConfirmationSheetEvent = SingleLiveEvent<UxReviewWritePurchaseConfirmationBottomSheet>()
    val purchaseConfirmationSheet: LiveData<UxReviewWritePurchaseConfirmationBottomSheet> = purchaseConfirmationSheetEvent

    /**
     * Carries the AI regeneration notice. onAiGenerateButtonClicked sends it only while the stored
     * shown flag is still false.
     */
    private val descriptionInfoEvent = SingleLiveEvent<UxReviewDescriptionInfo>()
    private val descriptionInfo: LiveData<UxReviewDescriptionInfo> = descriptionInfoEvent

    /**
     * The latest loaded write info, null until the first load succeeds. itemList,
     * completeButtonText, the bottom-sheet getters and confirmPurchaseIfNeeded all read it.
     */
    private val writeInfo = MutableLiveData<UxReviewWriteInfo>()
    private val writeInfoLive: LiveData<UxReviewWriteInfo> = writeInfo
    /**
     * Stays 5 until a content component supplies its own maximum.
     */
    private var maxAttachmentCount: Int = 5

    /**
     * Body values keyed by type. Numeric inputs are stored as Selection and key choices as
     * OptionList; buildBodyProfileInput reads only the variant that each field expects.
     */
    private val bodyProfileValues: MutableMap<UserAccountBodyType, AiSelection> = mutableMapOf()
    /**
     * toggleExpanded flips this, and buildItemList passes it to the mapper.
     */
    private val isExpanded = MutableLiveData(false)
    private val rating = MutableLiveData<Int>()
    private val ratingLive: LiveData<Int> = rating
    private val itemMapper = ReviewWritingComponentListMapper(bannerUIModelMapper)

    /**
     * Rebuilt whenever the write info, the expansion or the rating changes. A write info change
     * also updates the limits and may seed a rating, which can rebuild the list once more through
     * ratingLive.
     */
    val itemList: LiveData<List<ReviewListItem2>> = MediatorLiveData<List<ReviewListItem2>>().apply {
        addSource(writeInfoLive) { onWriteInfoChanged(this) }
        addSource(isExpanded) { value = buildItemList() }
        addSource(ratingLive) { value = buildItemList() }
    }

    private val throwableSource = MediatorLiveData<Throwable>()
    val throwable: LiveData<Throwable> = throwableSource

    /**
     * The screen sets this through setPending. While it is true, canSubmit hides the content
     * error.
     */
    private val isPending = MutableLiveData(false)
    private val isPendingLive: LiveData<Boolean> = isPending

    /**
     * onInputWidthChanged updates this against MAX_INPUT_WIDTH.
     */
    private val isWithinLimit = MutableLiveData(false)
    private val isWithinLimitLive: LiveData<Boolean> = isWithinLimit

    /**
     * These three map the write info load state: Success shows the form, Loading feeds isLoading,
     * and Failure feeds hasError.
     */
    val successState: LiveData<Boolean> = reviewWriteInfoActionState.map { it is AsyncState.Success }
    val isLoading: LiveData<Boolean> = reviewWriteInfoActionState.map { it == AsyncState.Loading }

    /** [isLoading] under a name Java can reach: the state holder's isLoading() shares its JVM name. */
    val isLoadingLive: LiveData<Boolean> get() = isLoading

    /** The form is shown once the review-writing info has loaded. */
    val isContentVisible: LiveData<Boolean> get() = successState
    val hasError: LiveData<Boolean> = reviewWriteInfoActionState.map { it is AsyncState.Failure }

    /**
     * Videos and images in display order. validateAndSubmit, isSubmittable, conditionState and the
     * request builders all read this list, and attachmentsLive skips values equal to the previous
     * one.
     */
    private val attachments = MutableLiveData<List<SavableReviewAttachmentInfo>>(ArrayList())
    val attachmentsLive: LiveData<List<SavableReviewAttachmentInfo>> = attachments.distinctUntilChanged()
    /**
     * The latest validation of the text against the limits, computed in init each time the content
     * changes.
     */
    private val characterCount = MediatorLiveData<InputValidationResult>()
    /**
     * While this is true, isSubmittable returns false, so both the bottom bar and
     * validateAndSubmit hold back.
     */
    private val isSaving = MutableLiveData(false)
    /**
     * Holds isContentErrorVisible(), recomputed when the validation result or the pending flag
     * changes.
     */
    private val canSubmit = MediatorLiveData<Boolean>()

    val canSubmitLive: LiveData<Boolean> = canSubmit

    /**
     * Holds isSubmittable(), recomputed in init whenever the rating, validation, saving flag,
     * attachments, linked URL or item list changes.
     */
    private val bottomBarState = MediatorLiveData<Boolean>()
    val bottomBarStateLive: LiveData<Boolean> = bottomBarState
    /**
     * The count label, formatted from the counted length and minTextLength each time the text
     * changes.
     */
    private val inputCountText = MediatorLiveData<String>()
    val inputCountTextLive: LiveData<String> = inputCountText
    /**
     * Starts with the complete label. buildCompleteButtonText empties it while a create or update
     * runs.
     */
    private val completeButtonText = MediatorLiveData(resources.getString(R.string.review_writing_complete))
    val completeButtonTextLive: LiveData<String> = completeButtonText

    /**
     * The raw text. getContentLive returns it as mutable so the screen can write to it, and each
     * change re-runs validation, the count label and the AI button state.
     */
    private val content = MutableLiveData("")
    private val linkedUrl = MutableLiveData("")
    /**
     * True for any nonempty string; the URL format is not checked here.
     */
    val isLinkedUrlValid: LiveData<Boolean> = linkedUrl.map { isNotNullOrEmpty(it) }
    private val ratingText: LiveData<String> = ratingLive.map { ResourceUtils.getRatingText(it) }
    /**
     * onWriteInfoChanged gives this its mileage and text conditions. It derives the attachment and
     * text conditions and the guide message from content and attachments.
     */
    private val conditionState: WriteState = WriteState(resources, characterCounter, content, attachments)

    // AI 생성 버튼 활성화 여부
    val isFormValid: LiveData<Boolean> = MediatorLiveData(false).apply {
        // Also recomputed when the item list changes, which carries the AI mode, and when the page
        // index changes; after a failed generation the page index holds the remaining count.
        addSource(content) { updateAiGenerateButtonState(this) }

        addSource(itemList) { updateAiGenerateButtonState(this) }

        addSource(getPageIndexFlow().asLiveData()) { updateAiGenerateButtonState(this) }
    }
    /**
     * False whenever minTextLength is 0. With a minimum of 20, exactly 20 counted characters give
     * true.
     */
    val isContentOverMin: LiveData<Boolean> = content.map { text ->
        minTextLength > 0 && characterCounter.count(text) >= minTextLength
    }
    /**
     * Needs both isAgreementRequired and a nonempty URL, but only URL changes trigger a recompute.
     */
    val isProceedEnabled: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(isLinkedUrlValid) { value = isAgreementRequired && isLinkedUrlValid.value == true }
    }

    /**
     * Runs on submit. A preview entry creates a preview review; a Write entry without reviewId
     * goes through experienceGroupReview, and one with a reviewId goes through
     * renewQuickProductReview. On success it confirms the purchase when needed and clears the
     * draft.
     */
    private val createReviewActionState = StateLiveData<CreatedProductReview> {
        runCatching {
            when (entry) {
                is WriteType.PreviewWrite -> {
                    // submitReview stores this before load. If it is null, the exception is caught
                    // by runCatching and rethrown by getOrThrow, so the state ends in failure.
                    val input = requireNotNull(previewReviewInput) { "Invalid previewReviewInput" }
                    createPreviewReview(input)
                }
                is WriteType.Write -> {
                    val input = requireNotNull(productReviewInput) { "Invalid reviewInput" }
                    val rid = entry.reviewId
                    if (rid == null) {
                        experienceGroupReview(input)
                    } else {
                        renewQuickProductReview(input.toRenewQuickProductReviewInput(rid))
                    }
                }
            }
        }.onSuccess {
            confirmPurchaseIfNeeded()
            clearDraft()
        }.getOrThrow()
    }
    val createReviewStateLive: LiveData<AsyncState<CreatedProductReview>> = createReviewActionState

    /**
     * Sends the stored rating, text, attributes and linked URL together with attachment inputs
     * rebuilt from the current list. The draft is cleared only after updateReview returns without
     * throwing.
     */
    private val updateReviewActionState = StateLiveData<UpdateReviewResult> {
        // Without an edit reviewId, the update fails here before any repository call is made.
        requireNotNull(reviewId) { "Invalid reviewId" }
        val reviewInput = requireNotNull(productReviewInput) { "Invalid reviewInput" }
        // The attachments are rebuilt from the current list at request time and not taken from
        // productReviewInput.
        val (imageList, videoList) = buildAttachmentInputs()
        val input = UpdateReviewInput(
            reviewId,
            reviewInput.rating,
            reviewInput.contents,
            reviewInput.attributeList,
            imageList,
            videoList,
            reviewInput.linkedUrl
        )
        reviewRepository.updateReview(input).also { clearDraft() }
    }
    val updateReviewStateLive: LiveData<AsyncState<UpdateReviewResult>> = updateReviewActionState

    // 리뷰 생성/수정 요청 진행 중 여부
    private val busy = MediatorLiveData<Boolean>()
    val busyLive: LiveData<Boolean> = busy

    /**
     * Non-null values are collected in init and passed to checkBlurBottomSheetGuide.
     */
    private val photoBlurInfoFlow = MutableStateFlow<ProductReviewPhotoBlurInfo?>(null)

    private val contentFocused = MutableLiveData(false)

    /** True while the content input has focus; the screen then scrolls the input into view. */
    val scrollToContentInput: LiveData<Boolean> = contentFocused

    fun setContentFocused(focused: Boolean) {
        contentFocused.value = focused
    }

    /**
     * setPhotoBlurInfo writes this directly. checkBlurBottomSheetGuide writes it only while the
     * stored shown flag is false.
     */
    private val photoBlurGuideFlow = MutableStateFlow<ProductReviewPhotoBlurInfo?>(null)

    val photoBlurGuide: StateFlow<ProductReviewPhotoBlurInfo?> = photoBlurGuideFlow.asStateFlow()

    private val pendingAttachmentResultsEvent = SingleLiveEvent<List<PhotoPickerResult>>()

    /**
     * Photos returned by the photo editor, kept here until the screen's view takes them for upload,
     * so a result that arrives while the view is being recreated is not lost. Each batch is handed
     * out once.
     */
    val pendingAttachmentResults: LiveData<List<PhotoPickerResult>> = pendingAttachmentResultsEvent

    /**
     * Empty lists are dropped, so the screen is never handed an empty batch.
     */
    fun setPendingAttachmentResults(results: List<PhotoPickerResult>) {
        if (results.isNotEmpty()) {
            pendingAttachmentResultsEvent.setValue(results)
        }
    }

    /**
     * With replay 0, an emission is not kept while nothing collects. The extra buffer of 1 lets
     * tryEmit in validateAndSubmit succeed without suspending while a collector is still busy with
     * an earlier value.
     */
    private val bodyAgreementEventFlow = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /**
     * Asks the screen for the body profile agreement: sent when a submit finds body values entered
     * that were neither agreed to nor cleared.
     */
    val bodyAgreementEvent: SharedFlow<Unit> = bodyAgreementEventFlow.asSharedFlow()

    /**
     * These MediatorLiveData sources compute only while the outer LiveData has active observers.
     */
    init {
        viewModelScope.launch {
            photoBlurInfoFlow.filterNotNull().collect { checkBlurBottomSheetGuide(it) }
        }

        // With a minimum of 10 and a maximum of 100, 5 characters give TooShort with an empty
        // message, 120 give TooLong and also post the max-letters message, and 50 give Success.
        characterCount.addSource(content) { text ->
            val count = characterCounter.count(text)
            val result = when {
                count < minTextLength -> InputValidationResult.TooShort("")
                count > maxTextLength -> InputValidationResult.TooLong(
                    resources.getString(R.string.review_writing_input_invalid_max_letters, maxTextLength)
                )
                else -> InputValidationResult.Success
            }
            if (result is InputValidationResult.TooLong) {
                errorMessageEvent.value = result.message
            }
            characterCount.value = result
        }

        inputCountText.addSource(content) {
            inputCountText.value = resources.getString(R.string.review_writing_input_count, getContentLength(), minTextLength)
        }
        // The initial label uses a count of 0 and minTextLength, which is still 0 during
        // construction.
        inputCountText.value = resources.getString(R.string.review_writing_input_count, 0, minTextLength)

        bottomBarState.addSource(ratingLive) { bottomBarState.value = isSubmittable() }
        bottomBarState.addSource(characterCount) { bottomBarState.value = isSubmittable() }
        bottomBarState.addSource(isSaving) { bottomBarState.value = isSubmittable() }
        bottomBarState.addSource(attachments) { bottomBarState.value = isSubmittable() }
        bottomBarState.addSource(isLinkedUrlValid) { bottomBarState.value = isSubmittable() }
        bottomBarState.addSource(itemList) { bottomBarState.value = isSubmittable() }

        // canSubmit does not follow content directly, but a text change reaches it through
        // characterCount.
        canSubmit.addSource(characterCount) { canSubmit.value = isContentErrorVisible() }
        canSubmit.addSource(isPendingLive) { canSubmit.value = isContentErrorVisible() }

        // Create and update run when submitted, not when first observed.
        createReviewActionState.setFetchStarted(true)
        updateReviewActionState.setFetchStarted(true)
        // A non-Loading emission from either state clears busy, whatever the other state holds.
        busy.addSource(createReviewStateLive) { busy.value = it == AsyncState.Loading }
        busy.addSource(updateReviewStateLive) { busy.value = it == AsyncState.Loading }

        // The busy source is what hides the label during a request; the other two sources only
        // recompute the same text.
        completeButtonText.addSource(busyLive) { completeButtonText.value = buildCompleteButtonText() }
        completeButtonText.addSource(reviewLiveData) { completeButtonText.value = buildCompleteButtonText() }
        completeButtonText.addSource(writeInfoLive) { completeButtonText.value = buildCompleteButtonText() }
    }

    /**
     * toggleExpanded fires this only when the list expands.
     */
    private val refreshSignal = TriggerEvent()
    val refreshTrigger: LiveData<Unit> = refreshSignal

    /**
     * Returns DONE when every submit rule passes. Otherwise it returns PARTIAL if the draft
     * snapshot is not empty, and NONE if it is; valid rating, text and attachments give DONE
     * before isEmpty is checked.
     */
    fun getCompletionState(): ReviewCompletionState {
        return when {
            isSubmittable() -> ReviewCompletionState.DONE
            !buildReviewWritingState().isEmpty() -> ReviewCompletionState.PARTIAL
            else -> ReviewCompletionState.NONE
        }
    }

    /**
     * Only the values are cleared; the agreed and changed flags keep their current state.
     */
    fun clearBodyProfile() {
        bodyProfileValues.clear()
    }

    /**
     * 저장된 리뷰 상태를 복원합니다.
     *
     * @param state 저장된 리뷰 상태. null인 필드는 건너뜁니다 (기본값 유지)
     */
    fun restoreState(state: ReviewWritingState) {
        // Restore rating
        state.rating?.let { rating.value = it.toInt() }

        // Restore content text
        state.content?.let { content.value = it }

        // Restore attachments
        state.attachmentInfoList?.let { attachments.value = it.toList() }
    }

    fun getWriteInfoLive(): LiveData<UxReviewWriteInfo> {
        return writeInfoLive
    }

    fun getReviewId(): String? {
        return reviewId
    }

    fun getRatingLive(): LiveData<Int> {
        return ratingLive
    }

    fun getRatingText(): LiveData<String> {
        return ratingText
    }

    /**
     * Returned as mutable so the screen can write to it directly. Each write re-runs
     * isLinkedUrlValid, the bottom bar and isProceedEnabled.
     */
    fun getLinkedUrl(): MutableLiveData<String> {
        return linkedUrl
    }

    fun getContentLive(): MutableLiveData<String> {
        return content
    }

    fun getPending(): LiveData<Boolean> {
        return isPendingLive
    }

    fun setPending(pending: Boolean) {
        isPending.setValue(pending)
    }

    fun getWithinLimit(): LiveData<Boolean> {
        return isWithinLimitLive
    }

    /**
     * With MAX_INPUT_WIDTH at 320, a width of 320 gives true and 321 gives false.
     */
    fun onInputWidthChanged(width: Int) {
        isWithinLimit.value = width <= MAX_INPUT_WIDTH
    }

    fun setSaving(saving: Boolean) {
        isSaving.value = saving
    }

    fun setRating(rating: Int) {
        this.rating.value = rating
    }

    fun setAttachments(attachments: List<SavableReviewAttachmentInfo>) {
        this.attachments.value = attachments
    }

    fun setLinkedUrl(url: String) {
        linkedUrl.setValue(url)
    }

    fun getAlert(): LiveData<ReviewAlertInfo> {
        return alertLive
    }

    fun getDescriptionInfoEvent(): LiveData<UxReviewDescriptionInfo> {
        return descriptionInfo
    }

    fun getMinTextLength(): Int {
        return minTextLength
    }

    fun getMaxTextLength(): Int {
        return maxTextLength
    }

    fun getMaxAttachmentCount(): Int {
        return maxAttachmentCount
    }

    /**
     * Uses the same characterCounter as the validation, so the label and the limits agree; null
     * text counts as 0.
     */
    fun getContentLength(): Int {
        return characterCounter.count(content.value ?: "")
    }

    fun getMileageConditionSatisfied(): LiveData<Boolean> {
        return conditionState.attachmentValid
    }

    fun getTextConditionSatisfied(): LiveData<Boolean> {
        return conditionState.textValid
    }

    fun getConditionGuideText(): LiveData<String> {
        return conditionState.mileageMessageData
    }

    /**
     * Both read the last emitted state, so they turn true only after the request has finished
     * successfully.
     */
    fun isCreateReviewSuccess(): Boolean {
        return createReviewStateLive.value is AsyncState.Success
    }

    fun isUpdateReviewSuccess(): Boolean {
        return updateReviewStateLive.value is AsyncState.Success
    }

    /**
     * Null until write info has loaded.
     */
    fun getProductId(): String? {
        return writeInfo.value?.context?.productId
    }

    fun getWriteReviewLater(): UxReviewWriteLaterBottomSheet? {
        return writeInfo.value?.bottomSheetGroup?.writeReviewLater
    }

    fun getRecommendedPhotoVideoBottomSheet(): UxReviewWriteRecommendedPhotoVideoBottomSheet? {
        return writeInfo.value?.bottomSheetGroup?.recommendedPhotoVideo
    }

    fun getAiKeywordSelectionSheet(): UxAiReviewKeywordBottomSheet? {
        return writeInfo.value?.bottomSheetGroup?.aiKeywordSelection
    }

    fun getAiNoticeSheet(): UxReviewDescriptionInfo? {
        return writeInfo.value?.bottomSheetGroup?.aiNotice
    }

    fun getAiRegenerationSheet(): UxReviewDescriptionInfo? {
        return writeInfo.value?.bottomSheetGroup?.aiRegeneration
    }

    fun getBodyProfileAgreementSheet(): UxUserBodyAgreementBottomSheet? {
        return writeInfo.value?.bottomSheetGroup?.bodyProfileAgreement
    }

    /**
     * True only when the write info offers the agreement sheet and the profile has not been agreed
     * in this session.
     */
    fun shouldShowBodyProfileAgreement(): Boolean {
        return getBodyProfileAgreementSheet() != null && !isBodyProfileAgreed
    }

    /**
     * Searches the current item list, so it returns null before write info loads or when the
     * mapper built no such item.
     */
    fun getBodyProfileUiModel(): ReviewWritingBodyProfileUIModel? {
        return itemList.value?.filterIsInstance<ReviewWritingBodyProfileUIModel>()?.firstOrNull()
    }

    fun getAiReviewUiModel(): ReviewWritingContentUIModel? {
        return itemList.value?.filterIsInstance<ReviewWritingContentUIModel>()?.firstOrNull()
    }

    /**
     * Returns the logging info of the option-list input whose key matches; null when there is no
     * body profile item or no match.
     */
    fun getOptionListUbl(sectionKey: String): UxUbl? {
        val componentList = getBodyProfileUiModel()?.componentList ?: return null
        return componentList
            .filterIsInstance<UxUserBodyOptionListInputInfo>()
            .firstOrNull { it.key == sectionKey }
            ?.ubl
    }

    /**
     * The same lookup as getOptionListUbl, but over the single-selection inputs.
     */
    fun getSelectionUbl(key: String): UxUbl? {
        val componentList = getBodyProfileUiModel()?.componentList ?: return null
        return componentList
            .filterIsInstance<UxUserBodySelectionInputInfo>()
            .firstOrNull { it.key == key }
            ?.ubl
    }

    fun isPreviewMode(): Boolean {
        return entry is WriteType.PreviewWrite
    }

    /**
     * Works through toString, so any non-null value with nonempty text counts; for example, 0
     * gives true.
     */
    fun isNotNullOrEmpty(value: Any?): Boolean {
        return value?.toString()?.isNotEmpty() == true
    }

    /**
     * Unknown section keys are ignored, and a known key replaces any earlier value of that type.
     */
    fun setUserAccountBodyValues(sectionKey: String, selectedKeys: List<String>) {
        UserAccountBodyType.fromKey(sectionKey)?.let { type ->
            bodyProfileValues[type] = AiSelection.OptionList(selectedKeys)
            if (isBodyProfileAgreed) {
                isBodyProfileChanged = true
            }
        }
    }

    /**
     * Stores a numeric Selection. Like setUserAccountBodyValues, it marks the profile changed only
     * when it is already agreed.
     */
    fun setUserAccountBodyValue(key: String, value: Int) {
        UserAccountBodyType.fromKey(key)?.let { type ->
            bodyProfileValues[type] = AiSelection.Selection(value)
            if (isBodyProfileAgreed) {
                isBodyProfileChanged = true
            }
        }
    }

    fun setPhotoBlurInfo(info: ProductReviewPhotoBlurInfo?) {
        photoBlurGuideFlow.value = info
    }

    /**
     * A null value reads as collapsed, and only expanding fires refreshTrigger.
     */
    fun toggleExpanded() {
        val expanded = isExpanded.value ?: false
        isExpanded.value = !expanded
        if (!expanded) {
            refreshSignal.trigger()
        }
    }

    /**
     * Overwrites the rating, text, URL and attachments with the review's values, putting videos
     * before images. A video is in progress for IN_PROGRESS and failed for FAIL or a missing
     * thumbnail: FAIL with a thumbnail is failed, and an unknown status without a thumbnail is
     * also failed.
     */
    fun setReviewForEdit(isUpdateMode: Boolean, review: UxReview) {
        this.isUpdateMode = isUpdateMode
        reviewLiveData.value = review
        rating.value = review.rating
        content.value = review.contents
        linkedUrl.value = review.linkedUrl
        val videoList = review.videoList?.map { video ->
            val status = parseVideoStatus(video.status)
            SavableReviewAttachmentInfo.Video(
                video.mediaId,
                video.thumbnailUrl ?: "",
                status == ProductReviewAttachmentStatus.Video.IN_PROGRESS,
                status == ProductReviewAttachmentStatus.Video.FAIL || video.thumbnailUrl.isNullOrEmpty()
            )
        } ?: emptyList()
        val imageList = review.imageList?.map { image ->
            SavableReviewAttachmentInfo.Image(image.objectKey, image.thumbnailUrl ?: "")
        } ?: emptyList()
        attachments.value = videoList + imageList
    }

    /**
     * In update mode, setReviewForEdit has already filled the form, so the load starts at once.
     * Otherwise, preview text may fill the input and the load is handed to restoreDraft as its
     * completion callback.
     */
    fun loadWriteInfo() {
        if (isUpdateMode) {
            reviewWriteInfoActionState.load()
            return
        }
        // 미리보기 진입 시 전달된 본문이 있으면 비어있는 입력란을 채움
        val initialContent = (entry as? WriteType.PreviewWrite)?.contents?.takeIf { it.isNotEmpty() }
        // Only fills an empty input, so text that is already there is kept.
        if (initialContent != null && content.value.isNullOrEmpty()) {
            content.value = initialContent
        }
        restoreDraft { reviewWriteInfoActionState.load() }
    }

    /**
     * Loads again without restoring the draft or touching the preview text.
     */
    fun reloadWriteInfo() {
        reviewWriteInfoActionState.load()
    }

    /**
     * Hands uploadManager a lambda that builds the current rating, text and attachments snapshot
     * under cacheKey.
     */
    fun saveAsTemporary() {
        uploadManager.save(viewModelScope) { buildReviewWritingState() }
    }

    /**
     * 검증 순서:
     * 1. 별점 확인
     * 2. 텍스트 길이 확인
     * 3. 최소 첨부 개수 확인
     * 4. 제출 가능 여부 확인 후 안내 시트 또는 제출
     */
    fun validateAndSubmit() {
        // 제출 중이면 무시
        if (busyLive.value == true) return
        // 1. 별점 검증
        if (rating.value.orZero() <= 0) {
            // An unset rating counts as 0 through orZero, so it also stops here.
            errorMessageEvent.setValue(resources.getString(R.string.review_writing_rating_required))
            return
        }
        // 2. 텍스트 길이 검증
        if (!getContentValidationResult().isSuccess) {
            // A stored TooLong result supplies its own max-letters message. Anything else,
            // including a null stored result, gets the minimum-length message.
            val count = characterCount.getValue()
            if (count != null && count is InputValidationResult.TooLong) {
                errorMessageEvent.setValue(count.message)
            } else {
                errorMessageEvent.setValue(
                    resources.getString(
                        R.string.review_writing_min_text_required,
                        minTextLength
                    )
                )
            }
            return
        }
        // 3. 첨부 개수 검증
        val currentAttachments = (attachments.value ?: emptyList())
        // With a minimum of 2, a single attachment stops here; a minimum of 0 never does.
        if (minAttachmentCount > 0 && currentAttachments.size < minAttachmentCount) {
            errorMessageEvent.setValue(
                resources.getString(R.string.review_writing_min_attachment_required, minAttachmentCount)
            )
            return
        }
        // Repeats the checks above and adds the linked URL and saving rules. If this fails,
        // nothing is shown.
        if (isSubmittable()) {
            val isAttachmentEmpty = (attachments.value ?: emptyList()).isEmpty()
            // A new review without attachments gets the media sheet and returns here, leaving
            // submission to a later call.
            if (!isUpdateMode && isAttachmentEmpty) {
                val mediaAttachmentBottomSheet = writeInfo.value?.bottomSheetGroup?.mediaAttachment
                if (mediaAttachmentBottomSheet != null) {
                    mediaAttachmentSheetEvent.setValue(mediaAttachmentBottomSheet)
                    return
                }
            }
            // Body values entered without the agreement are not sent; the agreement is asked first.
            if (bodyProfileValues.isNotEmpty() && shouldShowBodyProfileAgreement()) {
                // The screen collects this and asks for the agreement; nothing is submitted in
                // this call.
                bodyAgreementEventFlow.tryEmit(Unit)
                return
            }
            val purchaseConfirmationBottomSheet = writeInfo.value?.bottomSheetGroup?.purchaseConfirmation
            // Only new reviews get the purchase sheet; edits skip it.
            if (!isUpdateMode && purchaseConfirmationBottomSheet != null) {
                purchaseConfirmationSheetEvent.setValue(purchaseConfirmationBottomSheet)
                return
            }
            // Reached when no sheet applies, and always for edits that pass the agreement check.
            submitReview()
        }
    }

    fun submitReview() {
        // 1. 입력값 저장
        if (isPreviewMode()) {
            // The builder returns null when the rating or text is unset, and that ends the submit
            // without a message.
            previewReviewInput = buildPreviewReviewInput() ?: return
        } else {
            productReviewInput = buildCreateProductReviewInput() ?: return
        }
        // Body values are saved first, so a failed save stops the review request and shows the
        // save error.
        viewModelScope.launch {
            // 2. 동의한 상태에서 변경된 회원 정보가 있으면 먼저 저장
            if (isBodyProfileAgreed && isBodyProfileChanged) {
                val result = setUserAccountBody()
                result.onFailure { throwable ->
                    errorMessageEvent.setValue(throwable.message)
                }
                if (result.isFailure) return@launch
                // Cleared only on success, so a retried submit saves the values again.
                isBodyProfileChanged = false
            }
            // 3. 제출 시작
            if (isUpdateMode) {
                updateReviewActionState.load()
            } else {
                createReviewActionState.load()
            }
        }
    }

    /**
     * Sends all current body values. Success marks the profile agreed, so later changes set
     * isBodyProfileChanged; this method does not set that flag itself.
     */
    fun saveBodyProfile(): Job {
        return viewModelScope.launch {
            setUserAccountBody()
                .onSuccess {
                    isBodyProfileAgreed = true
                }.onFailure { throwable ->
                    errorMessageEvent.setValue(throwable.message)
                }
        }
    }

    /**
     * Stores the shown flag, which makes checkBlurBottomSheetGuide skip later values.
     */
    fun saveShownBlurBottomSheetGuide(): Job {
        return viewModelScope.launch {
            reviewRepository.saveShownBlurBottomSheetGuide(true)
        }
    }

    /**
     * The call is wrapped in runPraying and its result is not used here.
     */
    fun checkUserAccountWarning(): Job {
        return viewModelScope.launch {
            runPraying { reviewRepository.checkProductReviewUserAccountWarning() }
        }
    }

    /**
     * Independent of the form: it rates the given order item, then reports through
     * onQuickReviewCreated with the rating as Float (4 becomes 4.0f) and a success message. A
     * failure runs the optional callback before posting the failure message.
     */
    fun createQuickReview(orderItemNumber: String, rating: Int, onFailure: (() -> Unit)? = null): Job {
        return viewModelScope.launch {
            runCatching { reviewRepository.createQuickProductReview(orderItemNumber, rating) }
                .onSuccess {
                    onQuickReviewCreated(orderItemNumber, rating.toFloat())
                    errorMessageEvent.postValue(resources.getString(R.string.my_review_quick_review_update_success))
                }.onFailure {
                    onFailure?.invoke()
                    errorMessageEvent.postValue(resources.getString(R.string.my_review_quick_review_update_failure))
                }
        }
    }

    /**
     * Forwards directly to generateAiReview, which itself returns for preview entries or when the
     * submittable flow is true.
     */
    fun generateAiReviewIfAvailable() {
        generateAiReview()
    }

    /**
     * A true loading flow is treated as a regeneration. A first generation, or one without a
     * regeneration sheet, runs at once; the first regeneration only shows the sheet and stores the
     * shown flag, and later ones generate directly.
     */
    fun onAiGenerateButtonClicked() {
        if (aiGenerationJob?.isActive == true) return
        if (getSubmittableFlow().value) return
        aiGenerationJob = viewModelScope.launch {
            val isRegenerate = getLoadingFlow().value
            val aiRegenerationInfo = getAiRegenerationSheet()
            if (!isRegenerate || aiRegenerationInfo == null) {
                generateAiReview()
                return@launch
            }
            // 재생성 안내 시트는 최초 한 번만 표시
            val isAlreadyShown = reviewRepository.isShownAiRegenerationBottomSheet().first()
            if (!isAlreadyShown) {
                reviewRepository.saveShownAiRegenerationBottomSheet(true)
                descriptionInfoEvent.postValue(aiRegenerationInfo)
                return@launch
            }
            generateAiReview()
        }
    }

    /**
     * Only Write entries can generate, since the input needs the order item number. AiWrite sends
     * the current text, keyword mode sends the selected keywords with null text, and missing AI
     * info sends nothing.
     */
    fun generateAiReview() {
        val writeEntry = entry as? WriteType.Write ?: return
        if (getSubmittableFlow().value) return

        viewModelScope.launch {
            // clearInput is called before the AI mode and text are read for the request.
            clearInput()
            runCatching {
                val input = when (getAiReviewUiModel()?.aiInfo) {
                    is AiWriteState.AiWrite -> GenerateAiReviewInput(writeEntry.orderItemNumber, content.value ?: "")
                    is AiWriteState.AiKeywordWrite -> GenerateAiReviewInput(writeEntry.orderItemNumber, null, getKeywordsFlow().value)
                    // return@launch leaves the coroutine from inside runCatching, so neither
                    // onSuccess nor onFailure runs.
                    null -> return@launch
                }
                reviewRepository.generateAiReview(input)
            }.onSuccess { result ->
                val text = result.contents
                // Null text counts as a failure. The remaining count still goes to the page index,
                // which the AI button reads, and the server message becomes a RuntimeException, or
                // a plain Throwable when there is none.
                if (text == null) {
                    setPageIndex(result.remainingCount)
                    val message = result.errorMessage
                    showError(if (message != null) RuntimeException(message) else Throwable())
                } else {
                    setText(text, result.remainingCount)
                }
            }.onFailure { error ->
                showError(error)
            }
        }
    }

    /**
     * Limits are set before the text is seeded, so the validation triggered by seeded text uses
     * the new limits. A stored rating is taken only when no rating is set: 5 with none set gives
     * 5, but a current 3 is kept. Seeded text and attachments replace current ones only when they
     * are nonempty.
     */
    private fun onWriteInfoChanged(itemList: MediatorLiveData<List<ReviewListItem2>>) {
        itemList.value = buildItemList()
        val contentComponent = writeInfo.value?.componentList
            ?.filterIsInstance<UxReviewWriteContentComponent>()
            ?.firstOrNull()
        if (contentComponent != null) {
            minTextLength = contentComponent.contentConstraint.minTextLength
            maxTextLength = contentComponent.contentConstraint.maxTextLength
            minAttachmentCount = contentComponent.contentConstraint.minAttachmentCount
            maxAttachmentCount = contentComponent.contentConstraint.maxAttachmentCount
            conditionState.mileageCondition = contentComponent.mileageCondition
            conditionState.textCondition = contentComponent.checkTextCondition
        }
        val orderProductComponent = writeInfo.value?.componentList
            ?.filterIsInstance<UxReviewWriteOrderProductComponent>()
            ?.firstOrNull()
        if (orderProductComponent != null) {
            val review = orderProductComponent.review
            if (review != null && review.rating > 0 && rating.value.orZero() <= 0) {
                rating.value = review.rating
            }
        }
        if (contentComponent != null) {
            val review = contentComponent.review
            if (review != null) {
                if (review.contents.isNotEmpty()) {
                    content.value = review.contents
                }
                if (review.imageList.isNotEmpty() || review.videoList.isNotEmpty()) {
                    val videoList = review.videoList.map { video ->
                        val status = parseVideoStatus(video.status)
                        SavableReviewAttachmentInfo.Video(
                            video.mediaId,
                            video.thumbnailUrl ?: "",
                            status == ProductReviewAttachmentStatus.Video.IN_PROGRESS,
                            status == ProductReviewAttachmentStatus.Video.FAIL || video.thumbnailUrl.isNullOrEmpty()
                        )
                    }
                    // Images seeded here use originalUrl, while setReviewForEdit uses
                    // thumbnailUrl.
                    val imageList = review.imageList.map { image ->
                        SavableReviewAttachmentInfo.Image(image.objectKey, image.originalUrl)
                    }
                    attachments.value = videoList + imageList
                }
            }
        }
        // Plain AI info takes precedence, and keyword info is used only when it is absent.
        // Keywords that already exist call setLoading(true), which onAiGenerateButtonClicked later
        // reads as a regeneration.
        val aiWriteInfo = contentComponent?.aiWriteInfo
        if (aiWriteInfo != null) {
            setCounts(aiWriteInfo.remainingCount, aiWriteInfo.maxGenerationCount)
        } else if (contentComponent != null) {
            val aiKeywordWriteInfo = contentComponent.aiKeywordWriteInfo
            if (aiKeywordWriteInfo != null) {
                setCounts(aiKeywordWriteInfo.remainingCount, aiKeywordWriteInfo.maxGenerationCount)
                if (getKeywordsFlow().value.isNotEmpty()) {
                    setLoading(true)
                }
            }
        }
    }

    /**
     * Empty until write info exists; an unset rating is passed as 0.
     */
    private fun buildItemList(): List<ReviewListItem2> {
        val info = writeInfo.value ?: return emptyList()
        return itemMapper.mapComponents(info, rating.value.orZero(), isExpanded.value ?: false)
    }

    /**
     * A page index, when set, overrides the item's remaining count. In plain AI mode with 2
     * remaining and charCount 30, the button needs at least 30 counted characters, and 0 remaining
     * disables it. Keyword mode needs at least one keyword, and missing AI info disables the
     * button.
     */
    private fun updateAiGenerateButtonState(data: MediatorLiveData<Boolean>) {
        val remainingCount = getPageIndexFlow().value ?: getAiReviewUiModel()?.aiInfo?.remainingCount ?: 0
        data.value = when (val writeMode = getAiReviewUiModel()?.aiInfo) {
            is AiWriteState.AiWrite -> remainingCount > 0 && getContentLength() >= writeMode.charCount
            is AiWriteState.AiKeywordWrite -> getKeywordsFlow().value.isNotEmpty()
            null -> false
        }
    }

    /**
     * Either alert, both, or none may be posted, depending on which entries the bottom-sheet group
     * carries.
     */
    private fun showPenaltyAlertIfNeeded(info: UxReviewWriteInfo) {
        info.bottomSheetGroup.restriction?.let { restriction ->
            alert.postValue(
                ReviewAlertInfo(ReviewAlertType.RESTRICTION, restriction.title.text, restriction.description.text)
            )
        }
        info.bottomSheetGroup.warning?.let { warning ->
            alert.postValue(
                ReviewAlertInfo(ReviewAlertType.WARNING, warning.title.text, warning.description.text)
            )
        }
    }

    /**
     * The error shows only when the text is nonempty, pending is false, and the stored result
     * reports failure; a null result counts as no error.
     */
    private fun isContentErrorVisible(): Boolean {
        return isPending.value == false &&
            !content.value.isNullOrEmpty() &&
            (characterCount.value?.isFailure ?: false)
    }

    /**
     * Prefers the stored result and recomputes from the current text with the same rules only when
     * characterCount has no value yet.
     */
    private fun getContentValidationResult(): InputValidationResult {
        characterCount.value?.let { return it }
        val length = getContentLength()
        if (length < minTextLength) {
            return InputValidationResult.TooShort("")
        }
        if (length > maxTextLength) {
            return InputValidationResult.TooLong(
                resources.getString(R.string.review_writing_input_invalid_max_letters, maxTextLength)
            )
        }
        return InputValidationResult.Success
    }

    /**
     * With rating 4, valid text, one attachment against a minimum of 1, and no save running, this
     * returns true, as long as the URL rule does not apply.
     */
    private fun isSubmittable(): Boolean {
        if (rating.value.orZero() <= 0) return false
        if (!getContentValidationResult().isSuccess) return false
        if ((attachments.value ?: emptyList()).size < minAttachmentCount) return false
        if (isAgreementRequired && isLinkedUrlValid.value != true) return false
        return isSaving.value != true
    }

    /**
     * Returns an empty label while busy, and the complete label otherwise.
     */
    private fun buildCompleteButtonText(): String {
        if (busy.value == true) {
            return ""
        }
        return resources.getString(R.string.review_writing_complete)
    }

    /**
     * Runs after a successful create, only for Write entries whose write info offered the purchase
     * sheet. It confirms every order item number of the context for its shop; a failure is caught
     * and not reported.
     */
    private fun confirmPurchaseIfNeeded() {
        if (isPreviewMode()) return
        val current = writeInfo.value ?: return
        if (current.bottomSheetGroup.purchaseConfirmation == null) return
        viewModelScope.launch {
            runCatching {
                reviewRepository.confirmOrderItemListAndIssueRepurchaseCouponList(
                    ConfirmOrderItemListAndIssueRepurchaseCouponListInput(
                        current.context.orderItemNumberList,
                        listOf(current.context.shopId)
                    )
                )
            }
        }
    }

    /**
     * Emits only when the first value of the stored shown flag is false.
     */
    internal suspend fun checkBlurBottomSheetGuide(photoBlurGuide: ProductReviewPhotoBlurInfo) {
        val isBlurGuideShown = reviewRepository.isShownBlurBottomSheetGuide().first()
        if (isBlurGuideShown) return
        photoBlurGuideFlow.emit(photoBlurGuide)
    }

    /**
     * Wraps failures in a Result, so submitReview can stop on one and saveBodyProfile can report
     * it.
     */
    private suspend fun setUserAccountBody(): Result<Unit> {
        return runCatching<Unit> {
            reviewRepository.setUserAccountBody(buildBodyProfileInput())
        }
    }

    /**
     * Each field reads only its expected variant, so a missing type or the wrong variant gives
     * null. Single-choice fields take the first selected key (SKIN_TYPE with [a, b] sends a), and
     * list fields send null for an empty selection.
     */
    private fun buildBodyProfileInput(): SetUserAccountBodyInput {
        fun findIntValue(type: UserAccountBodyType): Int? {
            return (bodyProfileValues[type] as? AiSelection.Selection)?.value
        }

        fun findStringValue(type: UserAccountBodyType): String? {
            return (bodyProfileValues[type] as? AiSelection.OptionList)?.selectedKeys?.firstOrNull()
        }

        fun findStringListValue(type: UserAccountBodyType): List<String>? {
            return (bodyProfileValues[type] as? AiSelection.OptionList)?.selectedKeys?.takeIf { it.isNotEmpty() }
        }

        return SetUserAccountBodyInput(
            findIntValue(UserAccountBodyType.HEIGHT),
            findIntValue(UserAccountBodyType.WEIGHT),
            findIntValue(UserAccountBodyType.UPPER_SIZE),
            findIntValue(UserAccountBodyType.BOTTOM_SIZE),
            findIntValue(UserAccountBodyType.SHOE_SIZE),
            findStringValue(UserAccountBodyType.SKIN_TYPE),
            findStringValue(UserAccountBodyType.SKIN_TONE),
            findStringValue(UserAccountBodyType.SKIN_TONE_BASE),
            findStringListValue(UserAccountBodyType.SKIN_CONCERN),
            findStringListValue(UserAccountBodyType.FOOT_SHAPE)
        )
    }

    /**
     * Called after a create or update succeeds, with the attachments current at that moment.
     */
    private fun clearDraft() {
        uploadManager.clear(viewModelScope, attachments.value)
    }

    /**
     * restoreState applies the restored snapshot, skipping null fields, and onComplete is passed
     * through to uploadManager.load.
     */
    private fun restoreDraft(onComplete: () -> Unit = {}) {
        uploadManager.load(viewModelScope, { restoreState(it) }, onComplete)
    }

    /**
     * A snapshot of rating, text and attachments under cacheKey, used for saving the draft and by
     * getCompletionState.
     */
    private fun buildReviewWritingState(): ReviewWritingState {
        return ReviewWritingState(cacheKey, ratingLive.value, content.value, attachments.value)
    }

    /**
     * Null for non-preview entries and for an unset rating or text; the linked URL is not part of
     * the preview input.
     */
    private fun buildPreviewReviewInput(): CreatePreviewReviewInput? {
        val previewEntry = entry as? WriteType.PreviewWrite ?: return null
        val rating = ratingLive.value ?: return null
        val content = content.value ?: return null

        val (imageInputs, videoInputs) = buildAttachmentInputs()

        return CreatePreviewReviewInput(
            previewEntry.previewRoomId,
            previewEntry.productId,
            previewEntry.productItemId,
            rating,
            content,
            imageInputs,
            videoInputs
        )
    }

    /**
     * Sends attributes as an empty list and the argument after them as null, and turns an empty
     * linked URL into null.
     */
    private fun buildCreateProductReviewInput(): CreateProductReviewInput? {
        val writeEntry = entry as? WriteType.Write ?: return null
        val rating = ratingLive.value ?: return null
        val content = content.value ?: return null

        val (imageInputs, videoInputs) = buildAttachmentInputs()

        return CreateProductReviewInput(
            writeEntry.orderItemNumber,
            rating,
            content,
            emptyList<CreateProductReviewInputAttribute>(),
            null,
            imageInputs,
            videoInputs,
            linkedUrl.value?.takeIf { it.isNotEmpty() }
        )
    }

    /**
     * Splits the mixed list by type while keeping the order within each kind; only the object key
     * or the media id is sent.
     */
    private fun buildAttachmentInputs(): Pair<List<ProductReviewImageInput>, List<ProductReviewVideoInput>> {
        val currentAttachments = attachments.value ?: emptyList()
        val imageInputs = currentAttachments
            .filterIsInstance<SavableReviewAttachmentInfo.Image>()
            .map { image ->
                ProductReviewImageInput(image.objectKey)
            }
        val videoInputs = currentAttachments
            .filterIsInstance<SavableReviewAttachmentInfo.Video>()
            .map { video ->
                ProductReviewVideoInput(video.mediaId)
            }
        return Pair(imageInputs, videoInputs)
    }

    // 알 수 없는 상태 문자열은 null로 처리
    private fun parseVideoStatus(status: String?): ProductReviewAttachmentStatus.Video? {
        // valueOf needs the exact constant name, so a status differing in letter case also gives
        // null.
        if (status == null) return null
        return try {
            ProductReviewAttachmentStatus.Video.valueOf(status)
        } catch (e: IllegalArgumentException) {
            null
        }
    }

    /**
     * confirm defaults to true, and showPenaltyAlertIfNeeded never overrides it.
     */
    data class ReviewAlertInfo(
        val type: ReviewAlertType,
        val title: String,
        val description: String,
        val confirm: Boolean = true
    )

    /**
     * showPenaltyAlertIfNeeded raises RESTRICTION and WARNING from the write info's bottom-sheet
     * group.
     */
    enum class ReviewAlertType {
        INFO,
        WARNING,
        RESTRICTION
    }

    /**
     * The result of getCompletionState, ordered from nothing entered to ready to submit.
     */
    enum class ReviewCompletionState {
        NONE,
        PARTIAL,
        DONE
    }

    companion object {
        /**
         * The inclusive upper bound for onInputWidthChanged, compared with whatever width the
         * screen passes.
         */
        private const val MAX_INPUT_WIDTH = 320
    }
}
