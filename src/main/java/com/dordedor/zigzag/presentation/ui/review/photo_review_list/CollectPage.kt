package com.dordedor.zigzag.presentation.ui.review.photo_review_list

/** Accumulates requested page offsets. */
internal fun PhotoReviewListActivity.collectPage(pageIndex: Int) {
    // Offsets add up until the next list commit; +1 then +2 jumps 3.
    scrollTargetIndex += pageIndex
}
