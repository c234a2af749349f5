package com.dordedor.zigzag.presentation.ui.review.photo_review_list

import kotlinx.coroutines.flow.collectLatest

/** Collects the guide flag from the view model. */
internal suspend fun PhotoReviewListActivity.collectVisibilityFlow() {
    // Each emitted flag simply reassigns visibility, so repeated values are harmless.
    viewModelOf.isShownZoomGuideBanner.collectLatest(this::collectVisibility)
}
