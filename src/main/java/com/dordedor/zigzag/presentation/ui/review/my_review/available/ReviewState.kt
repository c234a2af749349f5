/*
 * Models a review's state: Normal, Complete, or NotQuickReview with a title and an optional
 * description.
 */
package com.dordedor.zigzag.presentation.ui.review.my_review.available

sealed class ReviewState {

    fun isNormal(): Boolean {
        return this is Normal
    }

    fun isNormalOrComplete(): Boolean {
        // False only for NotQuickReview.
        return this is Normal || this is Complete
    }

    data object Normal : ReviewState()

    data object Complete : ReviewState()

    data class NotQuickReview(
        val title: String,
        val description: String?,
    ) : ReviewState()
}
