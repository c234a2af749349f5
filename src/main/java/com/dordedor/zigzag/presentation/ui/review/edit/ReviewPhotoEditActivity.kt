package com.dordedor.zigzag.presentation.ui.review.edit

import android.graphics.Rect
import android.view.View
import androidx.core.view.isGone
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.PhotoPickerResult
import com.dordedor.zigzag.presentation.ui.review.writing.content.attachment.ReviewUploadableVideoSpecification
import com.dordedor.zigzag.util.SingleToast
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout

internal class ReviewPhotoEditActivity {
    /**
     * Both sides get the offset, so adjacent items end up two spacing_6 widths apart.
     */
    private class Spacing6Decoration(private val recyclerView: RecyclerView) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            outRect.right = recyclerView.resources.getDimensionPixelSize(R.dimen.spacing_6)
            outRect.left = recyclerView.resources.getDimensionPixelSize(R.dimen.spacing_6)
        }
    }

    private class Spacing4Decoration(private val recyclerView: RecyclerView) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            outRect.right = recyclerView.resources.getDimensionPixelSize(R.dimen.spacing_4)
            outRect.left = recyclerView.resources.getDimensionPixelSize(R.dimen.spacing_4)
        }
    }

    private fun CoroutineScope.initObserverCoroutine() {
        // Each collector suspends for as long as its flow runs, so each needs its own launch;
        // called in sequence, the second would never start.
        launch {
            imageListObserverCoroutine()
        }

        launch {
            observeThumbnailCoroutine()
        }
    }

    private suspend fun imageListObserverCoroutine() {
        // collectLatest cancels an unfinished load when a newer list arrives, so only the latest
        // list gets filtered and submitted.
        viewModel.imageListFlow().collectLatest { newImageList ->
            loadImageListCoroutine(newImageList)
        }
    }

    private suspend fun loadImageListCoroutine(imageList: List<PhotoPickerResult>) {
        // If the filtered result is not a List<PhotoPickerResult>, the method returns before the
        // view model is updated or anything is submitted.
        val uploadableCandidates = ReviewUploadableVideoSpecification.filterUploadableCandidates(activity = this, imageList) { text ->
            SingleToast.showToast(text)
        } as? List<PhotoPickerResult> ?: return

        viewModel.setImageList(uploadableCandidates)
        onPhotosSelected(uploadableCandidates)

        // Submitting is limited to 30 seconds; a timeout only shows a toast.
        runCatching {
            withTimeout(TimeUnit.SECONDS.toMillis(30L)) { submitPhotosCoroutine(uploadableCandidates) }
        }.onFailure { e ->
            when (e) {
                is TimeoutCancellationException -> {
                    SingleToast.showToast("")
                }
            }
        }
    }

    private fun submitPhotosCoroutine(photos: List<PhotoPickerResult>) {
        viewModel.submitPhotos(activity = this, photos)
    }

    private suspend fun observeThumbnailCoroutine() {
        viewModel.uiStateFlow().collectLatest { state ->
            bindPhotoListCoroutine(state)
        }
    }

    private fun bindPhotoListCoroutine(state: PhotoEditUiState) {
        // The callback runs once the new list is committed, so the scroll position refers to the
        // new items; post then defers it past the pending layout.
        photoAdapter.submitList(state.items) {
            postScrollPhotoList(state)
        }

        binding.rvPhotoList.isGone = state.isPhotoListEmpty
        binding.rvThumbnail.isGone = state.isPhotoListEmpty

        thumbnailAdapter.submitList(state.items) {
            postScrollThumbnail(state)
        }

        // The no-photo group is visible exactly when both lists are hidden.
        binding.groupTvNoPhoto.isGone = state.isPhotoListEmpty.not()

        binding.cancelButton.isActivated = state.hasRemainCount
        binding.saveButton.isEnabled = state.hasPhotos
    }

    private fun postScrollPhotoList(state: PhotoEditUiState) {
        binding.rvPhotoList.post {
            scrollPhotoList(state)
        }
    }

    private fun scrollPhotoList(state: PhotoEditUiState) {
        binding.rvPhotoList.smoothScrollToPosition(state.currentScrollPosition)
    }

    private fun postScrollThumbnail(state: PhotoEditUiState) {
        binding.rvThumbnail.post {
            scrollThumbnail(state)
        }
    }

    private fun scrollThumbnail(state: PhotoEditUiState) {
        binding.rvThumbnail.scrollToPosition(state.currentScrollPosition)
    }
}
