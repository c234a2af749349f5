/*
 * Shows the product carousel as a content header, a horizontal grid RecyclerView and a page
 * indicator. setEventListener sets up the list: it creates the view tracker, adapter and item
 * decoration, and installs a horizontal GridLayoutManager with 2 spans. Setting uiModel binds the
 * header and cards and sets the span count from viewModel.columnCount, so viewModel should be
 * assigned first. While scrolling, the view records the adapter position of the snapped view; once
 * scrolling stops, it reports that position to the view model as a page index. Scrolls of both
 * this list and the parent list turn impression tracking on or off based on whether the view is
 * visible on screen. Scroll position is saved and restored through the layout manager's instance
 * state.
 */
package com.dordedor.zigzag.presentation.ui.pdp.component.horizontal_card_group

import android.content.Context
import android.graphics.Rect
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.dordedor.zigzag.R
import com.dordedor.zigzag.atf.AtfEventListener
import com.dordedor.zigzag.atf.ResultCallback
import com.dordedor.zigzag.atf.TrackingStore
import com.dordedor.zigzag.component.presentation.view.multiline_carousel.MultiLineLinearSnapHelper
import com.dordedor.zigzag.presentation.binding.DataBindingViewHolder
import com.dordedor.zigzag.presentation.ui.common.component.EventListenerComponent
import com.dordedor.zigzag.presentation.ui.common.component.ParcelableStateComponent
import com.dordedor.zigzag.presentation.ui.component.ComponentAdapter
import com.dordedor.zigzag.presentation.ui.pdp.component.horizontal_card_group.PDPHorizontalCardGroupComponentViewModel.Companion.DEFAULT_COLUMN_COUNT
import com.dordedor.zigzag.presentation.util.MotionEventUtils
import com.dordedor.zigzag.presentation.util.bindContentHeader
import com.dordedor.zigzag.presentation.util.resolveDimensionPixelSize
import com.dordedor.zigzag.ui.widgets.CirclePaginationView
import com.dordedor.zigzag.viewtracking.ViewHolderTracker
import com.pelribex.design.z_components.header.content.ZContentHeader
import rendered.trackable.trackRenderedItems
import tracking2.StatsEvents
import app.ui.util.findParentRecyclerView
import annotations.ViewConstructor

