/*
 * Runs a photo picker screen: it loads albums and images from two repositories, keeps everything
 * the view shows in a single PickerState, and derives the visibility and title flows from that
 * state, the selection and the gallery permission. Data takes this path: setGalleryPermission
 * calls reloadIfNeeded, which calls loadAlbums when no album is chosen yet; loadAlbums calls
 * loadItemList, which calls updateImageList, which publishes Success. User taps go through
 * canSelect and then toggleSelection or singleSelect, depending on mode. One-shot requests such as
 * the camera, permissions, toasts and the finish signal go out as SharedFlow events. A camera shot
 * comes back through processCameraResult, which stores its uri so the next updateImageList can
 * select the new photo. The state getter and restore carry the selection across recreation as a
 * Parcelable.
 */
package com.dordedor.zigzag.presentation.ui.photo_picker

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import android.text.SpannableString

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.GalleryPermission
import com.dordedor.zigzag.domain.model.PhotoFilteringType
import com.dordedor.zigzag.domain.model.PhotoPickerAlbum
import com.dordedor.zigzag.domain.model.PhotoPickerImage
import com.dordedor.zigzag.domain.exception.NoDataException

import com.dordedor.zigzag.extension.mapState
import com.dordedor.zigzag.extension.highlightText as setHighlight

import com.dordedor.zigzag.presentation.util.ResourceProvider

import com.dordedor.zigzag.presentation.ErrorType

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

import na.PhotoPickerItem

import repository.PhotoAlbumRepository
import repository.PhotoPickerRepository

/**
 * Keeps its state in plain fields and MutableStateFlows and exposes it as read-only flows. The
 * order of selectedImageList sets each image's selection number. itemList is rebuilt only when a
 * new image list is loaded, so a selection change alone does not refresh the items already
 * published.
 */
