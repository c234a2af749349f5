/*
 * Shows a list of styled text lines as a vertically paging banner that moves forward one page
 * every two seconds while its lifecycle owner is at least STARTED. The frame holds a single
 * BannerPager, and its scroller is swapped at construction so scroller-driven page changes animate
 * over a fixed 200 ms with deceleration. Callers pass items through setBannerItems and must set a
 * LifecycleOwner with setBannerLifecycleOwner before startAutoScroll. The loop ends on
 * stopAutoScroll or when the view is detached from the window.
 */
package com.dordedor.zigzag.presentation.ui.my_page

import android.content.Context
import android.text.SpannedString
import android.util.AttributeSet
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.Scroller
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager.widget.ViewPager
import com.dordedor.zigzag.ui.widgets.viewpager.DirectionalViewPager
import com.dordedor.zigzag.util.throwIfFailure
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class MyPageRollingBanner @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    /**
     * Handle to the auto-scroll coroutine, replaced on each successful startAutoScroll.
     */
    private var autoScrollJob: Job? = null
    private var lifecycleOwner: LifecycleOwner? = null
    private var adapter: BannerPagerAdapter? = null
    private var currentPage = 0
    private val pager: BannerPager = BannerPager(context)

    init {
        addView(pager)
        setupPagerScroller()
    }

    // Replaces the ViewPager's private scroller to control the page transition duration.
    private fun setupPagerScroller() {
        runCatching {
            val fieldScroller = ViewPager::class.java.getDeclaredField("j")
            fieldScroller.isAccessible = true
            fieldScroller.set(pager, AutoScroller(context))
        }.throwIfFailure()
    }

    fun startAutoScroll() {
        // Cancelling first means repeated calls never stack loops. When no owner has been set, the
        // method returns after the cancel and the banner stays still.
        autoScrollJob?.cancel()
        val owner = lifecycleOwner ?: return
        autoScrollJob = owner.lifecycleScope.launch {
            // Below STARTED the block is cancelled, and it restarts from the top on return, so the
            // two-second delay is counted again after each resume.
            owner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                while (isActive) {
                    delay(AUTO_SCROLL_INTERVAL)
                    val itemCount = pager.adapter?.count ?: 0
                    if (itemCount > 1) {
                        // Wraps to the first page after the last one. For example, with 3 items,
                        // current page 2 becomes (2+1)%3 = 0. With fewer than two items no page
                        // change happens.
                        val nextPage = (pager.currentItem + 1) % itemCount
                        pager.setCurrentItem(nextPage, true)
                        currentPage = nextPage
                    }
                }
            }
        }
    }

    fun stopAutoScroll() {
        autoScrollJob?.cancel()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopAutoScroll()
    }

    fun setBannerItems(items: List<SpannedString>) {
        if (adapter == null) {
            adapter = BannerPagerAdapter(items).also {
                pager.adapter = it
            }
        } else {
            adapter?.setItems(items)
        }
        // Posts the relayout to the pager's message queue so that it runs after the adapter change
        // made in this call.
        pager.post { requestLayout() }
    }

    fun setBannerLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        this.lifecycleOwner = lifecycleOwner
    }

    companion object {
        private const val AUTO_SCROLL_INTERVAL = 2000L
        private const val SCROLL_DURATION = 200
    }

    /**
     * Ignores any requested duration and always uses SCROLL_DURATION with a decelerating curve.
     * setupPagerScroller installs it into the pager.
     */
    inner class AutoScroller(context: Context) : Scroller(context, DecelerateInterpolator()) {
        override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int, duration: Int) {
            super.startScroll(startX, startY, dx, dy, SCROLL_DURATION)
        }

        override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int) {
            super.startScroll(startX, startY, dx, dy, SCROLL_DURATION)
        }
    }

    class BannerPager(context: Context) : DirectionalViewPager(context) {
        init {
            // Fills the width and wraps its height, and pages move up and down instead of
            // sideways.
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setScrollDirection(ScrollDirection.VERTICAL)
        }
    }
}
