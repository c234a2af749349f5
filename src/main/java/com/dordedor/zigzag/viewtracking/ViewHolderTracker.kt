/*
 * Reports one impression per adapter position once a `ViewTrackable` holder's tracking view is at
 * least half visible inside the RecyclerView. Holders below half go into `pendingPositions` and
 * are tested again on every scroll. Detaching a child removes its position from both sets, so a
 * reattached item can be reported again. A one-shot global-layout listener checks the first
 * visible range. `clearTracking`, `restartTracking` and `resetPosition` reset the bookkeeping.
 */
package com.dordedor.zigzag.viewtracking

import android.view.View
import android.view.ViewTreeObserver
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.dordedor.zigzag.util.getVisibleAreaRatio
import com.google.android.flexbox.FlexboxLayoutManager
import tracking2.StatsEvents
import tracking2.ViewTrackable

/**
 * Tracks item visibility based on ViewHolder
 */
@StabilityInferred(parameters = 0)
open class ViewHolderTracker(private val recyclerView: RecyclerView, private val listener: StatsEvents? = null) {

    /**
     * Positions already reported. `checkPosition` and `markImpression` skip these, so a position
     * is reported at most once until it is detached, reset or cleared.
     */
    private val trackedPositions: MutableSet<Int> = HashSet()
    /**
     * Positions seen below half visibility. `recheckPending` tests only these.
     */
    private val pendingPositions: MutableSet<Int> = HashSet()

    /**
     * Only read in `setEnabled` to detect a change. The other paths do not consult it.
     */
    private var enabled = false

