/*
 * Extends ViewPager to move forward one page at a time on a timer posted to a main-thread Handler,
 * wrapping from the last page back to the first. The timer runs only while isAutoRolling is true
 * and the window has focus. rollingActive records whether a tick is pending, so repeated resumes
 * don't stack posts. Attaching, detaching, focus changes, visibility changes and user drags all
 * pause or resume the timer, and each page selection posts the next tick. The pager accepts only a
 * RollingPagerAdapter or null as its adapter.
 */
package com.pelribex.design.widget

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.pelribex.design.legacy.widget.RollingPagerAdapter

/**
 * 컴포넌트명:
 *  N/A
 *
 * 특징:
 *  - autoRolling - 직접 제어
 *  - autoRollingInterval - millis 단위
 */
open class RollingViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ViewPager(context, attrs) {

    companion object {
        /**
         * Both delays are in milliseconds. The autoRollingInterval setter ignores any value below
         * the minimum.
         */
        const val DEFAULT_AUTO_ROLLING_TIME_INTERVAL = 4000L
        const val MIN_AUTO_ROLLING_TIME_INTERVAL = 1000L
    }

    /**
     * Changing the flag starts or stops the timer at once. Assigning the current value does
     * nothing.
     */
    var isAutoRolling = false
        set(value) {
            if (field == value) return
            field = value
            setRollingStatus(value)
        }

    var autoRollingInterval: Long = DEFAULT_AUTO_ROLLING_TIME_INTERVAL
        set(value) {
            // For example, setting 500 is ignored. Changing 4000 to 2000 stores the new value and
            // restarts the pending tick, so the new delay applies at once.
            if (field != value && value >= MIN_AUTO_ROLLING_TIME_INTERVAL) {
                field = value
                resumeAutoRolling(true)
            }
        }

    /**
     * True while a rollingTask post is expected. resumeAutoRolling checks it so it does not post a
     * second tick.
     */
    private var rollingActive = false

    private val handler = Handler(Looper.getMainLooper())

    private val rollingTask = object : Runnable {

        // Runs once per post and does not post itself again. The next tick comes from
        // onPageSelected.
        override fun run() {
            val pagerAdapter = adapter
            var count = if (pagerAdapter != null) pagerAdapter.count else 0
            if (isAutoRolling && count >= 2) {
                // With 3 pages, --count makes 2. From item 1 the pager moves to 2, and from item 2
                // it wraps to 0. With fewer than two pages it never moves.
                if (currentItem < --count) {
                    setCurrentItem(currentItem + 1)
                } else {
                    setCurrentItem(0)
                }
            }
        }
    }

    private val pageChangeListener: ViewPager.OnPageChangeListener = object : ViewPager.OnPageChangeListener {

        private var scrollState = 0

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            // A user drag cancels the pending tick, and the timer restarts once the pager settles,
            // so a swipe resets the countdown.
            if (scrollState == SCROLL_STATE_DRAGGING && rollingActive) pauseAutoRolling()
            else if (scrollState == SCROLL_STATE_SETTLING && !rollingActive) resumeAutoRolling()
        }

        override fun onPageScrollStateChanged(state: Int) {
            scrollState = state
        }

        override fun onPageSelected(position: Int) {
            if (isAutoRolling) {
                // Removing the old tick first leaves exactly one pending tick per selection,
                // whether the page changed by timer or by hand.
                handler.removeCallbacks(rollingTask)
                handler.postDelayed(rollingTask, autoRollingInterval)
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The listener is added on attach and removed on detach, so it is registered once for each
        // attachment.
        addOnPageChangeListener(pageChangeListener)
        resumeAutoRolling()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        removeOnPageChangeListener(pageChangeListener)
        pauseAutoRolling()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        setRollingStatus(hasFocus)
    }

    fun pauseAutoRolling() {
        handler.removeCallbacks(rollingTask)
        rollingActive = false
    }

    fun resumeAutoRolling(forceRestart: Boolean = false) {
        // Does nothing when rolling is off or the window lacks focus. Without forceRestart, an
        // already active timer is left as it is.
        if (isAutoRolling && hasWindowFocus()) {
            if (forceRestart) {
                handler.removeCallbacks(rollingTask)
            } else if (rollingActive) {
                return
            }
            handler.postDelayed(rollingTask, autoRollingInterval)
            rollingActive = true
        }
    }

    override fun setAdapter(adapter: PagerAdapter?) {
        // null is allowed and clears the pager. Any other adapter type throws.
        if (adapter != null && adapter !is RollingPagerAdapter<*>) {
            throw RuntimeException("RollingViewPager must have RollingPagerAdapter only.")
        }
        super.setAdapter(adapter)
    }

    fun setRollingStatus(active: Boolean) {
        if (active) resumeAutoRolling() else pauseAutoRolling()
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        // Any state other than VISIBLE, such as INVISIBLE or GONE, pauses rolling.
        setRollingStatus(visibility == View.VISIBLE)
    }
}
