package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.dordedor.zigzag.AppConfig
import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.ProductReviewProfileImage
import com.dordedor.zigzag.domain.model.UpdateProductReviewProfileInput
import com.dordedor.zigzag.domain.model.UploadImage
import com.dordedor.zigzag.domain.repository.ReviewRepository
import com.dordedor.zigzag.domain.repository.UploadRepository
import com.dordedor.zigzag.extension.getErrorMessage
import com.dordedor.zigzag.presentation.model.ReviewProfileImageItem
import com.dordedor.zigzag.presentation.ui.review.profile.edit.image.SelectedProfileImage
import com.dordedor.zigzag.presentation.util.ResourceProvider
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import uistate.ResultState

/**
 * The reviewer profile image dialog (ReviewProfileImageEditDialogFragment): the user picks one of the
 * default images or a photo of the device, and saving makes it the profile image on the server (a
 * photo is uploaded first).
 */
class ReviewProfileImageEditViewModel(
    private val defaultImageList: List<ProductReviewProfileImage>,
    profileImageUrl: String?,
    private val reviewRepository: ReviewRepository,
    private val uploadRepository: UploadRepository,
    private val resourceProvider: ResourceProvider,
) : ViewModel() {

    private val uploadImage = MutableStateFlow<UploadImage?>(null)

    /** The current profile image is selected at first when it is one of the default images. */
    private val selected = MutableStateFlow(
        SelectedProfileImage(defaultImage = defaultImageList.firstOrNull { it.imageUrl == profileImageUrl })
    )

    val itemList: StateFlow<List<ReviewProfileImageItem>> = combine(uploadImage, selected) { upload, selection ->
        buildList {
            add(ReviewProfileImageItem.Upload.Slot.Camera)
            if (upload != null) {
                add(ReviewProfileImageItem.Upload.Slot.Image(upload, selection.uploadImage == upload))
            }
            defaultImageList.forEach { image ->
                add(ReviewProfileImageItem.DefaultImage(image, selection.uploadImage == null && selection.defaultImage == image))
            }
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /** Whether there is an image to save (the done button). */
    val hasSelected: LiveData<Boolean> = selected.map { it.hasSelected() }.asLiveData()

    private val updateStateMutable = MutableStateFlow<ResultState<SelectedProfileImage>>(ResultState.Idle)
    val updateState: StateFlow<ResultState<SelectedProfileImage>> = updateStateMutable.asStateFlow()

    val isSaving: LiveData<Boolean> = updateStateMutable.map { it is ResultState.Loading }.asLiveData()

    private val openFullAgreementChannel = MutableSharedFlow<String>()
    /** The full terms of using one's own photo are to open, at this address. */
    val openFullAgreementEvent: SharedFlow<String> = openFullAgreementChannel.asSharedFlow()

    private val showToastChannel = MutableSharedFlow<String>()
    val showToastEvent: SharedFlow<String> = showToastChannel.asSharedFlow()

    /** What is selected, for the logs: "upload", "default" or "none". */
    val currentImageType: String
        get() = when {
            selected.value.uploadImage != null -> IMAGE_TYPE_UPLOAD
            selected.value.defaultImage != null -> IMAGE_TYPE_DEFAULT
            else -> IMAGE_TYPE_NONE
        }

    /** A photo of the device, saved to the cache, becomes the selection. */
    fun setUploadImage(image: UploadImage) {
        uploadImage.value = image
        selected.value = SelectedProfileImage(uploadImage = image)
    }

    fun selectDefaultImage(image: ProductReviewProfileImage) {
        selected.value = SelectedProfileImage(defaultImage = image)
    }

    fun openFullAgreement() = viewModelScope.launch {
        openFullAgreementChannel.emit(FULL_AGREEMENT_URL)
    }

    /** Saves the selection as the profile image; one save at a time. */
    fun save() = viewModelScope.launch {
        if (updateStateMutable.value is ResultState.Loading) return@launch
        val selection = selected.value
        if (!selection.hasSelected()) {
            showToastChannel.emit(resourceProvider.getString(R.string.review_profile_image_select))
            return@launch
        }
        updateStateMutable.value = ResultState.Loading
        runCatching {
            val upload = selection.uploadImage
            if (upload != null) {
                val file = checkNotNull(upload.file) { "no file to upload" }
                val extension = file.extension.ifEmpty { DEFAULT_EXTENSION }
                val urlInfo = reviewRepository.getReviewUploadPresignedUrlList(listOf(extension)).first()
                uploadRepository.uploadToPresignedUrl(urlInfo.presignedUrl, file, null)
                reviewRepository.updateProductReviewProfile(UpdateProductReviewProfileInput(imageObjectKey = urlInfo.objectKey))
                SelectedProfileImage(uploadImage = upload.copy(objectKey = urlInfo.objectKey, imageUrl = urlInfo.cfUrl))
            } else {
                val image = checkNotNull(selection.defaultImage)
                reviewRepository.updateProductReviewProfile(
                    UpdateProductReviewProfileInput(imageObjectKey = image.imageObjectKey, imageId = image.id)
                )
                selection
            }
        }.onSuccess {
            updateStateMutable.value = ResultState.Success(it)
        }.onFailure {
            updateStateMutable.value = ResultState.Failure(it)
            showToastChannel.emit(it.getErrorMessage())
        }
    }

    companion object {
        const val IMAGE_TYPE_UPLOAD = "upload"
        const val IMAGE_TYPE_DEFAULT = "default"
        const val IMAGE_TYPE_NONE = "none"
        private const val DEFAULT_EXTENSION = "jpg"

        /** The terms of using one's own photo as the profile image, on the app's web origin. */
        val FULL_AGREEMENT_URL: String
            get() = "${AppConfig.hostUrl}/review/profile-image-agreement"
    }
}
