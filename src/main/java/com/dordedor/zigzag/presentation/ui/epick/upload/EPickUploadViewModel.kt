/*
 * Holds the state of a multi-step screen for creating or editing a post, with one MutableStateFlow
 * of EPickUploadUIState and separate Result flows for the editing info, post creation and post
 * update. Many read-only StateFlows are derived from these flows with mapState and combine.
 * Setters copy the UI state. Network work runs in viewModelScope, where each Result flow moves
 * from Loading to Success or Failure and one-shot events go out through shared flows.
 * fetchEditingInfo fills the info-based lists and, in edit mode, copies the existing post into the
 * state. complete picks update or create from the edit flag.
 */
package com.dordedor.zigzag.presentation.ui.epick.upload

import com.dordedor.zigzag.domain.model.CreateEPickPostInfo
import com.dordedor.zigzag.domain.repository.EPickRepository
import com.dordedor.zigzag.presentation.model.ProductCarouselUIModel
import com.dordedor.zigzag.presentation.model.Result
import com.dordedor.zigzag.service.MetadataService
import com.dordedor.zigzag.util.runPraying
import com.dordedor.zigzag.util.startOfDayWithOffset
import java.util.Calendar
import java.util.Comparator
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.EPickEditingInfo
import com.dordedor.zigzag.domain.model.EPickStyleCategory
import com.dordedor.zigzag.domain.model.EPickStyleTag
import com.dordedor.zigzag.domain.model.EPickUploadButtonText
import com.dordedor.zigzag.domain.model.EPickUploadImage
import com.dordedor.zigzag.domain.model.EpickSelectedProduct
import com.dordedor.zigzag.domain.model.UploadImage
import com.dordedor.zigzag.domain.usecase.PresignedUrlFileUploadUseCase
import com.dordedor.zigzag.extension.getErrorMessage
import com.dordedor.zigzag.extension.isNetworkError
import com.dordedor.zigzag.extension.mapState
import com.dordedor.zigzag.presentation.ErrorType
import com.dordedor.zigzag.presentation.model.UploadHashtagUIModel
import com.dordedor.zigzag.presentation.model.LayoutItemModel
import com.dordedor.zigzag.presentation.model.EPickUploadNoticeInfoUIModel
import com.dordedor.zigzag.presentation.model.UploadPointUIModel
import com.dordedor.zigzag.presentation.util.ResourceProvider
import com.dordedor.zigzag.util.oneoff.OneOffManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import com.dordedor.zigzag.presentation.ui.epick.upload.EPickUploadMode.EPickEditMode
import com.dordedor.zigzag.presentation.ui.epick.upload.EPickUploadUIState.UploadStep
import app.review.input.CharacterCounter
import app.review.input.DefaultCharacterCounter

/**
 * ePick 업로드 화면의 ViewModel.
 */
