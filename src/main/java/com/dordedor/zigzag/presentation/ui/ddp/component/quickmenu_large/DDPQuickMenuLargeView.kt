/*
 * Shows quick-menu items in a two-column RecyclerView grid and reports their impressions.
 * setEventListener builds the grid and the ViewHolderTracker, so items appear only after it has
 * run. onEvent stores the ATF callback that each bound item receives, and the TrackingStore used
 * for rendered-item reporting. A scroll listener on the parent RecyclerView turns tracking on or
 * off as this view moves on and off the screen.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.quickmenu_large

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.R
import com.dordedor.zigzag.atf.AtfEventListener
import com.dordedor.zigzag.atf.ResultCallback
import com.dordedor.zigzag.atf.TrackingStore
import com.dordedor.zigzag.presentation.binding.DataBindingViewHolder
import com.dordedor.zigzag.presentation.ui.common.component.EventListenerComponent
import com.dordedor.zigzag.presentation.ui.component.ComponentAdapter
import com.dordedor.zigzag.viewtracking.ViewHolderTracker
import app.ui.decoration.GridSpacingItemDecoration
import rendered.trackable.trackRenderedItems
import tracking2.StatsEvents
import app.ui.util.findParentRecyclerView

class DDPQuickMenuLargeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), EventListenerComponent, AtfEventListener {
    private val recyclerView: RecyclerView by lazy { findViewById(R.id.rvCarousel) }
    private val carouselAdapter by lazy {
        CarouselAdapter(
            this,
            QuickMenuLargeViewHolder::class.java,
        )
    }
    private var viewTracker: ViewHolderTracker? = null
    private var listener: ResultCallback? = null
    private var impressionLogger: TrackingStore? = null
    private var groupId: String? = null

    /**
     * On every scroll of the parent list, tracking is enabled only while part of this view is on
     * screen, because getGlobalVisibleRect returns false once the view is fully scrolled off.
     * Pending holders are then rechecked.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            viewTracker?.setEnabled(this@DDPQuickMenuLargeView.getGlobalVisibleRect(Rect()))
            viewTracker?.recheckPending()
        }
    }

    private fun setupRecyclerView() {
        recyclerView.apply {
            itemAnimator = null
            addItemDecoration(
                GridSpacingItemDecoration(
                    resources.getDimensionPixelSize(R.dimen.spacing_4),
                    resources.getDimensionPixelSize(R.dimen.spacing_4),
                )
            )
            // Two spans, so items fill the grid row by row, two per row.
            layoutManager = GridLayoutManager(context, 2)
            adapter = carouselAdapter
        }
    }

    override fun onEvent(listener: ResultCallback?, trackingStore: TrackingStore?) {
        this.listener = listener
        impressionLogger = trackingStore
    }

    /**
     * Attaches the layout manager, adapter and spacing decoration. The RecyclerView has no adapter
     * until this runs.
     */
    override fun setEventListener(statsEvents: StatsEvents) {
        setupRecyclerView()
        viewTracker = ViewHolderTracker(recyclerView, statsEvents)
    }

    /**
     * The listener is registered on the nearest parent RecyclerView, if one exists, and removed on
     * detach, so it lives only while this view is attached.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        findParentRecyclerView()?.addOnScrollListener(scrollListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        findParentRecyclerView()?.removeOnScrollListener(scrollListener)
    }

    fun setGroupId(groupId: String?) {
        this.groupId = groupId
    }

    /**
     * A null list is ignored and the current items stay. The callback runs after the adapter
     * commits the new list, so tracking restarts and rendered items are reported against groupId
     * only once the new items are in place.
     */
    fun setItemList(items: List<DDPQuickMenuLargeItemUIModel>?) {
        items ?: return
        carouselAdapter.submitList(items) {
            viewTracker?.restartTracking()
            recyclerView.trackRenderedItems(impressionLogger, groupId)
        }
    }

    private class CarouselAdapter(
        private val view: DDPQuickMenuLargeView,
        viewHolderClass: Class<QuickMenuLargeViewHolder>,
    ): ComponentAdapter<DDPQuickMenuLargeItemUIModel, QuickMenuLargeViewHolder>(null, viewHolderClass) {
        /**
         * The callback variable is set before the superclass binds the item. When listener is
         * null, a reused holder keeps whatever callback it received earlier.
         */
        override fun onBindViewHolder(holder: DataBindingViewHolder<DDPQuickMenuLargeItemUIModel>, position: Int) {
            // Hands the ATF callback to the item layout's data-binding variable (id 67).
            view.listener?.let {
                holder.binding.setVariable(67, it)
            }
            super.onBindViewHolder(holder, position)
        }
    }
}
