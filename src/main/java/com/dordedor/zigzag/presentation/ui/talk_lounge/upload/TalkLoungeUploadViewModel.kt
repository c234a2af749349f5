package com.dordedor.zigzag.presentation.ui.talk_lounge.upload

import androidx.lifecycle.viewModelScope
import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.EPickSelectingProductConfiguration
import com.dordedor.zigzag.domain.model.EpickSelectedProduct
import com.dordedor.zigzag.domain.model.TalkLoungeCategory
import com.dordedor.zigzag.domain.model.TalkLoungeEditingInfo
import com.dordedor.zigzag.domain.model.TalkLoungeInfoComponent
import com.dordedor.zigzag.domain.model.TalkLoungeModuleType
import com.dordedor.zigzag.domain.model.TalkLoungePoll
import com.dordedor.zigzag.domain.model.TalkLoungePollOption
import com.dordedor.zigzag.domain.model.UploadImage
import com.dordedor.zigzag.domain.repository.TalkLoungeRepository
import com.dordedor.zigzag.domain.usecase.TalkLoungePresignedUrlFileUploadUseCase
import com.dordedor.zigzag.extension.combineToStateFlow
import com.dordedor.zigzag.extension.mapState
import com.dordedor.zigzag.lifecycle.DisposableViewModel
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.presentation.ErrorType
import com.dordedor.zigzag.util.DpUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * State of the talk lounge writing screen. The whole screen lives in one [TalkLoungeUploadUIState],
 * which the activity saves and hands back through [restore]. Pick-one products exclude a poll,
 * images and plain products: adding one kind while the other exists goes through an alert first.
 */
