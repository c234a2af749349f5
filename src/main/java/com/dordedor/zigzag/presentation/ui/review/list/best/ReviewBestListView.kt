/*
 * Hosts a data-bound layout that contains a BestReviewCarouselView, and passes the review item and
 * the action mediator to the binding's variables.
 */
package com.dordedor.zigzag.presentation.ui.review.list.best

import actions.ActionMediator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.dordedor.zigzag.databinding.ReviewBestListViewBinding
import com.dordedor.zigzag.presentation.model.ReviewListItem

internal class ReviewBestListView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding = ReviewBestListViewBinding.inflateView(LayoutInflater.from(context), this, true)

    /**
     * Exposes the inner carousel so callers can reach its tracking and save/restore methods
     * directly.
     */
    val bestReviewCarouselView: BestReviewCarouselView
        get() = binding.carouselView

    fun setItem(item: ReviewListItem.BestReviewItem?) {
        binding.reviewList = item
    }

    /**
     * The mediator goes to the binding's handler variable rather than to the carousel.
     */
    fun setActionMediator(actionMediator: ActionMediator?) {
        binding.handler = actionMediator
    }
}
