package com.dordedor.zigzag.presentation.ui.review.photo_review_list

import com.dordedor.zigzag.presentation.model.ReviewListItem

/**
 * The loaded photo reviews, one page per attachment. targetScrollPosition is the page the pager
 * should move to after this list is shown; null leaves the pager where it is.
 */
data class PhotoReviewUiState(
    val list: List<ReviewListItem.ReviewItem>,
    val targetScrollPosition: Int? = null,
)