    /**
     * Checks the visible items after the first layout pass, when children exist, and then
     * unregisters itself. `restartTracking` adds it again.
     */
    private val layoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            checkVisibleItems()
            recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
    }

    /**
     * Listeners are attached at construction, so observing starts immediately even though
     * `enabled` is false.
     */
    init {
        registerListeners()
    }

    private fun registerListeners() {
        // Scrolling retests only pending positions. Newly attached rows are handled by the attach
        // listener.
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                recheckPending()
            }
        })

        recyclerView.addOnChildAttachStateChangeListener(ChildAttachStateListener(recyclerView, this))

        recyclerView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    /**
     * The threshold includes 0.5: a ratio of 0.5 records an impression, while 0.49 goes to
     * pending. A missing or non-trackable holder is left in neither set.
     */
    private fun checkPosition(position: Int) {
        if (trackedPositions.contains(position)) {
            return
        }

        (recyclerView.findViewHolderForAdapterPosition(position) as? ViewTrackable)?.let {
            val visibleRatio = getVisibleRatio(it)
            if (visibleRatio < 0.5f) {
                pendingPositions.add(position)
            } else {
                markImpression(position)
            }
        }
    }

    /**
     * Example: a staggered grid whose first positions are [3, 4] and last positions are [9, 10]
     * yields 3..10. A null array falls back to 0.
     */
    private fun checkVisibleItems() {
        val range = when (val layoutManager = recyclerView.layoutManager) {
            is StaggeredGridLayoutManager -> {
                val firstArray = layoutManager.findFirstVisibleItemPositions(null)
                val lastArray = layoutManager.findLastVisibleItemPositions(null)
                (firstArray?.minOrNull() ?: 0) to (lastArray?.maxOrNull() ?: 0)
            }
            is GridLayoutManager -> {
                layoutManager.findFirstVisibleItemPosition() to layoutManager.findLastVisibleItemPosition()
            }
            is LinearLayoutManager -> {
                layoutManager.findFirstVisibleItemPosition() to layoutManager.findLastVisibleItemPosition()
            }
            // A FlexboxLayoutManager falls through to `else`. Any other unlisted manager throws
            // here, for example on the first layout pass.
            !is FlexboxLayoutManager -> {
                throw RuntimeException("unsupported layout manager: $layoutManager")
            }
            else -> {
                layoutManager.findFirstVisibleItemPosition() to layoutManager.findLastVisibleItemPosition()
            }
        }

        for (position in range.first..range.second) {
            if (recyclerView.findViewHolderForAdapterPosition(position) is ViewTrackable) {
                checkPosition(position)
            }
        }
    }

    /**
     * A holder with a null `id()` is still added to `trackedPositions` without being reported, so
     * it is not retried until detach or reset.
     */
    private fun markImpression(position: Int) {
        if (trackedPositions.contains(position)) {
            return
        }

        (recyclerView.findViewHolderForAdapterPosition(position) as? ViewTrackable)?.let {
            if (it.id() != null) {
                notifyImpression(it, listener)
            }
            trackedPositions.add(position)
        }
    }

    private fun removePendingPosition(position: Int) {
        pendingPositions.remove(position)
    }

    private fun removeTrackedPosition(position: Int) {
        trackedPositions.remove(position)
    }

    /**
     * The scroll and attach listeners stay registered, so tracking resumes on the next attach or
     * scroll.
     */
    fun clearTracking() {
        trackedPositions.clear()
        pendingPositions.clear()
        recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
    }

    protected fun getTrackableViewHolder(position: Int): ViewTrackable? {
        val viewHolder = recyclerView.findViewHolderForAdapterPosition(position)
        return if (viewHolder is ViewTrackable) {
            viewHolder
        } else {
            null
        }
    }

    /**
     * Returns 0 when there is no tracking view, which keeps the position pending.
     */
    protected open fun getVisibleRatio(viewHolder: ViewTrackable): Float {
        return findItemView(viewHolder)?.getVisibleAreaRatio(recyclerView) ?: 0f
    }

    /**
     * Subclasses can override this to measure a different view than `trackingView()`.
     */
    open fun findItemView(viewHolder: ViewTrackable): View? {
        return viewHolder.trackingView()
    }

    /**
     * Returns a copy, so callers cannot change the internal set.
     */
    protected fun getTrackedPositions(): Set<Int> {
        return HashSet(trackedPositions)
    }

    /**
     * The default forwards to the listener and does nothing when it is null.
     */
    open fun notifyImpression(viewHolder: ViewTrackable, statsEvents: StatsEvents?) {
        statsEvents?.onViewTracked(viewHolder)
    }

    /**
     * Invoked at the end of every `recheckPending` call, including calls from `setScrolled`.
     */
    protected open fun onTrackingUpdated() {
        // Default: do nothing
    }

    /**
     * Forgets an earlier report and re-evaluates now. If the item is still at least half visible,
     * it is reported again.
     */
    protected fun resetPosition(position: Int) {
        removeTrackedPosition(position)
        checkPosition(position)
    }

    fun recheckPending() {
        // Iterates over a copy because `removePendingPosition` changes the set inside the loop.
        for (position in HashSet(pendingPositions)) {
            getTrackableViewHolder(position)?.let {
                val visibleRatio = getVisibleRatio(it)
                // Positions without a bound holder stay pending until their child detaches.
                if (visibleRatio >= 0.5f) {
                    removePendingPosition(position)
                    markImpression(position)
                }
            }
        }
        onTrackingUpdated()
    }

    /**
     * Enabling runs an immediate visibility pass. Disabling clears both sets and the layout
     * listener. Passing the current value does nothing.
     */
    fun setEnabled(enabled: Boolean) {
        if (this.enabled != enabled) {
            if (enabled) {
                checkVisibleItems()
            } else {
                clearTracking()
            }
            this.enabled = enabled
        }
    }

    /**
     * Told when the list has scrolled past its first screen: the visible rows are checked again, so
     * rows that the scroll brought into view are reported without waiting for their next attach.
     */
    fun setScrolled(scrolled: Boolean) {
        // Passing `false` does nothing.
        if (scrolled) {
            recheckPending()
            checkVisibleItems()
        }
    }

    fun restartTracking() {
        clearTracking()
        // Re-registering makes the next layout pass check the visible range again.
        recyclerView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    /**
     * Holds the tracker so it can call the tracker's private bookkeeping methods on attach and
     * detach.
     */
    private class ChildAttachStateListener(private val recyclerView: RecyclerView, private val tracker: ViewHolderTracker) : RecyclerView.OnChildAttachStateChangeListener {
        override fun onChildViewAttachedToWindow(view: View) {
            val viewHolder = recyclerView.getChildViewHolder(view)
            if (viewHolder is ViewTrackable) {
                // Uses `absoluteAdapterPosition`, the same position key the sets use.
                tracker.checkPosition(viewHolder.absoluteAdapterPosition)
            }
        }

        override fun onChildViewDetachedFromWindow(view: View) {
            val viewHolder = recyclerView.getChildViewHolder(view)
            if (viewHolder is ViewTrackable) {
                // Forgetting both pending and tracked state lets the item be reported again when
                // it reattaches.
                val position = viewHolder.absoluteAdapterPosition
                tracker.removePendingPosition(position)
                tracker.removeTrackedPosition(position)
            }
        }

    }
}
