/*
 * Shows a header above a horizontal, snapping carousel of recommended stores and reports item
 * visibility to whichever tracker is set. setItem clears tracking state, submits the list to
 * RecommendStoreListAdapter, and restarts tracking in the submit callback once the diff is
 * applied. When both trackers are set, the impression tracker is used in refresh, detach and the
 * post-submit callback, and the view holder tracker is used only when there is none. Trackers set
 * after setItem miss that list's post-submit call. saveState and restoreState keep the scroll
 * position through the layout manager.
 */
package com.dordedor.zigzag.component.presentation.view.recommend_store_group

import android.content.Context
import android.graphics.Rect
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.component.presentation.view.multiline_carousel.MultiLineLinearSnapHelper
import com.dordedor.zigzag.paris.element.ContentHeaderElement
import com.dordedor.zigzag.paris.element.HeaderElement
import com.dordedor.zigzag.paris.extensions.ContentHeaderClickListener
import com.dordedor.zigzag.paris.extensions.bind
import com.dordedor.zigzag.paris.extensions.setHeaderElement
import com.dordedor.zigzag.util.getPixelDimension
import com.dordedor.zigzag.viewtracking.ViewHolderTracker
import com.dordedor.zigzag.viewtracking.impression.ImpressionTrackerFactory
import com.dordedor.zigzag.viewtracking.impression.RecyclerViewImpressionTracker
import com.pelribex.design.DesignResources
import common.R
import app.binding2.HeaderRecyclerBinding
import app.ui.decoration.HorizontalSpacingItemDecoration
import tracking2.Refreshable
import app.ui.CarouselItemView
import app.ui.ComparableUiModel

@StabilityInferred(parameters = 0)
class RecommendStoreGroupView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr), Refreshable, CarouselItemView {
    private val binding = HeaderRecyclerBinding.inflate(LayoutInflater.from(context), this)
    /**
     * The fixed card width is passed down so the adapter can switch a lone card to full width and
     * set it back to this width when there are several.
     */
    private val adapter = RecommendStoreListAdapter(itemWidth = context.getPixelDimension(R.dimen.storeItemWidth))
    private var viewHolderTracker: ViewHolderTracker? = null
    private var impressionTracker: RecyclerViewImpressionTracker? = null

    /**
     * The adapter copies this onto each item view when it binds it, so cards already bound keep
     * their old listener until they are bound again.
     */
    var listener: RecommendStoreItemView.ItemClickListener?
        get() = adapter.listener
        set(value) {
            adapter.listener = value
        }

    init {
        orientation = VERTICAL

        with(binding.recyclerView) {
            // With no item animator, cards change without animation when a new list is submitted.
            itemAnimator = null
            adapter = this@RecommendStoreGroupView.adapter
            val columnSpacing = context.resources.getDimensionPixelSize(DesignResources.Dimen.spacing)
            // The same spacing value sets both the snap helper and the gap decoration between
            // cards.
            MultiLineLinearSnapHelper(context, columnSpacing).attachToRecyclerView(this)
            addItemDecoration(HorizontalSpacingItemDecoration(columnSpacing, columnSpacing))
        }
    }

    /**
     * Does nothing if the recycler view has no layout manager yet.
     */
    private fun RecommendStoreGroupView.scrollToTop() {
        binding.recyclerView.layoutManager?.scrollToPosition(0)
    }

    /**
     * A null state means there is no saved position, so the list is sent back to its start.
     */
    fun restoreState(parcelable: Parcelable?) {
        if (parcelable == null) {
            // Posted, so the scroll runs after work already queued on the main thread rather than
            // during the current bind.
            post { scrollToTop() }
            return
        }

        binding.recyclerView.layoutManager?.onRestoreInstanceState(parcelable)
    }

    /**
     * Returns null when there is no layout manager, and restoreState then treats that as scroll to
     * top.
     */
    fun saveState(): Parcelable? {
        return binding.recyclerView.layoutManager?.onSaveInstanceState()
    }

    fun bindContentHeader(
        element: ContentHeaderElement?,
        clickListener: ContentHeaderClickListener?
    ) {
        binding.contentHeader.bind(element, clickListener)
    }

    // Without an impression tracker, the view holder tracker is used instead.
    override fun refresh() {
        impressionTracker?.onVisibilityChanged() ?: run {
            // getGlobalVisibleRect returns false when no part of this view is on screen, so the
            // tracker is enabled only while some of the carousel is visible.
            viewHolderTracker?.setEnabled(getGlobalVisibleRect(Rect()))
            viewHolderTracker?.recheckPending()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        impressionTracker?.startTracking()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // apply returns the tracker, so the run block runs only when no impression tracker is set;
        // buffered logs are flushed on detach.
        impressionTracker?.apply {
            stopTracking()
            flushLogs()
        } ?: run {
            viewHolderTracker?.setEnabled(false)
        }
    }

    fun setHeader(element: HeaderElement?) {
        binding.contentHeader.setHeaderElement(element)
    }

    fun setImpressionTracker(factory: ImpressionTrackerFactory?) {
        // The old tracker is stopped before it is replaced; a null factory leaves no impression
        // tracker.
        impressionTracker?.stopTracking()
        impressionTracker = factory?.createTracker(binding.recyclerView)
    }

    fun setItem(list: List<ComparableUiModel>?) {
        // Tracking state is cleared before the new list goes in.
        viewHolderTracker?.clearTracking()
        impressionTracker?.reset()
        adapter.submitList(list) {
            // Runs after the diff is committed, so the trackers see the new items; the view holder
            // tracker is restarted only when there is no impression tracker.
            impressionTracker?.scheduleTrackAll() ?: viewHolderTracker?.restartTracking()
        }
    }

    override fun setViewHolderTracker(factory: ((RecyclerView) -> ViewHolderTracker)?) {
        // The factory builds its tracker around this view's recycler view; null clears the
        // tracker.
        viewHolderTracker = factory?.invoke(binding.recyclerView)
    }

}
