package com.dordedor.zigzag.presentation.ui.review.photo_review_list

/** Passes each emitted flag on to the activity. */
internal fun PhotoReviewListActivity.collectGuideFlag(visible: Boolean) {
    // The flag is forwarded unchanged, without the inversion collectVisibility applies.
    scheduleLoadMore(visible)
}