class PhotoPickerViewModel(
    val photoPickerRepository: PhotoPickerRepository,
    val photoAlbumRepository: PhotoAlbumRepository,
    val resourceProvider: ResourceProvider,
    val configuration: PhotoPickerConfiguration,
) : ViewModel() {

    // region property
    /**
     * bucketId 가 -1 인 기본 앨범.
     */
    private var selectedAlbum: PhotoPickerAlbum? = null

    /**
     * 전체 앨범 목록.
     */
    private var albumList: List<PhotoPickerAlbum>? = null

    /**
     * 선택된 이미지 목록.
     */
    private val selectedImageList = MutableStateFlow<List<PhotoPickerImage>>(emptyList())

    /**
     * 최신으로 활성화된 이미지.
     */
    private val activatedImage = MutableStateFlow<PhotoPickerImage?>(null)

    /**
     * 카메라로 촬영한 이미지.
     */
    private var cameraUri: Uri? = null

    /**
     * 사진 선택 가능 여부 검사 람다.
     *
     * - 트루이면 `선택 가능`, 폴스이면 `선택 불가능`.
     */
    var shouldPickPhoto: (PhotoPickerImage) -> Boolean = { true }

    /**
     * 최상단 스크롤이 필요한지 여부.
     *
     * - 카메라 촬영 후 설정된다.
     */
    private var scrollToTopPending: Boolean = false

    /**
     * 이미지 목록 관련 상태.
     *
     * - [Loading] 로딩중.
     * - [Requesting] 권한 요청중.
     * - [Idle] 초기 상태.
     * - [Success] 테이터 조회 성공.
     * - [Error] 테이터 조회 에러.
     */
    internal val pickerStateMutable = MutableStateFlow<PickerState>(PickerState.Idle)

    /**
     * 이미지 목록 관련 상태.
     *
     * - [Loading] 로딩중.
     * - [Requesting] 권한 요청중.
     * - [Idle] 초기 상태.
     * - [Success] 테이터 조회 성공.
     * - [Error] 테이터 조회 에러.
     */
    val pickerState = pickerStateMutable.asStateFlow()

    /**
     * 이미지 아이템 목록 정보.
     */
    val itemList: StateFlow<List<PhotoPickerItem>> = pickerState.mapState { state ->
        (state as? PickerState.Success)?.itemList ?: emptyList()
    }

    /**
     * `갤러리권한` 설정.
     */
    private val galleryPermission = MutableStateFlow<GalleryPermission?>(null)

    /**
     * `권한 부분허용` 안내의 가시성.
     */
    val isVisibleLimitedGalleryPermission: StateFlow<Boolean> = galleryPermission
        .combine(pickerState) { p, s -> p == GalleryPermission.ALLOW_LIMITED && s is PickerState.Success }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * 선택된 앨범명.
     */
    internal val selectedAlbumFlow = MutableStateFlow<PhotoPickerAlbum?>(null)
    /**
     * When no album is set yet, the name falls back to the "recent" string resource, so the
     * selector label is never empty.
     */
    val selectedAlbumName: StateFlow<String> = selectedAlbumFlow.mapState {
        it?.name ?: resourceProvider.getString(R.string.photo_picker_album_recent)
    }

    /**
     * 미리보기에서 보여질 이미지.
     */
    val previewImage = activatedImage.asStateFlow()

    /**
     * 미리보기의 가시성.
     *
     * - 미리보기 설정이 켜져 있고, [previewImage] 가 있으며 [pickerState] 가 성공 상태일 때 노출.
     */
    val isVisiblePreview = previewImage.combine(pickerState) { i, s ->
        configuration.isShowPreview && i != null && s is PickerState.Success
    }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * 다음 타이틀.
     *
     *
     * - `단일선택`인 경우 [PhotoPickerSelectionMode.doneText] 값이 출력.
     * - `다중선택`인 경우 선택 갯수에 따른 형식 문자열 출력
     *   - 선택이 안된 상태일 경우는 빈 문자열 반환.
     */
    val nextTitle: StateFlow<CharSequence> = selectedImageList.mapState {
        // The order of these branches matters: an empty selection yields "" in both modes, and
        // isVisibleNextTitle hides the title because of it. Otherwise single mode shows the
        // configured doneText unchanged.
        when {
            it.isEmpty() -> ""
            configuration.selectionMode is PhotoPickerSelectionMode.Single -> {
                (configuration.selectionMode as PhotoPickerSelectionMode.Single).doneText
            }

            else -> {
                // In multiple mode, three selected images give the next string followed by "(3)".
                // The same "(3)" text is then passed as the part to highlight in pink_400.
                val count = "(${it.size})"
                val fullString = "${resourceProvider.getString(R.string.next)} $count"
                SpannableString(fullString).setHighlight(
                    count,
                    resourceProvider.getColor(R.color.pink_400),
                )
            }
        }
    }

    /**
     * `다음` 타이틀의 가시성.
     */
    val isVisibleNextTitle = nextTitle.combine(pickerState) { n, s ->
        n.isNotEmpty() && s is PickerState.Success
    }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * 오류 상태이면 해당 에러 타입 정보. 아니면 널.
     */
    val errorType: StateFlow<ErrorType?> = pickerState.mapState {
        // Only the Error state produces a type; Loading, Requesting, Idle and Success all map to
        // null, which drives hasError below.
        when (it) {
            is PickerState.Error -> it.errorType
            else -> null
        }
    }

    /**
     * 오류 상태인지 뷰의 가시성을 위한 테이터 정보.
     */
    val hasError: StateFlow<Boolean> = errorType.mapState {
        it != null
    }

    /**
     * 로딩 상태인지 뷰의 가시성을 위한 테이터 정보.
     */
    val isLoading: StateFlow<Boolean> = pickerState.mapState { it is PickerState.Loading }

    /**
     * 미리보기 카메라 가시성.
     * - `미리보기` [isVisiblePreview]
     */
    val isVisibleSmallCamera: StateFlow<Boolean> = isVisiblePreview

    /**
     * 라지 카메라 가시성.
     *
     * - `갤러리권한` 거부 상태일 경우
     * - `미리보기` [isVisiblePreview]
     */
    val isVisibleLargeCamera: StateFlow<Boolean> = isVisibleSmallCamera.combine(galleryPermission) { isVisiblePreview, permission ->
        !isVisiblePreview && permission?.isAllowed != true
    }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * 권한 설정 허용 버튼.
     *
     * - 미디어 권한 부분 허용시에만 노출.
     */
    val isVisiblePermissionSettings: StateFlow<Boolean> = errorType.mapState {
        // Shown only when a load failed as NoDataException while the permission was ALLOW_LIMITED;
        // see toErrorType.
        it == ErrorType.PHOTO_PICKER_LIMITED_PERMISSION_MEDIA
    }

    /**
     * 앨범 셀렉터 뷰의 가시성.
     */
    val isVisibleAlbumSelector: StateFlow<Boolean> = selectedAlbumFlow.combine(pickerState) { a, s ->
        a != null && s is PickerState.Success
    }.stateIn(viewModelScope, SharingStarted.Eagerly, false)
    // endregion

    // region event
    private val openAlbumChannel = MutableSharedFlow<List<PhotoPickerAlbum>?>()
    /**
     * Each event flow in this region wraps a MutableSharedFlow with no replay, so emit waits for
     * current collectors, and a value emitted while nothing collects is dropped. The album event
     * carries albumList, which stays null until loadAlbums has stored a list.
     */
    val openAlbumEvent = openAlbumChannel.asSharedFlow()

    private val requestGalleryPermissionChannel = MutableSharedFlow<Unit>()
    val requestGalleryPermissionEvent = requestGalleryPermissionChannel.asSharedFlow()

    private val requestCameraPermissionChannel = MutableSharedFlow<Unit>()
    val requestCameraPermissionEvent = requestCameraPermissionChannel.asSharedFlow()

    internal val openCameraChannel = MutableSharedFlow<Unit>()
    val openCameraEvent = openCameraChannel.asSharedFlow()

    internal val openCameraPermissionPopupChannel = MutableSharedFlow<Unit>()
    val openCameraPermissionPopupEvent = openCameraPermissionPopupChannel.asSharedFlow()

    private val openPermissionSettingsChannel = MutableSharedFlow<Unit>()
    val openPermissionSettingsEvent = openPermissionSettingsChannel.asSharedFlow()

    /**
     * Emitted after every accepted tap, whether that tap added or removed the image.
     */
    private val didPickPhotoChannel = MutableSharedFlow<PhotoPickerImage>()
    val didPickPhotoEvent = didPickPhotoChannel.asSharedFlow()

    private val finishPickingChannel = MutableSharedFlow<List<PhotoPickerImage>>()
    val finishPickingEvent = finishPickingChannel.asSharedFlow()

    private val showToastChannel = MutableSharedFlow<String>()
    val showToastEvent = showToastChannel.asSharedFlow()
    // endregion

    // region action
    private fun canSelect(item: PhotoPickerItem.Image): Boolean = when {
        // Checks run in order. The caller's shouldPickPhoto refuses silently. A screenshot under
        // the screenshot limit and a new pick at the count limit each show a toast. With a limit
        // of 5 and 5 already selected, tapping an unselected image is refused, but tapping a
        // selected one still passes, so the user can deselect at the limit.
        shouldPickPhoto.invoke(item.data).not() -> {
            false
        }

        item.data.isScreenShot && configuration.isLimitScreenshot -> {
            showToast(resourceProvider.getString(R.string.photo_picker_filtered_screenshot))
            false
        }

        item.isSelected.not() && configuration.isMultipleMode() && isLimitReached -> {
            showToast(resourceProvider.getString(R.string.photo_picker_limited_count, configuration.getLimitCount()))
            false
        }

        else -> true
    }

    /**
     *  `스크린샷` 미노출 설정인 경우, 스크린샷 필터 유형 반환.
     */
    private fun PhotoPickerImage.screenshotFilterType(): PhotoFilteringType? {
        // Returns SCREEN_SHOT only when the configuration limits screenshots; otherwise no image
        // is marked as filtered.
        return when {
            configuration.isLimitScreenshot && isScreenShot -> {
                PhotoFilteringType.SCREEN_SHOT
            }

            else -> null
        }
    }

    /**
     * `List<PhotoPickerImage>` 형식의 데이터를 아이템 목록으로 변환.
     */
    private fun List<PhotoPickerImage>.toItems(): List<PhotoPickerItem.Image> = map {
        // Previewing and selection index are read from activatedImage and selectedImageList when
        // the list is mapped. The fifth argument is true only for unfiltered images in multiple
        // mode.
        val filterType = it.screenshotFilterType()
        PhotoPickerItem.Image(
            it,
            it.checkPreviewing(),
            selectedIndexOf(it),
            filterType,
            filterType == null && configuration.isMultipleMode(),
            configuration.selectedMask,
        )
    }

    /**
     * 선택 상태여부를 포함한 반환.
     */
    private fun PhotoPickerItem.Image.withSelectionState(): PhotoPickerItem.Image = copy(
        isPreviewing = data.checkPreviewing(),
        selectedIndex = selectedIndexOf(data),
    )

    /**
     * 필요한 경우 이미지 목록 갱신.
     * - 이미지 목록 조회. [PhotoPickerRepository.loadImageList]
     * - 선택된 이미지 존재 여부 확인 조회. [PhotoPickerRepository.loadImage]
     */
    private fun reloadIfNeeded(): Job = viewModelScope.launch {
        // Skips the whole refresh while a load is showing Loading, so two loads never overlap from
        // this entry point.
        if (isLoading.value) return@launch

        // 선택된 앨범이 없으면 앨범 목록부터 조회.
        val currentBucketId = selectedAlbumFlow.value
        // With no album chosen there are no images to compare, so the full album load runs
        // instead. That load also loads the first album's images.
        if (currentBucketId == null) {
            loadAlbums()
            return@launch
        }

        runCatching {
            val bucketId = currentBucketId.bucketId
            // Reads the previous images from the published Success list; any other state gives an
            // empty list, so the new list is always applied in that case.
            val previousImageList = itemList.value.filterIsInstance<PhotoPickerItem.Image>().map { it.data }
            val newImageList = photoPickerRepository.loadImageList(bucketId)

            // Despite its name, this value is true when the selection is unchanged. The list is
            // rebuilt when the images differ or when pruning removed a selection, so the selection
            // indexes match the pruned list. No Loading state is set, so the old list stays
            // visible during the refresh.
            val isSelectionModified: Boolean = validateSelectedImageList()
            if (previousImageList != newImageList || isSelectionModified.not()) {
                updateImageList(list = newImageList)
            }
        }.onFailure(::handleLoadError)
    }

    /**
     * 선택 이미지 상태 갱신.
     *
     * - 선택 목록에 변경이 없으면 true, 변경되었으면 false.
     */
    private suspend fun validateSelectedImageList(): Boolean {
        // Re-reads each selected image by id. An image whose lookup throws, or yields null, is
        // dropped from the selection, and the order of the survivors is kept.
        val currentNonNullList = selectedImageList.value.mapNotNull { image ->
            runCatching {
                photoPickerRepository.loadImage(image.id)
            }.getOrNull()
        }

        // Returns true here without emitting anything, so nothing downstream recomputes when every
        // selected image still loads.
        if (currentNonNullList == selectedImageList.value) {
            return true
        }
        selectedImageList.emit(currentNonNullList)

        // 활성화 전환.
        val currentActivatedImage = activatedImage.value
        // If the activated image was dropped and selections remain, the most recent remaining pick
        // becomes the preview. If none remain, activatedImage keeps its old value.
        if (currentActivatedImage != null && currentNonNullList.isNotEmpty() && !currentNonNullList.contains(currentActivatedImage)) {
            activatedImage.emit(currentNonNullList.last())
        }

        return false
    }

    /**
     * [PhotoPickerItem.Image] 을 선택한다.
     */
    fun selectItem(item: PhotoPickerItem.Image) = viewModelScope.launch {
        // canSelect may already have queued a toast; a refused tap emits no pick event.
        if (!canSelect(item)) {
            return@launch
        }

        if (configuration.isMultipleMode()) {
            toggleSelection(item)
        } else {
            singleSelect(item)
        }
        didPickPhotoChannel.emit(item.data)
    }

    // region selection steps for SelectItemCoroutine (each hands over to the private step of the same meaning)
    internal fun canSelectItem(item: PhotoPickerItem.Image): Boolean = canSelect(item)

    /**
     * These wrappers expose the private selection steps unchanged, so other code in the module can
     * run the same sequence as selectItem one step at a time.
     */
    internal fun selectSingle(item: PhotoPickerItem.Image) = singleSelect(item)

    internal fun toggleItemSelection(item: PhotoPickerItem.Image) = toggleSelection(item)

    internal fun imageWithSelectionState(item: PhotoPickerItem.Image): PhotoPickerItem.Image = item.withSelectionState()

    /**
     * Returns the same MutableStateFlow, typed as read-only, so callers see every later change.
     */
    internal val selectedImages: StateFlow<List<PhotoPickerImage>>
        get() = selectedImageList

    internal suspend fun emitPickedPhoto(image: PhotoPickerImage) = didPickPhotoChannel.emit(image)

    internal suspend fun emitFinishPicking(images: List<PhotoPickerImage>) = finishPickingChannel.emit(images)
    // endregion

    fun setGalleryPermission(permission: GalleryPermission) {
        // On the first call, while the state is Idle, a denial asks for permission instead of
        // being recorded, and the state moves to Requesting. A later denial arrives while the
        // state is Requesting: it is stored and becomes the no-permission error.
        if (pickerState.value == PickerState.Idle && !permission.isAllowed) {
            requestGalleryPermission()
            return
        }

        galleryPermission.value = permission
        if (permission.isAllowed) {
            reloadIfNeeded()
        } else {
            pickerStateMutable.value = PickerState.Error(ErrorType.PHOTO_PICKER_NO_PERMISSION_MEDIA)
        }
    }

    /**
     * 카메라 사용 권한 셋업.
     */
    fun setCameraPermission(isAllowed: Boolean) = viewModelScope.launch {
        // A denial only opens the explanation popup; the camera event is emitted only when access
        // is granted.
        if (!isAllowed) {
            openCameraPermissionPopupChannel.emit(Unit)
            return@launch
        }

        openCameraChannel.emit(Unit)
    }

    /**
     * The request event is emitted first and Requesting is set afterwards, so the Idle check in
     * setGalleryPermission no longer matches once it completes.
     */
    private fun requestGalleryPermission() = viewModelScope.launch {
        requestGalleryPermissionChannel.emit(Unit)
        pickerStateMutable.emit(PickerState.Requesting)
    }

    fun openPermissionSettings() = viewModelScope.launch {
        openPermissionSettingsChannel.emit(Unit)
    }

    /**
     * 최적의 오류 타입을 반환.
     */
    private fun Throwable.toErrorType(): ErrorType {
        // A NoDataException becomes NO_DATA, a no-permission error or a limited-permission error,
        // depending on the stored permission; every other throwable becomes SERVER.
        return when (this) {
            is NoDataException -> {
                // An empty result is explained by the permission level. Denied maps to
                // no-permission, limited maps to limited-permission, and allowed or unknown maps
                // to no-data. Any other exception maps to SERVER.
                when (galleryPermission.value) {
                    null -> ErrorType.NO_DATA
                    GalleryPermission.DO_NOT_ALLOW -> ErrorType.PHOTO_PICKER_NO_PERMISSION_MEDIA
                    GalleryPermission.ALLOW_LIMITED -> ErrorType.PHOTO_PICKER_LIMITED_PERMISSION_MEDIA
                    else -> ErrorType.NO_DATA
                }
            }

            else -> ErrorType.SERVER
        }
    }

    /**
     * The album is stored before loading, so the selector name updates while Loading is shown.
     */
    fun setAlbum(album: PhotoPickerAlbum) = viewModelScope.launch {
        selectedAlbumFlow.value = album
        loadItemList(bucketId = album.bucketId)
    }

    /**
     * In multiple mode the limit is checked before asking for the camera, so a full selection
     * never opens the camera. Single mode never blocks here.
     */
    fun takePictures() = viewModelScope.launch {
        if (configuration.isMultipleMode() && isLimitReached) {
            showToast(resourceProvider.getString(R.string.photo_picker_limited_count, configuration.getLimitCount()))
            return@launch
        }
        requestCameraPermissionChannel.emit(Unit)
    }

    /**
     * Does nothing while the selection is empty, so the finish event always carries at least one
     * image.
     */
    fun onClickNext() = viewModelScope.launch {
        if (selectedImageList.value.isNotEmpty()) {
            finishPickingChannel.emit(selectedImageList.value)
        }
    }

    /**
     * 이미지 갱신.
     */
    fun reload() {
        // With no album chosen, albums are loaded from scratch; otherwise the selected album's
        // images are reloaded.
        val currentBucketId = selectedAlbumFlow.value
        if (currentBucketId == null || loadItemList(bucketId = currentBucketId.bucketId) == null) {
            loadAlbums()
        }
    }

    /**
     * Sends null when no album list has been loaded yet.
     */
    fun openAlbum() = viewModelScope.launch { openAlbumChannel.emit(albumList) }

    /**
     * [PhotoAlbumRepository.loadAlbumList] 전체 앨범 목록 조회.
     */
    private fun loadAlbums() = viewModelScope.launch {
        // Stores the full list and keeps the album with bucketId -1 as the fallback for empty
        // albums; that fallback is null if no such album exists. An empty list makes first() throw
        // NoSuchElementException, which toErrorType maps to SERVER.
        pickerStateMutable.emit(PickerState.Loading)

        runCatching {
            val list = photoAlbumRepository.loadAlbumList()
            albumList = list
            selectedAlbum = list.firstOrNull { it.bucketId == -1L }
            val firstAlbum = list.first()
            loadItemList(bucketId = firstAlbum.bucketId)
            selectedAlbumFlow.value = firstAlbum
        }.onFailure {
            pickerStateMutable.emit(
                PickerState.Error(it.toErrorType()),
            )
        }
    }

    /**
     * [PhotoPickerRepository.loadImageList] 현재 선택된 앨범의 이미지 목록 조회.
     */
    internal fun loadItemList(
        bucketId: Long,
    ): Job = viewModelScope.launch {
        // Shows Loading first. On success the items are published by updateImageList in its own
        // coroutine; failures map through toErrorType.
        pickerStateMutable.emit(PickerState.Loading)

        runCatching {
            photoPickerRepository.loadImageList(bucketId)
        }.onSuccess { list ->
            updateImageList(list = list)
        }.onFailure {
            pickerStateMutable.emit(
                PickerState.Error(it.toErrorType()),
            )
        }
    }

    /**
     * Launched, so callers such as canSelect can post a toast without suspending.
     */
    private fun showToast(message: String) = viewModelScope.launch {
        showToastChannel.emit(message)
    }

    private fun handleLoadError(error: Throwable) {
        // 이미지 목록이 없을 경우
        // 1) 현재 앨범이 기본 앨범과 다를 경우 -> 기본 앨범으로 초기화해서 보여줌
        // 2) 없음을 보여줌.
        if (error is NoDataException) {
            // An empty album other than the default one falls back to the default album by calling
            // setAlbum, which reloads. An empty default album, or no default at all, shows the
            // error instead. Other exception types are ignored here.
            if (selectedAlbumFlow.value != selectedAlbum && selectedAlbum != null) {
                setAlbum(selectedAlbum ?: return)
            } else {
                pickerStateMutable.value = PickerState.Error(errorType = error.toErrorType())
            }
        }
    }

    /**
     * 이미지 데이터 셋 업데이트.
     */
    private fun updateImageList(list: List<PhotoPickerImage>) = viewModelScope.launch {
        // Publishes the new items first, so selectItemByUri below can find the camera photo in
        // them.
        pickerStateMutable.emit(
            PickerState.Success(itemList = list.toItems()),
        )

        // The pending camera uri is cleared before the lookup, so it is consumed once even when no
        // item matches it.
        val currentCamera = cameraUri
        if (currentCamera != null) {
            cameraUri = null
            // Goes through selectItem, so canSelect still applies; a camera photo that would pass
            // the multiple-mode limit is not selected.
            selectItemByUri(currentCamera)
        }
    }

    /**
     * 이미지를 이미지 `Uri` 텍스트를 기반으로 선택 처리.
     */
    private fun selectItemByUri(uri: Uri) {
        // Searches only the currently published Success list; in any other state nothing is found.
        val imageItem = (pickerState.value as? PickerState.Success)
            ?.itemList
            ?.firstOrNull { target ->
                target is PhotoPickerItem.Image && target.data.uri == uri
            }

        if (imageItem != null && imageItem is PhotoPickerItem.Image) {
            selectItem(imageItem)
        }
    }

    /**
     * 다중 선택 모드의 아이템 선택 토글.
     */
    private fun toggleSelection(item: PhotoPickerItem.Image) {
        // In multiple mode with preview on, the first tap on a selected image that is not
        // previewed only moves the preview to it; a second tap removes it. After a removal, the
        // most recently picked image that remains becomes the preview.
        val currentSelectedImages = selectedImageList.value.toMutableList()
        when {
            (item.isSelected) -> {
                // 이미 선택된 상태면서 미리보기가 아닌 경우
                // 해당 아이템을 미리보기로 바꿔주고 종료.
                if (activatedImage.value != item.data && configuration.isShowPreview) {
                    activatedImage.value = item.data
                } else {
                    currentSelectedImages.remove(item.data)
                    if (currentSelectedImages.isNotEmpty()) {
                        activatedImage.value = currentSelectedImages.last()
                    }
                }
            }

            else -> {
                // Guards against duplicates, since the position in this list is the item's
                // selection number.
                if (currentSelectedImages.contains(item.data).not()) {
                    currentSelectedImages.add(item.data)
                }
                activatedImage.value = item.data
            }
        }
        // The list is assigned once at the end, so nextTitle and the other derived flows recompute
        // once per tap.
        selectedImageList.value = currentSelectedImages
    }

    /**
     * Tapping the selected image clears both the selection and the preview; tapping any other
     * image replaces the selection with just that image.
     */
    private fun singleSelect(item: PhotoPickerItem.Image) {
        val currentSelectedImages = selectedImageList.value.toMutableList()
        when {
            item.isSelected -> {
                currentSelectedImages.remove(item.data)
                activatedImage.value = null
            }

            else -> {
                currentSelectedImages.clear()
                currentSelectedImages.add(item.data)
                activatedImage.value = item.data
            }
        }
        selectedImageList.value = currentSelectedImages
    }

    private fun selectedIndexOf(image: PhotoPickerImage): Int? {
        // The index is zero-based in pick order; for example, the second image picked gives 1. An
        // unselected image gives null rather than -1.
        val index = selectedImageList.value.indexOf(image)
        if (index >= 0) {
            return index
        }
        return null
    }

    /**
     * Always false when the configuration hides the preview, even for the activated image.
     */
    private fun PhotoPickerImage.checkPreviewing(): Boolean {
        return activatedImage.value == this && configuration.isShowPreview
    }
    // endregion

    // region handler
    /**
     * 최상단으로 스크롤 해야하는지 여부를 반환하고 초기화.
     */
    fun consumeScrollToTop(): Boolean {
        // Reads and clears the flag, so each camera result triggers at most one scroll to the top.
        val currentRequest = scrollToTopPending
        scrollToTopPending = false
        return currentRequest
    }

    /**
     * 카메라 촬영 처리 후속.
     */
    fun processCameraResult(uri: Uri?) {
        // Resets the album to the default one. If that default is null, reload loads the albums
        // again. Either way, updateImageList later selects the photo at this uri. A null uri just
        // reloads.
        cameraUri = uri
        selectedAlbumFlow.value = selectedAlbum
        scrollToTopPending = true
        reload()
    }

    /**
     * 선택 가능 갯수에 도달했는지 여부.
     */
    private val isLimitReached: Boolean
        get() = selectedImageList.value.size >= configuration.getLimitCount()

    /**
     * 현재 상태 반환.
     */
    val state: PhotoPickerState
        get() = PhotoPickerState(
            selectedAlbum = selectedAlbumFlow.value,
            activatedImage = activatedImage.value,
            selectedImageList = selectedImageList.value,
        )

    /**
     * 상태 복원.
     */
    fun restore(
        photoPickerState: PhotoPickerState,
    ) {
        // Only restores values; no load starts here. A restored album makes the next
        // reloadIfNeeded load its images directly instead of loading albums first.
        selectedAlbumFlow.update { photoPickerState.selectedAlbum }
        activatedImage.update { photoPickerState.activatedImage }
        // A null list from the parcel becomes an empty selection.
        selectedImageList.update { photoPickerState.selectedImageList ?: emptyList() }
    }

    /**
     * Parcelled by hand: each nullable field is written as an int flag, 1 for present or 0 for
     * null, followed by its data. The list also writes its size before its items. createFromParcel
     * must read in exactly this order.
     */
    data class PhotoPickerState(
        val selectedAlbum: PhotoPickerAlbum?,
        val activatedImage: PhotoPickerImage?,
        val selectedImageList: List<PhotoPickerImage>?,
    ) : Parcelable {

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Inside apply, writeToParcel resolves to the album's own method, because apply's
            // receiver is the nearest implicit receiver. apply returns that non-null receiver, so
            // the run branch runs only for null.
            selectedAlbum?.apply {
                dest.writeInt(1)
                writeToParcel(dest, flags)
            } ?: kotlin.run {
                dest.writeInt(0)
            }

            activatedImage?.apply {
                dest.writeInt(1)
                writeToParcel(dest, flags)
            } ?: kotlin.run {
                dest.writeInt(0)
            }

            selectedImageList?.apply {
                dest.writeInt(1)
                dest.writeInt(size)
                forEach {
                    it.writeToParcel(dest, flags)
                }
            } ?: kotlin.run {
                dest.writeInt(0)
            }
        }

        /**
         * Returns 0 because none of the written fields carry file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Naming the companion CREATOR gives the class a static CREATOR field, which Android looks
         * up to rebuild Parcelable values.
         */
        companion object CREATOR : Parcelable.Creator<PhotoPickerState> {
            override fun createFromParcel(parcel: Parcel): PhotoPickerState =
                PhotoPickerState(
                    selectedAlbum = when {
                        // Each flag read here pairs with a flag written by writeToParcel; changing
                        // either order misaligns every later field.
                        parcel.readInt() == 0 -> null
                        else -> PhotoPickerAlbum.CREATOR.createFromParcel(parcel)
                    },
                    activatedImage = when {
                        parcel.readInt() == 0 -> null
                        else -> PhotoPickerImage.CREATOR.createFromParcel(parcel)
                    },
                    selectedImageList = if (parcel.readInt() != 0) {
                        // The size read here comes before the items, matching the order
                        // writeToParcel wrote them in; the ArrayList is sized to it in advance.
                        val size = parcel.readInt()
                        ArrayList<PhotoPickerImage>(size).apply {
                            for (i in 0 until size) {
                                add(PhotoPickerImage.CREATOR.createFromParcel(parcel))
                            }
                        }
                    } else {
                        null
                    },
                )

            override fun newArray(size: Int): Array<PhotoPickerState?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * pickerState starts at Idle. It becomes Requesting only while the gallery permission is being
     * asked for. Loading, Success and Error follow the album and image loads.
     */
    sealed class PickerState {
        object Loading : PickerState()
        object Requesting : PickerState()
        object Idle : PickerState()
        data class Success(val itemList: List<PhotoPickerItem>) : PickerState()
        data class Error(val errorType: ErrorType, val error: Throwable? = null) : PickerState()
    }
    // endregion
}
