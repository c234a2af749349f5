/*
 * Binds a review summary item and an optional click handler into a data-binding layout; setItem
 * ignores null and skips a summary equal to the last one bound.
 */
package com.dordedor.zigzag.presentation.ui.review.list.header.summary

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.dordedor.zigzag.databinding.ReviewSummaryViewBinding
import com.dordedor.zigzag.presentation.model.ReviewListItem
import actions.ActionMediator

class ReviewSummaryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding by lazy {
        ReviewSummaryViewBinding.inflateViewInGroup(LayoutInflater.from(context), this, true)
    }

    private var item: ReviewListItem.ReviewSummary? = null

    fun setActionMediator(actionMediator: ActionMediator?) {
        binding.clickHandler = actionMediator
    }

    fun setItem(summary: ReviewListItem.ReviewSummary?) {
        val item = summary ?: return
        // Skipping an equal item avoids resetting the binding variable and running its bindings
        // again.
        if (this.item == item) {
            return
        }

        this.item = item
        binding.reviewSummaryItem = item
    }
}
