/*
 * Renders each AsyncState emission onto the activity's views, toggling the loader, empty view and
 * pager from the state's flags. Failure also installs a retry that bumps the view model's
 * load-more trigger. Success hands the list to the adapter, then applies any pending pager offset
 * and restores the saved position.
 */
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
            bindingOf.loaderView.isVisible = state.isLoading
            bindingOf.emptyView.isVisible = state.isFailure
        }

        is AsyncState.Failure -> {
            bindingOf.loaderView.isVisible = state.isLoading
            bindingOf.emptyView.isVisible = state.isFailure
            bindingOf.emptyView.setErrorState(state.throwable) { viewModelOf.incrementLoadMoreTrigger() }
            bindingOf.emptyView.applyDefaultColors()
            bindingOf.viewPager.isVisible = state.isSuccess
        }

        is AsyncState.Success -> {
            bindingOf.loaderView.isVisible = state.isLoading
            bindingOf.emptyView.isVisible = state.isFailure
            bindingOf.viewPager.isVisible = state.isSuccess
            adapterOf.submitList(state.value.list) {
                // This runs only after the adapter commits the list, so the target page exists.
                // For example, current item 3 with an offset of 2 lands on item 5 without
                // animation.
                if (scrollTargetIndex != 0) {
                    bindingOf.viewPager.setCurrentItem(
                        bindingOf.viewPager.currentItem + scrollTargetIndex,
                        false,
                    )
                    // Resetting the offset keeps the next emission from applying it again.
                    scrollTargetIndex = 0
                }
                onRestorePosition(state.value.targetScrollPosition)
            }
        }
    }
}
