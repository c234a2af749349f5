/*
 * Shows a horizontal, data-bound list of reviewable items on the review-complete screen and
 * reports which item views are seen. setActionMediator creates the list adapter, so it must come
 * before setItem. initViewTracking attaches a tracker that each scroll re-enables only while this
 * view is on screen, and detaching from the window turns it off.
 */
package com.dordedor.zigzag.presentation.ui.review.writing.complete

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.R
import com.dordedor.zigzag.databinding.ReviewWritingCompleteReviewableListBinding
import com.dordedor.zigzag.viewtracking.ViewHolderTracker
import actions.ActionMediator
import app.ui.decoration.GridEdgeItemDecoration
import tracking2.StatsEvents

class ReviewWritingCompleteReviewableListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Stays null until setActionMediator runs, and setItem skips submitting the list while it is
     * null.
     */
    private var adapter: CompleteReviewableListAdapter? = null

    private val binding: ReviewWritingCompleteReviewableListBinding = ReviewWritingCompleteReviewableListBinding
        .inflateLayoutInGroup(LayoutInflater.from(context), this, true)

    private var actionMediator: ActionMediator? = null

    private var viewTracker: ViewHolderTracker? = null

    init {
        setupRecyclerView()
    }

    private fun setupRecyclerView() = with(binding.recyclerView) {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        addItemDecoration(
            GridEdgeItemDecoration(
                context = context,
                innerSpacing = context.resources.getDimensionPixelSize(R.dimen.spacing_8)
            )
        )
    }

    fun initViewTracking(statsEvents: StatsEvents?) {
        viewTracker = ViewHolderTracker(binding.recyclerView, statsEvents)
        binding.recyclerView.addOnScrollListener(scrollListener)
    }

    private val scrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            viewTracker?.run {
                // getGlobalVisibleRect is true when any part of this view is visible, so scrolling
                // only counts item views while this container is at least partly on screen.
                setEnabled(this@ReviewWritingCompleteReviewableListView.getGlobalVisibleRect(Rect()))
                recheckPending()
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        viewTracker?.setEnabled(false)
        // The listener is not re-added on reattach, so initViewTracking has to run again to resume
        // tracking.
        binding.recyclerView.removeOnScrollListener(scrollListener)
    }

    fun setActionMediator(mediator: ActionMediator?) {
        actionMediator = mediator

        // Each call replaces the adapter, so the previous list is dropped until setItem runs
        // again.
        adapter = CompleteReviewableListAdapter(mediator).also { binding.recyclerView.adapter = it }
    }

    fun setItem(item: CompleteReviewableListUIModel) {
        binding.setModel(item)
        binding.setTopic(actionMediator)

        binding.executePendingBindings()
        adapter?.submitList(item.itemListElements)
    }
}
