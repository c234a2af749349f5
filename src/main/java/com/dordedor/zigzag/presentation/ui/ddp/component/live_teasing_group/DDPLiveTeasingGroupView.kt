/*
 * Hosts a RecyclerView carousel of LiveTeasingItem with multi-line snapping, a skeleton
 * placeholder, and view tracking of its items. onFinishInflate sets up the carousel, and
 * setEventListener creates the tracker. Each setItemList pauses tracking, diffs in the new list,
 * then restarts tracking and hides the skeleton after a short delay. While the view is attached, a
 * listener on the enclosing RecyclerView turns tracking on or off by whether this view is on
 * screen. The carousel's scroll position is saved and restored through its layout manager.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.live_teasing_group

import android.content.Context
import android.graphics.Rect
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.R
import com.dordedor.zigzag.component.presentation.view.multiline_carousel.MultiLineLinearSnapHelper
import com.dordedor.zigzag.presentation.ui.common.component.CarouselLifecycle
import com.dordedor.zigzag.presentation.ui.common.component.EventListenerComponent
import com.dordedor.zigzag.presentation.ui.common.component.ParcelableStateComponent
import com.dordedor.zigzag.presentation.ui.component.BindingItemViewHolder
import com.dordedor.zigzag.presentation.ui.component.ComponentAdapter
import com.dordedor.zigzag.util.handleResult
import com.dordedor.zigzag.viewtracking.ViewHolderTracker
import tracking2.StatsEvents
import app.ui.util.findParentRecyclerView

class DDPLiveTeasingGroupView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr),
    CarouselLifecycle,
    EventListenerComponent,
    ParcelableStateComponent {

    companion object {
        private const val SCROLL_DELAY_MS = 300L
    }

    /**
     * Null until setEventListener runs; every use goes through ?., so tracking silently does
     * nothing before that call.
     */
    private var viewTracker: ViewHolderTracker? = null
    /**
     * Held so the same listener can be removed from the same parent on detach.
     */
    private var attachedRecyclerView: RecyclerView? = null

    /**
     * Lazy lookup; it must first be read after inflation, otherwise findViewById returns null and
     * the non-null type throws.
     */
    private val rvCarousel: RecyclerView by lazy { findViewById<RecyclerView>(R.id.rvCarousel) }
    private val skeleton: View by lazy { findViewById<View>(R.id.skeleton) }

    private val teasingAdapter = ComponentAdapter<LiveTeasingItem, BindingItemViewHolder<LiveTeasingItem>>(null)

    fun setItemList(items: List<LiveTeasingItem>?) {
        // Tracking is cleared before the diff and restarted only in the commit callback, after the
        // new items are in place.
        viewTracker?.clearTracking()
        teasingAdapter.submitList(items) {
            viewTracker?.restartTracking()
            // A null or empty list leaves the skeleton showing.
            if (items.isNullOrEmpty().not()) {
                hideSkeletonDelayed()
            }
        }
    }

    private fun hideSkeletonDelayed() {
        // Posted on rvCarousel, so it runs on the main thread 300 ms later, giving the committed
        // list time to lay out.
        rvCarousel.postDelayed({
            hideSkeleton()
        }, SCROLL_DELAY_MS)
    }

    private fun setupCarousel() {
        rvCarousel.apply {
            itemAnimator = null
            adapter = teasingAdapter
            MultiLineLinearSnapHelper(context).attachToRecyclerView(this)
        }
    }

    override fun onVisible() {
        super.onVisible()
    }

    private fun hideSkeleton() {
        // Any exception from hiding the skeleton or from the tracker goes to handleResult instead
        // of being thrown.
        runCatching {
            skeleton.visibility = View.GONE
            viewTracker?.recheckPending()
        }.handleResult()
    }

    override fun setEventListener(statsEvents: StatsEvents) {
        viewTracker = ViewHolderTracker(rvCarousel, statsEvents)
    }

    override fun getParcelableState(): Parcelable? = rvCarousel.layoutManager?.onSaveInstanceState()

    override fun setParcelableState(parcelable: Parcelable?) {
        // With no saved state, the carousel is reset to the first item. The reset is posted so it
        // runs after pending layout.
        parcelable ?: run {
            post { rvCarousel.layoutManager?.scrollToPosition(0) }
            return
        }
        rvCarousel.layoutManager?.onRestoreInstanceState(parcelable)
    }

    // Re-evaluates item tracking whenever the parent list scrolls
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // getGlobalVisibleRect is false when this view is fully scrolled off screen, which
            // disables tracking until it becomes visible again.
            viewTracker?.setEnabled(getGlobalVisibleRect(Rect()))
            viewTracker?.recheckPending()
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        setupCarousel()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // There is no enclosing RecyclerView when this returns null, so no listener is added.
        attachedRecyclerView = findParentRecyclerView()?.also { parent ->
            parent.addOnScrollListener(scrollListener)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Tracking stays off after re-attach until the parent list next scrolls.
        viewTracker?.setEnabled(false)
        attachedRecyclerView?.removeOnScrollListener(scrollListener)
        attachedRecyclerView = null
    }
}
