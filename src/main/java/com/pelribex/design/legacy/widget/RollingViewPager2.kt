/*
 * Auto-advances a ViewPager that only accepts RollingPagerAdapter, posting a delayed runnable on
 * the main looper to move to the next page. Rolling starts only when auto-rolling is on and the
 * window has focus, and it stops on detach, focus loss, or when the view is not VISIBLE. A page
 * change listener stops the timer while the user drags, and reposts it after each page selection,
 * which keeps the cycle going after every automatic move.
 */
package com.pelribex.design.legacy.widget

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

class RollingViewPager2 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ViewPager(context, attrs) {


    companion object {
        const val DEFAULT_INTERVAL = 4000L
        const val MIN_INTERVAL = 1000L
    }

    private var autoRolling: Boolean = false
    /**
     * Stays true after the runnable fires; later rolls are posted by onPageSelected, and this flag
     * only blocks duplicate posts from scheduleRolling.
     */
    private var rollingScheduled: Boolean = false
    private var rollingInterval: Long = DEFAULT_INTERVAL

    private val handler = Handler(Looper.getMainLooper())
    private val rollingRunnable = Runnable {
        rollToNextPage()
    }

    private val pageChangeListener: OnPageChangeListener = object : OnPageChangeListener {
        private var scrollState = SCROLL_STATE_IDLE

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            // A user drag cancels the pending roll; settling after the drag schedules a new one.
            if (scrollState == SCROLL_STATE_DRAGGING && rollingScheduled) {
                stopRolling()
                return
            }
            if (scrollState == SCROLL_STATE_SETTLING && !rollingScheduled) {
                scheduleRolling()
            }
        }

        override fun onPageScrollStateChanged(state: Int) {
            scrollState = state
        }

        override fun onPageSelected(position: Int) {
            if (autoRolling) {
                // Removing before posting keeps only one pending roll, timed from the latest
                // selection.
                handler.removeCallbacks(rollingRunnable)
                handler.postDelayed(rollingRunnable, autoRollingInterval)
            }
        }
    }

    var autoRollingInterval: Long
        get() = rollingInterval
        set(autoRollingInterval) {
            val old = rollingInterval
            // Values below MIN_INTERVAL are ignored, so 500 ms keeps the old interval; an accepted
            // value restarts the timer.
            if (old != autoRollingInterval && autoRollingInterval >= MIN_INTERVAL) {
                rollingInterval = autoRollingInterval
                scheduleRolling(true)
            }
        }

    var isAutoRolling: Boolean
        get() = autoRolling
        set(autoRolling) {
            if (this.autoRolling != autoRolling) {
                this.autoRolling = autoRolling
                // Turning on schedules a roll, turning off cancels it.
                setRollingStatus(autoRolling)
            }
        }

    private fun rollToNextPage() {
        val adapter = adapter
        var count = adapter?.count ?: 0
        if (!this.autoRolling || count < 2) {
            return
        }
        // Count becomes the last index: with 3 pages, page 2 wraps to 0. A RollingPagerAdapter
        // with several items reports Int.MAX_VALUE, so wrapping is practically never reached.
        count--
        val nextPage = if (currentItem < count) currentItem + 1 else 0
        currentItem = nextPage
    }

    fun stopRolling() {
        handler.removeCallbacks(rollingRunnable)
        rollingScheduled = false
    }

    fun scheduleRolling(restart: Boolean = false) {
        // Both auto-rolling and window focus are required; otherwise nothing is posted.
        if (!this.autoRolling || !hasWindowFocus()) {
            return
        }
        when {
            // A restart drops the pending roll so the new interval applies at once; otherwise an
            // already scheduled roll is kept.
            restart -> handler.removeCallbacks(rollingRunnable)
            rollingScheduled -> return
        }
        handler.postDelayed(rollingRunnable, rollingInterval)
        rollingScheduled = true
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        addOnPageChangeListener(pageChangeListener)
        // The listener is attached here and removed on detach, so page events only drive rolling
        // while the view is attached.
        scheduleRolling()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        removeOnPageChangeListener(pageChangeListener)
        stopRolling()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        setRollingStatus(hasFocus)
    }

    override fun setAdapter(adapter: PagerAdapter?) {
        if (adapter == null || adapter is RollingPagerAdapter<*>) {
            super.setAdapter(adapter)
        } else {
            // Other adapters are rejected, since rolling relies on RollingPagerAdapter paging.
            throw RuntimeException("RollingViewPager must have RollingPagerAdapter only.")
        }
    }

    fun setRollingStatus(hasFocus: Boolean) {
        when {
            hasFocus -> scheduleRolling()
            else -> stopRolling()
        }
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        // Any visibility other than VISIBLE stops rolling.
        setRollingStatus(visibility == View.VISIBLE)
    }

}
