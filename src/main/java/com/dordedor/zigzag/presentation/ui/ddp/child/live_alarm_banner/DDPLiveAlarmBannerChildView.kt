/*
 * A horizontal snapping carousel that sits inside a parent RecyclerView and shows DDPBaseComponent
 * items. When attached, it listens to the parent list's scrolling. When its own snap settles, it
 * also updates a ViewHolderTracker, turning tracking on only while any part of the carousel is
 * visible on screen. The tracker exists only after setEventListener is called, so until then
 * scroll and snap events change nothing. Scroll position is saved and restored through the layout
 * manager, and a null state resets the carousel to the first item.
 */
package com.dordedor.zigzag.presentation.ui.ddp.child.live_alarm_banner

import android.content.Context
import android.graphics.Rect
import android.os.Parcelable
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.component.presentation.view.multiline_carousel.MultiLineLinearSnapHelper
import com.dordedor.zigzag.component.presentation.view.multiline_carousel.MultilineCarouselHelper
import com.dordedor.zigzag.component.presentation.view.multiline_carousel.MultilineCarouselSnapListener
import com.dordedor.zigzag.presentation.ui.common.component.EventListenerComponent
import com.dordedor.zigzag.presentation.ui.common.component.ParcelableStateComponent
import com.dordedor.zigzag.presentation.ui.ddp.DDPBaseComponent
import com.dordedor.zigzag.presentation.ui.ddp.DdpCarouselAdapter
import com.dordedor.zigzag.viewtracking.ViewHolderTracker
import tracking2.StatsEvents
import annotations.ViewConstructor
import app.ui.util.findParentRecyclerView

class DDPLiveAlarmBannerChildView @ViewConstructor @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle), ParcelableStateComponent, EventListenerComponent {

    private var viewTracker: ViewHolderTracker? = null
    private var attachedRecyclerView: RecyclerView? = null

    /**
     * Although lazy, this is created during construction because init assigns it as the adapter.
     * Each carousel gets its own new RecycledViewPool.
     */
    private val listAdapter: DdpCarouselAdapter by lazy { createListAdapter() }

    // Re-evaluates item visibility while the parent list scrolls
    private val scrollListener = object : OnScrollListener() {
        // Fires for the parent list's scrolling, not this carousel's, because the listener is
        // registered on the enclosing RecyclerView.
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            viewTracker?.let { tracker ->
                tracker.setEnabled(getGlobalVisibleRect(Rect()))
                tracker.recheckPending()
            }
        }
    }

    init {
        // With no animator, list changes from submitList appear without item animations.
        itemAnimator = null
        adapter = listAdapter

        // The callback runs once this carousel's scroll reaches the idle state after a snap.
        MultilineCarouselHelper.attach(
            this,
            MultiLineLinearSnapHelper(context),
            MultilineCarouselSnapListener.Mode.NOTIFY_ON_SCROLL_STATE_IDLE
        ) { _ ->
            viewTracker?.let { tracker ->
                tracker.setEnabled(false)
                tracker.setEnabled(getGlobalVisibleRect(Rect()))
                tracker.recheckPending()
            }
        }
    }

    /**
     * Returns null when no layout manager is set.
     */
    override fun getParcelableState(): Parcelable? {
        return layoutManager?.onSaveInstanceState()
    }

    override fun setEventListener(statsEvents: StatsEvents) {
        viewTracker = ViewHolderTracker(this, statsEvents)
    }

    override fun setParcelableState(parcelable: Parcelable?) {
        if (parcelable == null) {
            // This is posted to the view's message queue rather than run at once, so the scroll is
            // requested after the current pass finishes.
            post { scrollToStart() }
            return
        }
        layoutManager?.onRestoreInstanceState(parcelable)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Only the nearest enclosing RecyclerView is found. It is kept so the same list can be
        // unregistered on detach; with no parent, nothing is registered.
        attachedRecyclerView = findParentRecyclerView()?.also {
            it.addOnScrollListener(scrollListener)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Tracking stays off while detached, until a later scroll or snap turns it back on.
        viewTracker?.setEnabled(false)
        attachedRecyclerView?.removeOnScrollListener(scrollListener)
        attachedRecyclerView = null
    }

    fun setItemList(itemList: List<DDPBaseComponent>) {
        // The commit callback restarts tracking only after the new list has been applied.
        listAdapter.submitList(itemList) {
            viewTracker?.restartTracking()
        }
    }

    private fun scrollToStart() {
        layoutManager?.scrollToPosition(0)
    }

    private fun createListAdapter(): DdpCarouselAdapter {
        return DdpCarouselAdapter(RecycledViewPool())
    }
}