class PDPHorizontalCardGroupView
    @ViewConstructor
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
    ) : ConstraintLayout(context, attrs, defStyleAttr),
        ParcelableStateComponent,
        EventListenerComponent,
        AtfEventListener {
    private val pageIndicatorView by lazy { findViewById<CirclePaginationView>(R.id.pageIndicatorView) }
    private val chContentHeader by lazy { findViewById<ZContentHeader>(R.id.chContentHeader) }
    private val rvList by lazy { findViewById<RecyclerView>(R.id.rvList) }
    private val snapHelper: SnapHelper by lazy { createSnapHelper() }
    // This is a getter, not a cached value, because setEventListener replaces the layout manager.
    private val layoutManager get() = rvList?.layoutManager

    private val startSpacing = resolveDimensionPixelSize(context, R.dimen.spacing_16)
    private val bottomSpacing = resolveDimensionPixelSize(context, R.dimen.spacing_12)
    private val itemWidth = resolveDimensionPixelSize(context, R.dimen.pdp_horizontal_card_group_item_width)

    // End spacing applied to items in the last column
    private val rightSpacing = context.resources.displayMetrics.widthPixels - startSpacing - itemWidth

    private val listAdapter by lazy { CardGroupAdapter(this, HorizontalCardGroupViewHolder::class.java) }

    private var viewTracker: ViewHolderTracker? = null

    private var interactionListener: ResultCallback? = null
    private var trackingRef: TrackingStore? = null

    // Holds the adapter position of the snapped view. It stays null until the first scroll, and it
    // is reported to the view model only when scrolling stops.
    private var selectedPosition: Int? = null

    var viewModel: PDPHorizontalCardGroupComponentViewModel? = null
        set(value) {
            // Null assignments are ignored, so the last view model is kept.
            if (value == null) return
            field = value
        }

    var uiModel: HorizontalCardGroupUiModel? = null
        set(value) {
            if (value == null) return
            field = value
            // In a horizontal grid, the span count is the number of cards stacked in each column.
            // It follows the view model's columnCount, which createUiModel sets before emitting
            // this model.
            val layoutManager = rvList?.layoutManager as? GridLayoutManager
            layoutManager?.spanCount = viewModel?.columnCount ?: 2
            chContentHeader?.bindContentHeader(value.header)
            // Impressions are tracked in the commit callback so that the tracker sees the new list
            // rather than the old one.
            listAdapter.submitList(value.cardList) {
                trackItemImpressions(value)
            }
            // The page indicator is shown only when hasMoreCards is true.
            pageIndicatorView?.visibility = if (value.hasMoreCards()) VISIBLE else GONE
        }

    // The helper is lazy, so it attaches to rvList only on first access, which happens in
    // updateSelectedPosition during the first scroll.
    private fun createSnapHelper(): SnapHelper = MultiLineLinearSnapHelper(context).apply { attachToRecyclerView(rvList) }

    private fun setupItemDecoration() {
        rvList?.apply {
            MotionEventUtils.configureTouch(this)
            addItemDecoration(
                object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(
                        outRect: Rect,
                        view: View,
                        parent: RecyclerView,
                        state: RecyclerView.State,
                    ) {
                        val position = parent.getChildAdapterPosition(view)
                        val itemCount = state.itemCount
                        val layoutManager = parent.layoutManager as? GridLayoutManager ?: return
                        val spanCount = layoutManager.spanCount
                        // Every item gets the start spacing.
                        outRect.left = startSpacing

                        // In this horizontal grid, the last row means the final column. With 5
                        // cards and 2 spans, that is only position 4.
                        if (isInLastRow(position, itemCount, spanCount)) {
                            outRect.right = rightSpacing
                        }

                        // No bottom spacing under the last span when the page indicator is hidden
                        outRect.bottom = if ((position + 1) % spanCount == 0 && uiModel?.hasMoreCards() == false) 0 else bottomSpacing
                    }

                    private fun isInLastRow(
                        currentPosition: Int,
                        itemCount: Int,
                        spanCount: Int,
                    ): Boolean {
                        // This guard avoids division by zero and leaves empty lists without end
                        // spacing.
                        if (itemCount == 0 || spanCount == 0) return false
                        // Worked example: 6 cards with 2 spans gives 5 / 2 * 2 = 4, so positions 4
                        // and 5 are in the last column.
                        return currentPosition in (itemCount - 1) / spanCount * spanCount..(itemCount - 1)
                    }
                },
            )
        }
    }

    override fun onEvent(
        interactionListener: ResultCallback?,
        trackingRef: TrackingStore?,
    ) {
        this.interactionListener = interactionListener
        this.trackingRef = trackingRef
    }

    private val scrollListener =
        object : RecyclerView.OnScrollListener() {
            override fun onScrolled(
                recyclerView: RecyclerView,
                dx: Int,
                dy: Int,
            ) {
                // Posted so the snap lookup runs after the current scroll callback has finished.
                post { updateSelectedPosition() }
                viewTracker?.apply {
                    // Tracking is enabled only while some part of this view is visible on screen.
                    setEnabled(this@PDPHorizontalCardGroupView.getGlobalVisibleRect(Rect()))
                    recheckPending()
                }
            }

            override fun onScrollStateChanged(
                recyclerView: RecyclerView,
                newState: Int,
            ) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Only the last snapped position is turned into a page, and only once
                    // scrolling stops, so the indicator does not change mid-fling.
                    selectedPosition?.let { viewModel?.updatePageIndex(it) }
                }
            }
        }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        rvList?.addOnScrollListener(scrollListener)
        // Scrolling the parent list can move this view in or out of sight without rvList
        // scrolling, so that list needs its own listener.
        findParentRecyclerView()?.addOnScrollListener(visibilityListener)
    }

    override fun onDetachedFromWindow() {
        // Both listeners are removed so that they are not left registered after the view leaves
        // the window.
        rvList?.removeOnScrollListener(scrollListener)
        findParentRecyclerView()?.removeOnScrollListener(visibilityListener)
        super.onDetachedFromWindow()
    }

    private fun resetScroll() {
        layoutManager?.scrollToPosition(0)
    }

    private fun updateSelectedPosition() {
        val snapView = snapHelper.findSnapView(layoutManager) ?: return
        selectedPosition = rvList?.getChildAdapterPosition(snapView)
    }

    private fun trackItemImpressions(uiModel: HorizontalCardGroupUiModel) {
        viewTracker?.restartTracking()
        rvList?.trackRenderedItems(trackingRef, uiModel.trackingGroupId)
    }

    override fun getParcelableState(): Parcelable? {
        // Returns null when no layout manager has been set yet.
        return layoutManager?.onSaveInstanceState()
    }

    override fun setParcelableState(parcelable: Parcelable?) {
        if (parcelable == null) {
            // With no saved state, the list goes back to the first card. This is posted so it runs
            // after any pending layout.
            post { resetScroll() }
        } else {
            layoutManager?.onRestoreInstanceState(parcelable)
        }
    }

    override fun setEventListener(statsEvents: StatsEvents) {
        // The tracker stays null if rvList is not found.
        viewTracker = rvList?.let { recyclerView -> ViewHolderTracker(recyclerView, statsEvents) }
        rvList?.apply {
            adapter = listAdapter
            setupItemDecoration()
            // Each call installs a new layout manager with the default 2 spans. The uiModel setter
            // changes the span count later.
            layoutManager = GridLayoutManager(context, DEFAULT_COLUMN_COUNT, RecyclerView.HORIZONTAL, false)
        }
    }

    private val visibilityListener =
        object : RecyclerView.OnScrollListener() {
            override fun onScrolled(
                recyclerView: RecyclerView,
                dx: Int,
                dy: Int,
            ) {
                // Uses the same visibility toggle as scrollListener, but it is driven by the
                // parent list's scrolling.
                super.onScrolled(recyclerView, dx, dy)
                viewTracker?.apply {
                    setEnabled(this@PDPHorizontalCardGroupView.getGlobalVisibleRect(Rect()))
                    recheckPending()
                }
            }
        }

    // Keeps a reference to the view so that it can read the current interactionListener each time
    // a card is bound.
    class CardGroupAdapter(
        private val view: PDPHorizontalCardGroupView,
        viewHolderClass: Class<HorizontalCardGroupViewHolder>,
    ) : ComponentAdapter<HorizontalProductCardUiModel, HorizontalCardGroupViewHolder>(null, viewHolderClass) {
        override fun onBindViewHolder(
            holder: DataBindingViewHolder<HorizontalProductCardUiModel>,
            position: Int,
        ) {
            // The listener is set on the binding before the base class binds the card, and only
            // after onEvent has supplied one.
            view.interactionListener?.let { listener ->
                holder.binding.setVariable(67, listener)
            }
            super.onBindViewHolder(holder, position)
        }
    }
}
