package com.dordedor.zigzag.presentation.ui.review.photo_review_list

import androidx.core.view.isVisible
import com.dordedor.zigzag.presentation.util.applyDefaultColors
import com.dordedor.zigzag.presentation.util.setErrorState
import app.state.AsyncState

/** Syncs pager visibility/state branches. */
internal fun PhotoReviewListActivity.collectPhotoReviewState(
    state: AsyncState<PhotoReviewUiState>,
) {
    when (state) {
        AsyncState.Loading -> {
            binding.avLoading.isVisible = state.isLoading
            binding.errorView.isVisible = state.isFailure
        }

        is AsyncState.Failure -> {
            binding.avLoading.isVisible = state.isLoading
            binding.errorView.isVisible = state.isFailure
            binding.errorView.setErrorState(state.throwable) { viewModelOf.retry() }
            binding.errorView.applyDefaultColors()
            binding.vpPhotoReview.isVisible = state.isSuccess
        }

        is AsyncState.Success -> {
            binding.avLoading.isVisible = state.isLoading
            binding.errorView.isVisible = state.isFailure
            binding.vpPhotoReview.isVisible = state.isSuccess
            // The callback runs once the new list is committed, so the pager jump and position
            // restore both see the new items.
            adapter.submitList(state.value.reviewList) {
                if (scrollTargetIndex != 0) {
                    binding.vpPhotoReview.setCurrentItem(
                        binding.vpPhotoReview.currentItem + scrollTargetIndex,
                        false,
                    )
                    // Cleared so the offset is applied only once, not again on later list updates.
                    scrollTargetIndex = 0
                }
                // Runs on every commit, after any offset jump.
                onRestorePosition(state.value.scrollPosition)
            }
        }
    }
}