class EPickUploadViewModel(
    private val repository: EPickRepository,
    private val uploadMode: EPickUploadMode,
    private val ePickRepository: EPickRepository,
    private val uploadFile: PresignedUrlFileUploadUseCase,
    private val resourceProvider: ResourceProvider
) : ViewModel() {

    private class IsUploadingCombiner {
        // 두 요청 중 하나라도 Loading 상태이면 업로드 중으로 판단.
        suspend operator fun invoke(postInfoFlow: Result<CreateEPickPostInfo>, unitFlow: Result<Unit>): Boolean {
            return (postInfoFlow == Result.Loading || unitFlow == Result.Loading)
        }
    }

    private class WornFirstComparator<T> : Comparator<ProductCarouselUIModel> {
        override fun compare(o1: ProductCarouselUIModel, o2: ProductCarouselUIModel): Int {
            // Both arguments are cast, so sorting a list that holds any other
            // ProductCarouselUIModel subtype throws ClassCastException.
            val o1Product = o1 as ProductCarouselUIModel.EPickUploadProductUIModel
            val o2Product = o2 as ProductCarouselUIModel.EPickUploadProductUIModel
            // isWorn 값이 True 인 Product 가 리스트의 앞부분에 배치되도록 함.
            return compareValues(
                !o1Product.product.isWorn(),
                !o2Product.product.isWorn()
            )
        }
    }

    private inner class PhotoGuideUpdater(private val shouldUpdate: Boolean) {
        // epick 사진 업로드 guide 를 표시하지 않을 만료 날짜를 저장한다.
        // 실패하더라도 예외는 runPraying 내부에서 처리된다.
        suspend operator fun invoke() {
            if (shouldUpdate) {
                runPraying {
                    // The expiry is built from the server clock passed to startOfDayWithOffset
                    // with 7, then stored as epoch millis.
                    val dateExpired = Calendar.getInstance()
                        .startOfDayWithOffset(MetadataService.currentServerTimeMillis(), 7)
                        .timeInMillis
                    repository.skipEPickUploadPhotoGuideDate(dateExpired)
                }
            }
        }
    }

    companion object {
        const val MAX_TITLE_LENGTH = 25

        const val MAX_DESCRIPTION_LENGTH = 500

        /**
         * Used by getRemainingPhotoCount; for example, 3 images leave 10 - 3 = 7.
         */
        const val MAX_IMAGE_COUNT = 10

        /**
         * The same key is read by shouldShowEditGuide and cleared by clearPhotoGuideFlag through
         * OneOffManager.
         */
        const val EDIT_GUIDE_TOOLTIP_KEY = "is_epick_edit_guide_tootip"

        private const val DEFAULT_GUIDE_INTERVAL_DAYS = 7
    }

    /**
     * The description length shown to the user comes from this counter, not from String.length.
     */
    private val characterCounter: CharacterCounter = DefaultCharacterCounter()

    /**
     * Edit mode and postId are fixed from the constructor's uploadMode; in create mode postId
     * starts as an empty string until setState or fromEPickPost replaces it.
     */
    private val uiState: MutableStateFlow<EPickUploadUIState> = MutableStateFlow(
        EPickUploadUIState(
            step = EPickUploadUIState.UploadStep.READY,
            isEditMode = uploadMode is EPickEditMode,
            postId = (uploadMode as? EPickEditMode)?.postId ?: ""
        )
    )

    val uiStateFlow = uiState.asStateFlow()

    val isEditing: StateFlow<Boolean> = uiState
        .mapState { it.isEditMode }

    /**
     * The when in buildTitleText covers READY, INPUT_CONTENT, COMPLETION and ADD_PHOTO, so this is
     * false only on ADD_PHOTO.
     */
    val isStepNavigable: StateFlow<Boolean> = uiState
        .mapState { state -> isStepNavigable(state) }

    private val editingInfoState = MutableStateFlow<Result<EPickEditingInfo>>(Result.Empty)

    private val createPostInfoState = MutableStateFlow<Result<CreateEPickPostInfo>>(Result.Empty)

    /**
     * Despite its name, this tracks the result of update(), and isSubmitting reads it.
     */
    private val editingInfoLoadingState = MutableStateFlow<Result<Unit>>(Result.Empty)

    private val titleGuideShownState = MutableStateFlow(false)

    val titleGuideShown: StateFlow<Boolean> = titleGuideShownState.asStateFlow()

    /**
     * True only while fetchEditingInfo is in flight.
     */
    val editingInfoLoading = editingInfoState
        .mapState { state -> isEditingInfoLoading(state) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    private val uploadImagesState = MutableStateFlow<List<EPickUploadImage>>(emptyList())

    val uploadImages = uploadImagesState.asStateFlow()

    private val selectedImageIndices: MutableStateFlow<List<Int>> = MutableStateFlow(emptyList())

    /**
     * Recomputed when either the UI state or the selection list changes. Pins show for indices not
     * in the selection, and delete is hidden in edit mode. isEditing.value is read at the moment
     * each item list is built.
     */
    val imageItems: StateFlow<List<LayoutItemModel>> = uiState.combine(selectedImageIndices) { state, selectedIndices ->
        state.imageList.mapIndexed { index, image ->
            LayoutItemModel.UploadImageItem(
                image = image,
                position = index,
                isVisibleDelete = !isEditing.value,
                isVisibleTogglePin = true,
                isEditPinPosition = false,
                isVisiblePin = !selectedIndices.contains(index)
            )
        }.toList()
    }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    val productItems: StateFlow<List<ProductCarouselUIModel>> = uiState
        .mapState { state -> buildProductItems(state) }

    val tagItems = uiState
        .mapState { state -> buildTagItems(state) }

    val pointInfoItems = editingInfoState
        .mapState { state -> buildPointInfoItems(state) }

    val noticeItems = editingInfoState
        .mapState { state -> buildNoticeItems(state) }

    val editingInfoFailed = editingInfoState
        .mapState { state -> isEditingInfoFailed(state) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    val editingInfoLoaded = editingInfoState
        .mapState { state -> isEditingInfoLoaded(state) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    val errorType = editingInfoState
        .mapState { state -> toErrorType(state) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * The same rule as IsUploadingCombiner: true while either create or update is Loading.
     */
    val isSubmitting: StateFlow<Boolean> = combine(createPostInfoState, editingInfoLoadingState) { createState, updateState ->
        createState == Result.Loading || updateState == Result.Loading
    }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    val title = uiState
        .mapState { state -> state.title }

    val description = uiState
        .mapState { state -> state.description }

    val titleText = uiState
        .mapState { state -> buildTitleText(state) }

    val completeButtonText = uiState
        .mapState { state -> buildCompleteButtonText(state) }

    /**
     * Joins every posting info line with newlines after a successful create; every other state
     * gives an empty string.
     */
    val postingInfoText = createPostInfoState
        .mapState { state -> buildPostingInfoText(state) }

    /**
     * True once the last create has succeeded.
     */
    val postCompleted: StateFlow<Boolean> = createPostInfoState
        .mapState { state -> state is Result.Success }

    /**
     * The lambda ignores the emitted state and reads uiState.value through getDescriptionLength,
     * giving a string formatted with the counted length and 500.
     */
    val descriptionCountText = uiState
        .mapState { buildDescriptionCountText() }

    /**
     * True only when editing info has loaded, the screen is in edit mode and OneOffManager reports
     * the key as shown.
     */
    val shouldShowEditGuide = editingInfoLoaded
        .mapState { loaded -> shouldShowEditGuide(loaded) }

    val noticeExpanded = uiState
        .mapState { state -> state.isNoticeExpanded }

    /**
     * These shared flows have no replay, so an event emitted while nothing collects is dropped,
     * not queued for a later collector.
     */
    private val stepEvents = MutableSharedFlow<UploadStep>()

    val stepEventsFlow = stepEvents.asSharedFlow()

    private val popStepEvents = MutableSharedFlow<UploadStep>()

    val popStepEventsFlow = popStepEvents.asSharedFlow()

    private val createdPostEvents = MutableSharedFlow<CreateEPickPostInfo>()

    val createdPostEventsFlow = createdPostEvents.asSharedFlow()

    private val messageEvents = MutableSharedFlow<String>()

    val messageEventsFlow = messageEvents.asSharedFlow()

    private val noticeToggleEvents = MutableSharedFlow<Unit>()

    val noticeToggleEventsFlow = noticeToggleEvents.asSharedFlow()

    private val photoSelectEvents = MutableSharedFlow<Unit>()

    val photoSelectEventsFlow = photoSelectEvents.asSharedFlow()

    private val errorMessageEvents = MutableSharedFlow<String>()

    val errorMessageEventsFlow = errorMessageEvents.asSharedFlow()

    val hasImagesAndTags = uiState
        .mapState { state -> hasImagesAndTags(state) }

    /**
     * Not clamped. For example, 12 images after addImages give -2.
     */
    val remainingPhotoCount = uiState
        .mapState { state -> getRemainingPhotoCount(state) }

    /**
     * True only when the photo guide flag is set and the screen is not in edit mode.
     */
    val nextEnabled = uiState
        .mapState { state -> state.shouldShowPhotoGuide && !state.isEditMode }

    val styleCategories = editingInfoState
        .mapState { state -> getStyleCategories(state) }

    val styleTags = uiState
        .mapState { state -> state.styleTagList }

    val uploadButtonText = editingInfoState
        .mapState { state -> getUploadButtonTextOf(state) }

    /**
     * Null unless the last create, or setCreatedPostInfo, left a Success.
     */
    val createdPostInfo: CreateEPickPostInfo?
        get() = (createPostInfoState.value as? Result.Success)?.item

    private fun isStepNavigable(state: EPickUploadUIState): Boolean =
        state.step == EPickUploadUIState.UploadStep.READY ||
            state.step == EPickUploadUIState.UploadStep.INPUT_CONTENT ||
            state.step == EPickUploadUIState.UploadStep.COMPLETION

    private fun isEditingInfoLoading(state: Result<EPickEditingInfo>): Boolean =
        state == Result.Loading

    private fun isEditingInfoFailed(state: Result<EPickEditingInfo>): Boolean =
        state is Result.Failure

    private fun isEditingInfoLoaded(state: Result<EPickEditingInfo>): Boolean =
        state is Result.Success

    private fun hasImagesAndTags(state: EPickUploadUIState): Boolean =
        state.styleTagList.isNotEmpty() && state.imageList.isNotEmpty()

    private fun getRemainingPhotoCount(state: EPickUploadUIState): Int =
        MAX_IMAGE_COUNT - state.imageList.size

    private fun shouldShowEditGuide(isEdit: Boolean): Boolean =
        isEdit && isEditing.value && OneOffManager.isShown(EDIT_GUIDE_TOOLTIP_KEY)

    /**
     * The when covers all four steps. READY shows an empty string, and the two content steps
     * switch between editing and creating titles.
     */
    private fun buildTitleText(state: EPickUploadUIState): String = resourceProvider.getString(
        when (state.step) {
            UploadStep.READY -> R.string.empty
            UploadStep.INPUT_CONTENT, UploadStep.COMPLETION -> if (state.isEditMode) {
                R.string.epick_upload_editing_title
            } else {
                R.string.epick_upload_title
            }
            UploadStep.ADD_PHOTO -> R.string.epick_upload_add_photo_title
        }
    )

    private fun buildCompleteButtonText(state: EPickUploadUIState): String = resourceProvider.getString(
        if (state.isEditMode) {
            R.string.epick_upload_editing_complete
        } else {
            R.string.epick_upload_complete
        }
    )

    /**
     * Reads the current description, not a value passed in, so it always reflects uiState at call
     * time.
     */
    private fun getDescriptionLength(): Int =
        characterCounter.count(uiState.value.description)

    private fun buildDescriptionCountText(): String =
        resourceProvider.getString(R.string.epick_upload_description_count, getDescriptionLength(), MAX_DESCRIPTION_LENGTH)

    // Merges products across images by id; a worn entry replaces an earlier unworn one.
    private fun buildProductItems(state: EPickUploadUIState): List<ProductCarouselUIModel> {
        val products = mutableListOf<EpickSelectedProduct>()
        // products and acc grow together only on a new id, so an index found in products points at
        // the same entry in acc and the replacement lands in the right slot. For example, image 1
        // holds A (unworn) and B, and image 2 holds A (worn); the result is [A worn, B]. The
        // stable sortedBy then moves worn items ahead and keeps the order within each group.
        return state.imageList.fold(mutableListOf<ProductCarouselUIModel.EPickUploadProductUIModel>()) { acc, image ->
            acc.addAll(
                image.productList.mapNotNull { product ->
                    val index = products.indexOfFirst { it.isSameId(product) }
                    when (index) {
                        -1 -> {
                            products.add(product)
                            ProductCarouselUIModel.EPickUploadProductUIModel(product)
                        }

                        else -> {
                            if (!products[index].isWorn() && product.isWorn()) {
                                products[index] = product
                                acc[index] = ProductCarouselUIModel.EPickUploadProductUIModel(product)
                            }
                            null
                        }
                    }
                }
            )
            acc
        }.sortedBy { !it.product.isWorn() }
    }

    /**
     * The add-hashtag entry always comes first, so the list is never empty even with no hashtags.
     */
    private fun buildTagItems(state: EPickUploadUIState): List<UploadHashtagUIModel> = buildList {
        add(UploadHashtagUIModel.AddHashtagItem)
        addAll(state.hashtagList.map { UploadHashtagUIModel.HashtagUIModel(it) })
    }

    /**
     * The highlight flag of each point picks the model type. Anything but Success gives an empty
     * list.
     */
    private fun buildPointInfoItems(state: Result<EPickEditingInfo>): List<UploadPointUIModel> =
        (state as? Result.Success)?.item?.pointInfoList?.map { point ->
            if (point.highlight) {
                UploadPointUIModel.PointHighlightUIModel(point)
            } else {
                UploadPointUIModel.PointBasicUIModel(point)
            }
        } ?: emptyList()

    private fun buildNoticeItems(state: Result<EPickEditingInfo>): List<EPickUploadNoticeInfoUIModel> =
        (state as? Result.Success)?.item?.noticeList?.map { notice -> EPickUploadNoticeInfoUIModel(notice) } ?: emptyList()

    /**
     * Non-failure states give null. A failure maps to NETWORK when isNetworkError holds and to
     * SERVER for every other throwable.
     */
    private fun toErrorType(state: Result<*>): ErrorType? {
        val throwable = (state as? Result.Failure)?.throwable ?: return null
        return when {
            throwable.isNetworkError -> ErrorType.NETWORK
            else -> ErrorType.SERVER
        }
    }

    private fun getStyleCategories(state: Result<EPickEditingInfo>): List<EPickStyleCategory> =
        (state as? Result.Success)?.item?.styleCategoryList ?: emptyList()

    private fun getUploadButtonTextOf(state: Result<EPickEditingInfo>): EPickUploadButtonText? =
        (state as? Result.Success)?.item?.uploadButtonText

    private fun buildPostingInfoText(state: Result<CreateEPickPostInfo>): String =
        (state as? Result.Success)?.item?.postingInfoTextList?.joinToString(separator = "\n") {
            it.text
        } ?: ""

    fun fetchEditingInfoIfNeeded() {
        // Loading and Success are skipped, so repeated calls neither start a second request while
        // one runs nor reload data that has already arrived.
        when (editingInfoState.value) {
            is Result.Empty, is Result.Failure -> fetchEditingInfo()
            else -> Unit
        }
    }

    /**
     * The state is set before the event is emitted, so a collector that reads uiStateFlow on the
     * event already sees the new step.
     */
    fun popToStep(step: UploadStep) = viewModelScope.launch {
        uiState.update { it.copy(step = step) }
        popStepEvents.emit(step)
    }

    /**
     * Moves to the next UploadStep constant by ordinal. At the last constant the step stays and
     * pushStep emits it again.
     */
    private fun pushNextStep() = with(UploadStep.values()) {
        val current = uiState.value.step
        val next = if (current.ordinal + 1 < size) {
            current.ordinal + 1
        } else {
            current.ordinal
        }
        pushStep(this[next])
    }

    private fun pushStep(step: UploadStep) = viewModelScope.launch {
        uiState.update { it.copy(step = step) }
        stepEvents.emit(step)
    }

    /**
     * Removes every entry equal to tag, not only the first one.
     */
    fun removeTag(tag: String) {
        uiState.update { currentState ->
            currentState.copy(hashtagList = currentState.hashtagList.filter { it != tag })
        }
    }

    /**
     * The selection is only adjusted for a valid index. The removed index is dropped and higher
     * ones shift down to stay aligned; for example, selection [1, 3, 4] minus index 3 becomes [1,
     * 3]. For an out-of-range index, filterIndexed leaves the image list unchanged.
     */
    fun removeImageAt(index: Int) {
        if (index in uiState.value.imageList.indices) {
            selectedImageIndices.update { list ->
                list.filter { it != index }.map { if (it > index) it - 1 else it }
            }
        }
        uiState.update { currentState ->
            currentState.copy(imageList = currentState.imageList.filterIndexed { i, _ -> i != index })
        }
    }

    /**
     * Replaces the whole state, including step and edit mode, without emitting any step event.
     */
    fun setState(state: EPickUploadUIState) {
        uiState.value = state
    }

    fun setCreatedPostInfo(info: CreateEPickPostInfo) {
        createPostInfoState.value = Result.Success(info)
    }

    /**
     * A null value is stored as an empty string; setTitle does the same.
     */
    fun setDescription(description: String?) {
        uiState.update { it.copy(description = description.orEmpty()) }
    }

    fun setTitle(title: String?) {
        uiState.update { it.copy(title = title.orEmpty()) }
    }

    /**
     * The value read after the update decides, so the event fires only when the notice has just
     * been expanded.
     */
    fun toggleNotice() {
        uiState.update { it.copy(isNoticeExpanded = !it.isNoticeExpanded) }
        if (uiState.value.isNoticeExpanded) {
            viewModelScope.launch {
                noticeToggleEvents.emit(Unit)
            }
        }
    }

    /**
     * Selected indices are kept in the order they were toggled on, and imageItems reads them only
     * for pin visibility.
     */
    fun toggleImageSelection(index: Int) {
        if (selectedImageIndices.value.contains(index)) {
            selectedImageIndices.update { list ->
                list.filter { it != index }
            }
        } else {
            selectedImageIndices.update { list ->
                list + index
            }
        }
    }

    /**
     * Sends the current UI state as update input. On success it emits a fixed success message; on
     * failure it emits the error's message. editingInfoLoadingState follows each step, which
     * drives isSubmitting.
     */
    fun update(): Job = viewModelScope.launch {
        editingInfoLoadingState.value = Result.Loading
        runCatching { ePickRepository.updateEPickPost(uiState.value.toUpdateInput()) }
            .onSuccess {
                editingInfoLoadingState.value = Result.Success(it)
                messageEvents.emit(resourceProvider.getString(R.string.epick_upload_update_success_message))
            }.onFailure { error ->
                editingInfoLoadingState.value = Result.Failure.create(error)
                errorMessageEvents.emit(error.getErrorMessage())
            }
    }

    /**
     * Only a StateFlow assignment runs inside the coroutine, and callers get the launched Job.
     */
    fun updateTitleGuide(shown: Boolean) = viewModelScope.launch {
        titleGuideShownState.value = shown
    }

    fun setTagList(tagList: List<String>) {
        uiState.update { it.copy(hashtagList = tagList) }
    }

    /**
     * Appends without checking MAX_IMAGE_COUNT.
     */
    fun addImages(photoPickerImageList: List<EPickUploadImage>) {
        uiState.update { it.copy(imageList = it.imageList + photoPickerImageList) }
    }

    fun resetUploadState() {
        uiState.update { it.copy(shouldShowPhotoGuide = false) }
    }

    fun setStep(step: UploadStep) {
        uiState.update { it.copy(step = step) }
    }

    fun setStyleTags(styleTagList: List<EPickStyleTag>) {
        uiState.update { it.copy(styleTagList = styleTagList) }
    }

    /**
     * Clears the key only when OneOffManager reports it as shown.
     */
    fun clearPhotoGuideFlag() {
        if (OneOffManager.isShown(EDIT_GUIDE_TOOLTIP_KEY)) {
            OneOffManager.clear(EDIT_GUIDE_TOOLTIP_KEY)
        }
    }

    /**
     * Moves straight to INPUT_CONTENT and sets the photo guide flag from the stored date check,
     * which suspends on the repository.
     */
    fun initialize(mode: EPickUploadMode) = viewModelScope.launch {
        uiState.update {
            it.copy(
                step = UploadStep.INPUT_CONTENT,
                shouldShowPhotoGuide = shouldShowPhotoGuide()
            )
        }
    }

    fun showSelectingPhoto() = viewModelScope.launch {
        photoSelectEvents.emit(Unit)
    }

    /**
     * Stores the picker result in uploadImagesState, which is separate from uiState.imageList, and
     * then advances one step.
     */
    fun setPhotoPickerImages(photoPickerImageList: List<EPickUploadImage>) {
        uploadImagesState.value = photoPickerImageList
        pushNextStep()
    }

    fun complete() {
        if (isEditing.value) {
            update()
        } else {
            create()
        }
    }

    /**
     * Only images with a local file are uploaded, and the returned URLs are put back by a running
     * counter. For example, [url X, file a, file b] with upload result [u1, u2] becomes [X, u1,
     * u2]. If fewer URLs come back, getOrNull leaves the image URL null. The post is created from
     * the rewritten state. An exception from either the upload or the create ends in Failure and
     * an error message.
     */
    fun create() = viewModelScope.launch {
        createPostInfoState.value = Result.Loading
        runCatching {
            val imageUrlList = uploadFile(uiState.value.imageList.mapNotNull { it.uploadImage.file })
            // Local files are replaced, in order, by the uploaded URLs.
            uiState.update { state ->
                var uploadedIndex = 0
                state.copy(
                    imageList = uiState.value.imageList.map { image ->
                        val uploadImage = if (image.uploadImage.file == null) {
                            image.uploadImage
                        } else {
                            UploadImage(imageUrl = imageUrlList.getOrNull(uploadedIndex++))
                        }
                        image.copy(uploadImage = uploadImage)
                    }
                )
            }
            ePickRepository.createEPickPost(uiState.value.toCreateInput())
        }.onSuccess {
            createPostInfoState.value = Result.Success(it)
            // The COMPLETION step is pushed only after the Success is stored, so postCompleted and
            // postingInfoText are already set when the step event arrives.
            pushStep(UploadStep.COMPLETION)
        }.onFailure { error ->
            createPostInfoState.value = Result.Failure.create(error)
            errorMessageEvents.emit(error.getErrorMessage())
        }
    }

    fun openCreatedPost() = viewModelScope.launch {
        // Without a successful create, nothing is emitted.
        val postingInfo = (createPostInfoState.value as? Result.Success)?.item ?: return@launch
        createdPostEvents.emit(postingInfo)
    }

    /**
     * In edit mode the existing post is loaded by postId, and a non-blank title marks the title
     * guide as shown. The post is merged into uiState before editingInfoState becomes Success, so
     * observers of the loaded flag already see the post's fields. A failure in either call sets
     * Failure, but a title guide flag set earlier stays set.
     */
    fun fetchEditingInfo() = viewModelScope.launch {
        editingInfoState.value = Result.Loading
        runCatching {
            val info = ePickRepository.getEPickEditingInfo()
            val updatePost = when (isEditing.value) {
                true -> ePickRepository.getEPickPost(uiState.value.postId).also { post ->
                    if (!post.title.orEmpty().isBlank()) {
                        titleGuideShownState.value = true
                    }
                }
                else -> null
            }
            updatePost?.let {
                uiState.update { state -> state.fromEPickPost(updatePost) }
            }
            editingInfoState.value = Result.Success(info)
        }.onFailure { error ->
            editingInfoState.value = Result.Failure.create(error)
        }
    }

    // Shows the guide when the stored date has passed, or when it cannot be read.
    private suspend fun shouldShowPhotoGuide(): Boolean = kotlin.runCatching {
        val lastShownMillis = ePickRepository.getDateShowEPickUploadPhotoGuide()
        // A stored time equal to now also counts as passed. This check uses
        // MetadataService.currentTimeMillis, while PhotoGuideUpdater computes the date from
        // currentServerTimeMillis.
        lastShownMillis <= MetadataService.currentTimeMillis()
    }.getOrDefault(true)
}
