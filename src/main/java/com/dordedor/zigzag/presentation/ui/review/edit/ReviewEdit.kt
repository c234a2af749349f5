package com.dordedor.zigzag.presentation.ui.review.edit

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.PhotoPickerResult
import com.dordedor.zigzag.lifecycle.SingleLiveEvent
import com.dordedor.zigzag.presentation.ui.review.writing.content.attachment.ReviewUploadableVideoSpecification
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The state of the review photo edit screen. The photos picked on the writing screen come in
 * through the intent ([ReviewPhotoEditActivity.ATTACHED_PHOTO_LIST_EXTRA]) together with how many
 * may be attached ([ReviewPhotoEditActivity.REMAIN_COUNT_EXTRA]); the screen filters them, then
 * submits them, and the user can add, delete, blur and select photos until saving.
 */
class ReviewEdit(savedStateHandle: SavedStateHandle) : ViewModel() {

    /** How many photos and videos the edited list may hold in all. */
    private val maxCount: Int =
        savedStateHandle.get<Int>(ReviewPhotoEditActivity.REMAIN_COUNT_EXTRA) ?: ReviewPhotoEditUiState.DEFAULT_REMAIN_COUNT

    private val imageList = MutableStateFlow<List<PhotoPickerResult>>(
        savedStateHandle.get<ArrayList<PhotoPickerResult>>(ReviewPhotoEditActivity.ATTACHED_PHOTO_LIST_EXTRA).orEmpty()
    )

    private val mutablePhotoList = MutableStateFlow<List<PhotoPickerResult>>(emptyList())

    /** The photos as edited so far; the screen returns this list when saving. */
    val photoList: StateFlow<List<PhotoPickerResult>> = mutablePhotoList.asStateFlow()

    private val mutableUiState = MutableStateFlow(buildUiState(emptyList(), 0))
    val uiState: StateFlow<ReviewPhotoEditUiState> = mutableUiState.asStateFlow()

    private val photoCountMessage = SingleLiveEvent<String>()

    /** A message to show when more photos were handed in than may be attached. */
    val photoCountLiveData: LiveData<String> = photoCountMessage

    /** The photos handed to the screen, before it filters out the ones that cannot be uploaded. */
    fun imageListFlow(): Flow<List<PhotoPickerResult>> = imageList

    fun uiStateFlow(): Flow<ReviewPhotoEditUiState> = uiState

    /** Replaces the handed-in photos with the uploadable ones. */
    fun setImageList(list: List<PhotoPickerResult>) {
        imageList.value = list
    }

    /**
     * Makes [photos] the edited list, keeping at most the allowed count; when some are left out,
     * the screen is told so.
     */
    fun submitPhotos(activity: Activity, photos: List<PhotoPickerResult>) {
        if (photos.size > maxCount) {
            photoCountMessage.value = activity.getString(R.string.review_writing_photo_upload_max_alert, maxCount)
        }
        update(photos.take(maxCount), 0)
    }

    /** Appends picked photos after the current ones, as many as may still be attached. */
    fun addPhotos(list: List<PhotoPickerResult>) {
        val current = mutablePhotoList.value
        val added = list.filterNot { picked -> current.any { it.uri == picked.uri } }
            .take((maxCount - current.size).coerceAtLeast(0))
        if (added.isEmpty()) return
        // The first added photo is selected, so the list scrolls to the new photos.
        update(current + added, current.size)
    }

    fun deletePhoto(position: Int) {
        val current = mutablePhotoList.value
        if (position !in current.indices) return
        val list = current.filterIndexed { index, _ -> index != position }
        update(list, mutableUiState.value.scrollPosition.coerceAtMost(list.lastIndex).coerceAtLeast(0))
    }

    fun selectThumbnail(position: Int) {
        if (position !in mutablePhotoList.value.indices) return
        update(mutablePhotoList.value, position)
    }

    /** Replaces the photo with the same uri, e.g. after face detection or a blur change. */
    fun updatePhoto(photo: PhotoPickerResult) {
        val list = mutablePhotoList.value.map { if (it.uri == photo.uri) photo else it }
        update(list, mutableUiState.value.scrollPosition)
    }

    private fun update(list: List<PhotoPickerResult>, scrollPosition: Int) {
        mutablePhotoList.value = list
        mutableUiState.value = buildUiState(list, scrollPosition)
    }

    private fun buildUiState(list: List<PhotoPickerResult>, scrollPosition: Int) = ReviewPhotoEditUiState(
        photoPickerResultList = list,
        scrollPosition = scrollPosition,
        remainCount = (maxCount - list.size).coerceAtLeast(0),
        videoRemainCount = (ReviewUploadableVideoSpecification.MAX_VIDEO_COUNT - list.count { it.isVideo }).coerceAtLeast(0),
    )
}
