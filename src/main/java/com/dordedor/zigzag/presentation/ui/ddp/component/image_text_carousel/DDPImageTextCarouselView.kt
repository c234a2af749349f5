/*
 * Shows a list of image-and-text cards inside a parent scrolling list and reports its item views
 * to a stats listener. setEventListener creates the ViewHolderTracker, and setItemList feeds the
 * adapter while pausing tracking around each list change. While attached, the view listens to its
 * parent RecyclerView's scrolling and turns tracking on only when part of the carousel is on
 * screen. Scroll position is saved and restored through the layout manager.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.image_text_carousel

import android.content.Context
import android.graphics.Rect
import android.os.Parcelable
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.R
import com.dordedor.zigzag.presentation.ui.common.component.CarouselLifecycle
import com.dordedor.zigzag.presentation.ui.common.component.EventListenerComponent
import com.dordedor.zigzag.presentation.ui.common.component.ParcelableStateComponent
import com.dordedor.zigzag.presentation.ui.common.decoration.RightSpacingExceptLastItemDecoration
import com.dordedor.zigzag.presentation.ui.component.BindingItemViewHolder
import com.dordedor.zigzag.presentation.ui.component.ComponentAdapter
import com.dordedor.zigzag.presentation.util.resolveDimensionPixelSize
import com.dordedor.zigzag.viewtracking.ViewHolderTracker
import tracking2.StatsEvents
import app.ui.util.findParentRecyclerView

class DDPImageTextCarouselView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), CarouselLifecycle, EventListenerComponent,
    ParcelableStateComponent {

    /**
     * Stays null until setEventListener runs. Every use is null-safe, so no tracking happens
     * before then.
     */
    private var viewTracker: ViewHolderTracker? = null

    private val rvCarousel: RecyclerView by lazy { findViewById(R.id.rvCarousel) }

    private val adapter =
        ComponentAdapter<DDPImageTextCarouselUIModel, BindingItemViewHolder<DDPImageTextCarouselUIModel>>(null)
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(
                recyclerView,
                dx,
                dy
            )
            // getGlobalVisibleRect returns false when no part of this view is on screen, which
            // disables tracking while the carousel is scrolled out of view.
            viewTracker?.setEnabled(getGlobalVisibleRect(Rect()))
            viewTracker?.recheckPending()
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        setUpRecyclerView()
    }

    private fun setUpRecyclerView() {
        rvCarousel.itemAnimator = null
        rvCarousel.addItemDecoration(
            RightSpacingExceptLastItemDecoration(
                rightSpacing = resolveDimensionPixelSize(
                    rvCarousel.context,
                    R.dimen.spacing_2
                )
            )
        )
        rvCarousel.adapter = adapter
    }

    override fun setEventListener(statsEvents: StatsEvents) {
        viewTracker = ViewHolderTracker(
            recyclerView = rvCarousel,
            listener = statsEvents
        )
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Scrolling the parent list moves the carousel without scrolling rvCarousel, so visibility
        // is rechecked from the parent's scroll events.
        findParentRecyclerView()?.addOnScrollListener(scrollListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        viewTracker?.setEnabled(false)
        findParentRecyclerView()?.removeOnScrollListener(scrollListener)
    }

    override fun resetStats() {
        super.resetStats()
    }

    override fun getParcelableState(): Parcelable? = rvCarousel.layoutManager?.onSaveInstanceState()

    /**
     * With no saved state the list goes back to its first item. The scroll is posted to the
     * message queue instead of running at once.
     */
    override fun setParcelableState(parcelable: Parcelable?) {
        if (parcelable == null) {
            post {
                rvCarousel.layoutManager?.scrollToPosition(0)
            }
        } else {
            rvCarousel.layoutManager?.onRestoreInstanceState(parcelable)
        }
    }

    fun setItemList(list: List<DDPImageTextCarouselUIModel>?) {
        viewTracker?.clearTracking()
        // Tracking is cleared before the new list and restarts only in the commit callback, once
        // the adapter has applied the list, so tracked positions match what is shown.
        adapter.submitList(list) {
            viewTracker?.restartTracking()
        }
    }
}
