package com.dordedor.zigzag.presentation.ui.review.list

/**
 * The header of the review list's photo reviews. Its "more" button sends [MoreButton.Click], which
 * takes the host back to the top of the shown review page, where the photo reviews are.
 */
object PhotoReviewHeaderUIModel {
    object MoreButton {
        data object Click
    }
}
