package com.dordedor.zigzag.presentation.ui.review.photo_review_list

import kotlinx.coroutines.flow.collectLatest

/** Collects the page offsets from the view model. */
internal suspend fun PhotoReviewListActivity.collectPageIndexes() {
    // Every offset is added to the pending total rather than replacing it.
    viewModelOf.scrollEvents.collectLatest(this::collectPage)
}
