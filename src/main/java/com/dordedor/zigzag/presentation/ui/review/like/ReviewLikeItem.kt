package com.dordedor.zigzag.presentation.ui.review.like

/**
 * An item of the review like list ([ReviewLikeListView]). The list's "more" card sends [MoreClick],
 * and the review list then loads its next page.
 */
sealed interface ReviewLikeItem {
    data object MoreClick : ReviewLikeItem
}
