package com.dordedor.zigzag.presentation.ui.review.photo_review_list

import kotlinx.coroutines.flow.collectLatest

/** Collects the photo review state from the view model. */
internal suspend fun PhotoReviewListActivity.collectAsyncState() {
    // The handler never suspends, so each state is rendered completely.
    viewModelOf.photoReviewUiState.collectLatest(this::collectPhotoReviewState)
}
