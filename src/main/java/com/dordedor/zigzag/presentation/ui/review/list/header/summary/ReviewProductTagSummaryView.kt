/*
 * Shows a review tag summary and a horizontal list of its tag summaries, and turns impression
 * tracking on or off as this view moves through the outer scrolling list. setItem binds the
 * summary and passes its tagSummaries to setReviewTagSummaryList. That method builds the inner
 * adapter once and restarts tracking after each list diff. Tracking stays inert until
 * setStatsEvents creates the tracker. Attaching registers a scroll listener on the enclosing
 * RecyclerView and rechecks visibility after its next layout, while detaching disables tracking
 * and removes the listener.
 */
package com.dordedor.zigzag.presentation.ui.review.list.header.summary

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.R
import com.dordedor.zigzag.databinding.ReviewProductTagSummaryViewBinding
import com.dordedor.zigzag.presentation.model.ReviewListItem
import com.dordedor.zigzag.presentation.ui.common.decoration.RightSpacingExceptLastItemDecoration
import com.dordedor.zigzag.presentation.ui.component.BindingItemViewHolder
import com.dordedor.zigzag.presentation.ui.component.ComponentAdapter
import com.dordedor.zigzag.presentation.util.resolveDimensionPixelSize
import com.dordedor.zigzag.util.doOnNextLayout
import com.dordedor.zigzag.viewtracking.ViewHolderTracker
import tracking2.StatsEvents
import app.ui.util.findParentRecyclerView

class ReviewProductTagSummaryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding by lazy {
        ReviewProductTagSummaryViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Last bound summary, compared by equality in setItem so an equal value is not bound again.
     */
    private var item: ReviewListItem.ReviewProductTagSummary? = null
    /**
     * Null until setStatsEvents runs, and every use goes through ?., so before that no tracking
     * happens.
     */
    private var viewTracker: ViewHolderTracker? = null

    private fun setReviewTagSummaryList(
        view: RecyclerView,
        items: List<ReviewListItem.ReviewProductTagSummaryItemUIModel>
    ) {
        // Reuses the adapter already set on the list, so item animations are turned off and the
        // spacing decoration is added only on the first call, not stacked on every bind; the cast
        // is unchecked beyond the adapter's class.
        val adapter = (view.adapter as? ComponentAdapter<ReviewListItem.ReviewProductTagSummaryItemUIModel, BindingItemViewHolder<ReviewListItem.ReviewProductTagSummaryItemUIModel>>) ?: run {
            ComponentAdapter<ReviewListItem.ReviewProductTagSummaryItemUIModel, BindingItemViewHolder<ReviewListItem.ReviewProductTagSummaryItemUIModel>>(null)
                .also { newAdapter ->
                    view.itemAnimator = null
                    view.adapter = newAdapter
                    view.addItemDecoration(
                        RightSpacingExceptLastItemDecoration(
                            view.context.resolveDimensionPixelSize(R.dimen.spacing_4)
                        )
                    )
                }
        }

        // The callback runs after the diff is applied, so tracking restarts against the rows
        // actually shown.
        adapter.submitList(items) {
            viewTracker?.restartTracking()
        }
    }

    /**
     * On each scroll of the outer list, tracking is enabled only while some part of this view is
     * on screen, because getGlobalVisibleRect returns false when none is.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            viewTracker?.apply {
                setEnabled(getGlobalVisibleRect(Rect()))
                recheckPending()
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // The listener goes on the enclosing list, not tagList, because scrolling that list is
        // what moves this view onto and off the screen.
        val rv = findParentRecyclerView()?.also {
            it.addOnScrollListener(scrollListener)
        }

        // Checks visibility once after the next layout, so tracking is correct even if the user
        // never scrolls.
        rv?.doOnNextLayout({
            viewTracker?.apply {
                setEnabled(getGlobalVisibleRect(Rect()))
                recheckPending()
            }
        })
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // A detached view is not on screen, so tracking stops before the listener is removed.
        viewTracker?.setEnabled(false)
        findParentRecyclerView()?.removeOnScrollListener(scrollListener)
    }

    fun setItem(summary: ReviewListItem.ReviewProductTagSummary?) {
        // A null summary is ignored and the previous binding stays.
        val item = summary ?: return
        if (this.item == item) {
            return
        }
        this.item = item
        binding.summary = item
        setReviewTagSummaryList(binding.tagList, item.tagSummaries)
    }

    fun setStatsEvents(statsEvents: StatsEvents) {
        val recyclerView = binding.tagList
        // Replaces any earlier tracker; it observes the rows of tagList.
        viewTracker = ViewHolderTracker(recyclerView, statsEvents)
    }
}
