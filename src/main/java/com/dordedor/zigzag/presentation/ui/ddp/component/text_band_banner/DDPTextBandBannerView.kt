/*
 * Reports a text band banner item to the stats listener once, when at least half of the view is
 * visible inside its parent RecyclerView. The check runs after every scroll of that list and once
 * more, posted, whenever a non-null item is set. The scroll listener is registered on attach and
 * removed on detach. isExposed blocks repeated reports. After a report, an attach-state listener
 * is added that clears the flag on detach and then removes itself, so a reattached view can be
 * reported again.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.text_band_banner

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.ui.util.findParentRecyclerView
import com.dordedor.zigzag.presentation.ui.common.component.EventListenerComponent
import com.dordedor.zigzag.util.getVisibleAreaRatio
import annotations.ViewConstructor
import tracking2.StatsEvents

class DDPTextBandBannerView @ViewConstructor @JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : ConstraintLayout(context, attrs, defStyle),
    EventListenerComponent {

    private var item: DDPTextBandBannerViewHolder? = null
    private var statsListener: StatsEvents? = null

    private var isExposed: Boolean = false
        private set(value) {
            field = value
        }

    override fun setEventListener(listener: StatsEvents) {
        this.statsListener = listener
    }

    private val scrollListener: ScrollListener = ScrollListener()
    private var attachListener: AttachStateListener = AttachStateListener()

    private inner class ScrollListener : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            checkVisibilityAndTrack()
        }
    }

    // Resets the exposure flag once the view leaves the window so it can be tracked again
    private inner class AttachStateListener : OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {

        }

        override fun onViewDetachedFromWindow(v: View) {
            isExposed = false
            removeOnAttachStateChangeListener(this)
        }
    }

    // Tracks the item once when at least half of the view is visible inside its RecyclerView
    private fun checkVisibilityAndTrack() {
        // Without a bound item or an enclosing RecyclerView there is nothing to report or measure,
        // so nothing is tracked.
        val viewHolder = item ?: return
        val ancestor = findParentRecyclerView() ?: return
        val visibleRatio = getVisibleAreaRatio(ancestor)
        // A ratio of 0.4 is skipped and checked again on the next scroll, while 0.5 or more
        // reports the item.
        if (visibleRatio >= 0.5) {
            if (isExposed.not()) {
                isExposed = true
                statsListener?.trackView(viewHolder)
                // This listener is added only on the false-to-true transition and removes itself
                // on detach, so it is never registered twice at once.
                addOnAttachStateChangeListener(attachListener)
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        findParentRecyclerView()?.addOnScrollListener(scrollListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        findParentRecyclerView()?.removeOnScrollListener(scrollListener)
    }

    fun setItem(item: DDPTextBandBannerViewHolder?) {
        this.item = item
        if (item != null) {
            // Posting defers the check to a later turn of the UI thread's message queue, rather
            // than measuring during the set call.
            post {
                checkVisibilityAndTrack()
            }
        }
    }
}