class TalkLoungeUploadViewModel(
    targetId: String?,
    targetType: String?,
    imageUrlList: List<String>?,
    internal val talkLoungeRepository: TalkLoungeRepository,
    private val uploadFile: TalkLoungePresignedUrlFileUploadUseCase,
) : DisposableViewModel() {

    enum class ScrollTarget { TOP, POLL, PHOTO_LIST, PRODUCT_LIST }

    /**
     * The module the user is switching to; confirming the alert removes what stands in its way.
     */
    enum class RemovalTarget { PICK_ONE, POLL, IMAGE, PRODUCT }

    internal val uiStateFlow = MutableStateFlow(
        TalkLoungeUploadUIState(
            targetId = targetId,
            targetType = targetType,
            fixedImageList = imageUrlList.orEmpty().map { UploadImage(imageUrl = it) },
        )
    )
    val uiState: StateFlow<TalkLoungeUploadUIState> = uiStateFlow.asStateFlow()

    val editingInfo: TalkLoungeEditingInfo?
        get() = uiState.value.editingInfo

    val selectedCategory: TalkLoungeCategory?
        get() = uiState.value.category

    val postTitle: StateFlow<String> = uiState.mapState { it.title }
    val products: StateFlow<List<EpickSelectedProduct>> = uiState.mapState { it.productList }
    val poll: StateFlow<TalkLoungePoll?> = uiState.mapState { it.poll }
    val moduleTypeList: StateFlow<List<TalkLoungeModuleType>> = uiState.mapState { it.enabledModuleTypeList }
    val isRewardSelected: StateFlow<Boolean> = uiState.mapState { it.reward != null }
    val closeAlertInfo: StateFlow<TalkLoungeInfoComponent?> = uiState.mapState { it.editingInfo?.cancelTalkCreationNotice }

    val isPickOneTooltipVisible: StateFlow<Boolean> = uiState.mapState {
        it.isVisiblePickOneTooltip && TalkLoungeModuleType.PICK_ONE in it.enabledModuleTypeList
    }

    /**
     * A category (when there is any to choose), a title, a body and, with a poll, no blank option.
     */
    val isRegistrable: StateFlow<Boolean> = uiState.mapState { state ->
        (state.category != null || state.categories.isEmpty()) &&
            state.title.isNotBlank() &&
            state.content.isNotBlank() &&
            state.poll?.optionList?.none { it.text.isBlank() } != false
    }

    private val isSaving = MutableStateFlow(false)

    /**
     * A chosen reward type (amount 0 until the amount dialog confirms it), read as the amount dialog.
     */
    internal val rewardFlow = MutableSharedFlow<TalkLoungeUploadUIState.Reward>()
    val pointDialogEvent: Flow<Pair<Int, TalkLoungeEditingInfo.RewardType>> =
        rewardFlow.map { it.rewardAmount to it.rewardType }

    private val mutableShowCategoryDialogEvent = MutableSharedFlow<List<TalkLoungeCategory>>()
    val showCategoryDialogEvent: SharedFlow<List<TalkLoungeCategory>> = mutableShowCategoryDialogEvent.asSharedFlow()

    private val mutableOpenUrlEvent = MutableSharedFlow<String>()
    val openUrlEvent: SharedFlow<String> = mutableOpenUrlEvent.asSharedFlow()

    private val mutableLandingUrlEvent = MutableSharedFlow<String>()
    val landingUrlEvent: SharedFlow<String> = mutableLandingUrlEvent.asSharedFlow()

    private val mutableUploadFinishEvent = MutableSharedFlow<String>()
    val uploadFinishEvent: SharedFlow<String> = mutableUploadFinishEvent.asSharedFlow()

    private val mutableUploadCompleteEvent = MutableSharedFlow<String>()
    val uploadCompleteEvent: SharedFlow<String> = mutableUploadCompleteEvent.asSharedFlow()

    private val mutableShowPhotoPickerEvent = MutableSharedFlow<List<UploadImage>>()
    val showPhotoPickerEvent: SharedFlow<List<UploadImage>> = mutableShowPhotoPickerEvent.asSharedFlow()

    private val mutableAddProductEvent = MutableSharedFlow<EPickSelectingProductConfiguration>()
    val addProductEvent: SharedFlow<EPickSelectingProductConfiguration> = mutableAddProductEvent.asSharedFlow()

    private val mutableReplaceProductEvent = MutableSharedFlow<EPickSelectingProductConfiguration>()
    val replaceProductEvent: SharedFlow<EPickSelectingProductConfiguration> = mutableReplaceProductEvent.asSharedFlow()

    private val mutablePointGuideEvent = MutableSharedFlow<TalkLoungeInfoComponent>()
    val pointGuideEvent: SharedFlow<TalkLoungeInfoComponent> = mutablePointGuideEvent.asSharedFlow()

    private val mutableNotEnoughPointEvent = MutableSharedFlow<TalkLoungeInfoComponent>()
    val notEnoughPointEvent: SharedFlow<TalkLoungeInfoComponent> = mutableNotEnoughPointEvent.asSharedFlow()

    private val mutableRewardSelectEvent = MutableSharedFlow<TalkLoungeInfoComponent>()
    val rewardSelectEvent: SharedFlow<TalkLoungeInfoComponent> = mutableRewardSelectEvent.asSharedFlow()

    private val mutableRemoveOptionsAlertEvent = MutableSharedFlow<Unit>()
    val removeOptionsAlertEvent: SharedFlow<Unit> = mutableRemoveOptionsAlertEvent.asSharedFlow()

    private val mutableRemoveModuleAlertEvent = MutableSharedFlow<RemovalTarget>()
    val removeModuleAlertEvent: SharedFlow<RemovalTarget> = mutableRemoveModuleAlertEvent.asSharedFlow()

    private val mutableFocusTitleEvent = MutableSharedFlow<Unit>()
    val focusTitleEvent: SharedFlow<Unit> = mutableFocusTitleEvent.asSharedFlow()

    /** The reason a save failed, as the server or the upload gave it, for a toast. */
    private val mutableToastMessageEvent = MutableSharedFlow<String>()
    val showToastMessage: SharedFlow<String> = mutableToastMessageEvent.asSharedFlow()

    private val mutableScrollEvent = MutableSharedFlow<ScrollTarget>()
    val scrollEvent: SharedFlow<ScrollTarget> = mutableScrollEvent.asSharedFlow()

    // region screen state (talk_lounge_upload_activity's binding reads these)
    /** True once loading the editing info failed; the empty view then offers a retry. */
    private val isLoadFailed = MutableStateFlow(false)

    /** The mandatory products are loaded once the editing info (which names them) is in. */
    val productLoaded: StateFlow<Boolean> = uiState.mapState { it.editingInfo != null }

    /** The body's placeholder: the forced one, else the chosen category's, else the default. */
    val titleHint: StateFlow<TextElement?> = uiState.mapState { state ->
        state.editingInfo?.forceBodyPlaceholder ?: state.category?.bodyPlaceholder ?: state.editingInfo?.bodyPlaceholder
    }

    /** The form shows once the editing info is in. */
    val containerVisible: StateFlow<Boolean> = uiState.mapState { it.editingInfo != null }
    val scrollVisible: StateFlow<Boolean> get() = containerVisible

    val mandatoryProduct: StateFlow<Boolean> = uiState.mapState { it.hasMandatoryProducts }

    /** The category chip: the chosen category's name, dark once chosen and gray before. */
    val headerText: StateFlow<String> = uiState.mapState { it.category?.name.orEmpty() }

    /** A color resource. */
    val headerTextColor: StateFlow<Int> = uiState.mapState {
        if (it.category != null) R.color.gray_900 else R.color.gray_400
    }

    /** The chip is a tappable box only when there is more than one category to choose from. */
    val layoutOneEnabled: StateFlow<Boolean> = uiState.mapState { it.hasMultipleCategories }
    val layoutOneSelected: StateFlow<Boolean> = uiState.mapState { it.category != null }

    /** A drawable resource. */
    val layoutOneBackground: StateFlow<Int> = uiState.mapState {
        if (it.hasMultipleCategories) R.drawable.bg_stroke_gray_100_radius_8 else R.drawable.transparent
    }

    /** A save is running. */
    @get:JvmName("getIsLoading")
    val isLoading: StateFlow<Boolean> = isSaving.asStateFlow()

    /** The first load is running (no editing info and no failure yet). */
    val loadingVisible: StateFlow<Boolean> = uiState.combineToStateFlow(isLoadFailed) { state, failed ->
        state.editingInfo == null && !failed
    }
    val emptyVisible: StateFlow<Boolean> = isLoadFailed.asStateFlow()
    val errorType: StateFlow<ErrorType?> = isLoadFailed.mapState { if (it) ErrorType.NETWORK else null }

    // The reward section: the policy's title (red while neither point nor mileage reaches its
    // minimum) and description, the chosen amount, and the reward button and its cancel link.
    val layoutThreeVisible: StateFlow<Boolean> = uiState.mapState {
        TalkLoungeModuleType.REWARDED_QUESTION in it.enabledModuleTypeList
    }
    val labelOneText: StateFlow<String> = uiState.mapState {
        it.editingInfo?.rewardedQuestionPolicy?.title?.text?.value.orEmpty()
    }
    val labelOneHighlighted: StateFlow<Boolean> = uiState.mapState { state ->
        val info = state.editingInfo ?: return@mapState false
        val hasEnoughPoint = info.pointRequirement?.let { state.availablePoint >= it.minAmount } == true
        val hasEnoughMileage = info.mileageRequirement?.let { state.availableMileage >= it.minAmount } == true
        !hasEnoughPoint && !hasEnoughMileage
    }
    val labelTwoText: StateFlow<String> = uiState.mapState {
        it.editingInfo?.rewardedQuestionPolicy?.description?.text?.value.orEmpty()
    }
    val imageTwoVisible: StateFlow<Boolean> get() = isRewardSelected
    val labelFourVisible: StateFlow<Boolean> get() = isRewardSelected
    val labelFourText: StateFlow<String> = uiState.mapState { state ->
        state.reward?.let { DpUtils.formatCount(it.rewardAmount) }.orEmpty()
    }
    val submitText: StateFlow<String> = uiState.mapState {
        it.editingInfo?.rewardedQuestionRewardChoice?.button?.text?.text?.value.orEmpty()
    }
    val cancelVisible: StateFlow<Boolean> get() = isRewardSelected
    val cancelTextElement: StateFlow<TextElement?> = uiState.mapState {
        it.editingInfo?.rewardedQuestionShortage?.button?.text
    }

    /** The community guideline line under the form. */
    val labelThreeElement: StateFlow<TextElement?> = uiState.mapState { it.editingInfo?.communityGuideLine?.text }

    val pollVisible: StateFlow<Boolean> = uiState.mapState { it.poll != null }
    val pickOne: StateFlow<Boolean> = uiState.mapState { it.isPickOne }
    val productVisible: StateFlow<Boolean> = uiState.mapState { it.productList.isNotEmpty() || it.hasMandatoryProducts }

    /** The product module's title: the number of chosen products. */
    val productTitle: StateFlow<String> = uiState.mapState { DpUtils.formatCount(it.productList.size) }

    /** The photo carousel: the user's images, at most [maxImageCount]. */
    val carouselVisible: StateFlow<Boolean> = uiState.mapState { it.imageList.isNotEmpty() }
    val imageCarouselItems: StateFlow<List<UploadImage>> = uiState.mapState { it.imageList }
    val maxImageCount: Int get() = MAX_IMAGE_COUNT

    /** The category chip opens the category list. */
    fun onLayoutOneClick() {
        val categories = uiState.value.categories
        if (categories.isEmpty()) return
        viewModelScope.launch { mutableShowCategoryDialogEvent.emit(categories) }
    }

    /** The reward info icon opens the rewarded question notice. */
    fun onImageOneClick() {
        val url = editingInfo?.rewardedQuestionNotice?.landingUrl?.takeIf { it.isNotBlank() } ?: return
        viewModelScope.launch { mutableOpenUrlEvent.emit(url) }
    }
    // endregion

    init {
        load()
    }

    /**
     * Loads what the screen needs: the editing info (categories, modules, reward texts), the
     * available point and mileage, and the two remembered flags.
     */
    private fun load() {
        isLoadFailed.value = false
        viewModelScope.launch {
            val info = runCatching { talkLoungeRepository.getTalkLoungeEditingInfo(null, null) }
                .onFailure { isLoadFailed.value = true }
                .getOrNull()
                ?: return@launch
            val canShowTooltip = runCatching { talkLoungeRepository.canShowPickOneTooltip() }.getOrDefault(false)
            val isGuideChecked = runCatching { talkLoungeRepository.isCheckedRewardGuide() }.getOrDefault(false)
            val point = fetchAvailablePoint()
            val mileage = fetchAvailableMileage()
            uiStateFlow.update {
                it.copy(
                    editingInfo = info,
                    enabledModuleTypeList = info.enabledModuleTypeList,
                    mandatoryUsingModuleList = info.mandatoryUsingModuleTypeList,
                    mandatoryProductIdList = info.mandatoryProductIdList,
                    isVisiblePickOneTooltip = canShowTooltip,
                    isConfirmRewardGuide = isGuideChecked,
                    availablePoint = point ?: it.availablePoint,
                    availableMileage = mileage ?: it.availableMileage,
                )
            }
        }
    }

    fun restore(state: TalkLoungeUploadUIState) {
        uiStateFlow.value = state
    }

    fun updateTitle(title: String?) {
        uiStateFlow.update { it.copy(title = title.orEmpty()) }
    }

    fun updateContent(content: String?) {
        uiStateFlow.update { it.copy(content = content.orEmpty()) }
    }

    /**
     * Focusing the title before a category is chosen opens the category list first.
     */
    fun setTitleFocused(focused: Boolean) {
        val state = uiState.value
        if (focused && state.category == null && state.hasMultipleCategories) {
            viewModelScope.launch { mutableShowCategoryDialogEvent.emit(state.categories) }
        }
    }

    fun setContentFocused(focused: Boolean) {
        if (focused) {
            viewModelScope.launch { mutableScrollEvent.emit(ScrollTarget.TOP) }
        }
    }

    fun selectCategory(category: TalkLoungeCategory) {
        uiStateFlow.update { it.copy(category = category) }
    }

    fun onCategoryDialogDismissed() {
        if (uiState.value.category != null) {
            viewModelScope.launch { mutableFocusTitleEvent.emit(Unit) }
        }
    }

    fun onPickOneTooltipDismissed() {
        uiStateFlow.update { it.copy(isVisiblePickOneTooltip = false) }
        viewModelScope.launch { runCatching { talkLoungeRepository.saveClosePickOneTooltip() } }
    }

    // region reward
    /**
     * A chosen reward reopens its amount dialog; otherwise the guide shows once, then the choice
     * of reward type, or the shortage notice when neither point nor mileage reaches its minimum.
     */
    fun onRewardClick() {
        val info = editingInfo ?: return
        val state = uiState.value
        viewModelScope.launch {
            val reward = state.reward
            when {
                reward != null -> rewardFlow.emit(reward)
                !state.isConfirmRewardGuide -> mutablePointGuideEvent.emit(info.rewardedQuestionPolicy)
                else -> showRewardChoice(info)
            }
        }
    }

    fun onPointGuideConfirmed() {
        val info = editingInfo ?: return
        uiStateFlow.update { it.copy(isConfirmRewardGuide = true) }
        viewModelScope.launch {
            runCatching { talkLoungeRepository.saveCheckedRewardGuide() }
            showRewardChoice(info)
        }
    }

    private suspend fun showRewardChoice(info: TalkLoungeEditingInfo) {
        val state = uiState.value
        val hasEnoughPoint = info.pointRequirement?.let { state.availablePoint >= it.minAmount } == true
        val hasEnoughMileage = info.mileageRequirement?.let { state.availableMileage >= it.minAmount } == true
        if (hasEnoughPoint || hasEnoughMileage) {
            mutableRewardSelectEvent.emit(info.rewardedQuestionRewardChoice)
        } else {
            mutableNotEnoughPointEvent.emit(info.rewardedQuestionShortage)
        }
    }

    fun selectRewardType(rewardType: TalkLoungeEditingInfo.RewardType?) {
        viewModelScope.launch { confirmSelectPoint(rewardType) }
    }

    fun setReward(reward: Int, rewardType: TalkLoungeEditingInfo.RewardType) {
        uiStateFlow.update { it.copy(reward = TalkLoungeUploadUIState.Reward(reward, rewardType)) }
    }

    fun cancelReward() {
        uiStateFlow.update { it.copy(reward = null) }
    }
    // endregion

    // region image
    fun onAddImage() {
        val state = uiState.value
        viewModelScope.launch {
            when {
                state.hasPickOneProducts -> mutableRemoveModuleAlertEvent.emit(RemovalTarget.IMAGE)
                state.imageList.size < MAX_IMAGE_COUNT -> mutableShowPhotoPickerEvent.emit(state.imageList)
            }
        }
    }

    fun addImages(images: List<UploadImage>) {
        uiStateFlow.update { it.copy(imageList = (it.imageList + images).take(MAX_IMAGE_COUNT)) }
        viewModelScope.launch { mutableScrollEvent.emit(ScrollTarget.PHOTO_LIST) }
    }

    fun removeImage(position: Int) {
        uiStateFlow.update { state ->
            state.copy(imageList = state.imageList.filterIndexed { index, _ -> index != position })
        }
    }

    fun swapImages(from: Int, to: Int) {
        uiStateFlow.update { state ->
            val images = state.imageList.toMutableList()
            if (from !in images.indices || to !in images.indices) return@update state
            images[from] = images[to].also { images[to] = images[from] }
            state.copy(imageList = images)
        }
    }
    // endregion

    // region poll
    fun createPoll() {
        val state = uiState.value
        viewModelScope.launch {
            if (state.hasPickOneProducts) {
                mutableRemoveModuleAlertEvent.emit(RemovalTarget.POLL)
                return@launch
            }
            if (state.poll == null) {
                uiStateFlow.update {
                    it.copy(poll = TalkLoungePoll(optionList = List(MIN_POLL_OPTION_COUNT) { TalkLoungePollOption() }))
                }
            }
            mutableScrollEvent.emit(ScrollTarget.POLL)
        }
    }

    fun addPollOption() {
        uiStateFlow.update { it.copy(poll = it.poll?.addOption()) }
    }

    fun removePollOption(index: Int) {
        uiStateFlow.update { it.copy(poll = it.poll?.removeOption(index)) }
    }

    fun onPollOptionChanged(index: Int, option: TalkLoungePollOption) {
        uiStateFlow.update { it.copy(poll = it.poll?.updateOption(index, option)) }
    }

    fun removePoll() {
        uiStateFlow.update { it.copy(poll = null) }
    }

    fun toggleMultiple() {
        uiStateFlow.update { it.copy(poll = it.poll?.toggleAllowingPollDuplication()) }
    }

    fun isMultipleChoice(): Boolean = uiState.value.poll?.allowMultipleAnswer == true
    // endregion

    // region product
    fun addProduct() {
        val state = uiState.value
        viewModelScope.launch {
            if (state.hasPickOneProducts) {
                mutableRemoveModuleAlertEvent.emit(RemovalTarget.PRODUCT)
                return@launch
            }
            uiStateFlow.update { it.copy(isPickOne = false) }
            emitProductSelect(uiState.value, PRODUCT_PAGE)
        }
    }

    fun addPickOne() {
        val state = uiState.value
        viewModelScope.launch {
            if (state.hasPollOrImages) {
                mutableRemoveOptionsAlertEvent.emit(Unit)
                return@launch
            }
            uiStateFlow.update { it.copy(isPickOne = true) }
            emitProductSelect(uiState.value, PICK_ONE_PAGE)
        }
    }

    /**
     * A first pick opens the picker empty and the result is added; with products already chosen,
     * the picker opens with them selected and the result replaces them.
     */
    private suspend fun emitProductSelect(
        state: TalkLoungeUploadUIState,
        pageId: EPickSelectingProductConfiguration.ProductPickerPageId,
    ) {
        val configuration = EPickSelectingProductConfiguration(
            type = EPickSelectingProductConfiguration.Type.COMMON,
            pageId = pageId.logName,
            selectedProductList = state.productList,
        )
        if (state.productList.isEmpty()) {
            mutableAddProductEvent.emit(configuration)
        } else {
            mutableReplaceProductEvent.emit(configuration)
        }
    }

    /**
     * [isAdded] is true for a first pick, which then scrolls to the new product list.
     */
    fun setSelectedProducts(products: List<EpickSelectedProduct>, isAdded: Boolean = false) {
        uiStateFlow.update { it.copy(productList = products) }
        if (isAdded && products.isNotEmpty()) {
            viewModelScope.launch { mutableScrollEvent.emit(ScrollTarget.PRODUCT_LIST) }
        }
    }

    fun removeProduct(index: Int) {
        uiStateFlow.update { state ->
            val products = state.productList.filterIndexed { i, _ -> i != index }
            if (products.isEmpty()) state.clearProducts() else state.copy(productList = products)
        }
    }

    fun clearProducts() {
        uiStateFlow.update { it.clearProducts() }
    }

    /**
     * Reloads the editing info (the mandatory products and modules come with it).
     */
    fun retryProduct() {
        load()
    }

    /**
     * Confirmed alert: switching to pick-one clears the poll, images and products; switching to
     * another module drops the pick-one products. Then the module the user asked for opens.
     */
    fun removeModule(target: RemovalTarget) {
        if (target == RemovalTarget.PICK_ONE) {
            uiStateFlow.update { it.clearImagesAndProducts() }
            addPickOne()
            return
        }
        uiStateFlow.update { it.clearProducts() }
        when (target) {
            RemovalTarget.POLL -> createPoll()
            RemovalTarget.IMAGE -> onAddImage()
            RemovalTarget.PRODUCT -> addProduct()
            RemovalTarget.PICK_ONE -> Unit
        }
    }
    // endregion

    /**
     * Uploads the images that have no URL yet, creates the post, then reports its id and, when the
     * server gives one, the page to land on.
     */
    fun save() {
        val state = uiState.value
        if (isSaving.value) return
        if (state.category == null && state.hasMultipleCategories) {
            viewModelScope.launch { mutableShowCategoryDialogEvent.emit(state.categories) }
            return
        }
        if (!isRegistrable.value) {
            viewModelScope.launch { mutableFocusTitleEvent.emit(Unit) }
            return
        }
        isSaving.value = true
        viewModelScope.launch {
            runCatching {
                val pending = state.imageList.filter { it.imageUrl == null && it.file != null }
                val urls = uploadFile(pending.mapNotNull { it.file })
                var next = 0
                val images = state.imageList.map { image ->
                    if (image.imageUrl == null && image.file != null) image.copy(imageUrl = urls.getOrNull(next++)) else image
                }
                val uploaded = state.copy(imageList = images)
                uiStateFlow.update { it.copy(imageList = images) }
                talkLoungeRepository.createTalkLoungeTalk(uploaded.toCreateInput())
            }.onSuccess { info ->
                mutableUploadCompleteEvent.emit(info.talkId)
                info.redirectUrl?.let { mutableUploadFinishEvent.emit(it) }
            }.onFailure { error ->
                error.message?.takeIf { it.isNotBlank() }?.let { mutableToastMessageEvent.emit(it) }
            }
            isSaving.value = false
        }
    }

    companion object {
        private const val MAX_IMAGE_COUNT = 5
        private const val MIN_POLL_OPTION_COUNT = 2
        private val PRODUCT_PAGE =
            EPickSelectingProductConfiguration.ProductPickerPageId.PRODUCT_PICKER_TALK_LOUNGE_POST_WRITE_ADD_PRODUCT
        private val PICK_ONE_PAGE =
            EPickSelectingProductConfiguration.ProductPickerPageId.PRODUCT_PICKER_TALK_LOUNGE_POST_WRITE_PICK_ONE
    }
}
