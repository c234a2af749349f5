/*
 * Shows a rolling band banner: a `ViewPager2` inside a `FrameLayout` that advances one page every
 * five seconds and fades pages as they move. Paging runs as a coroutine in the view tree's
 * lifecycle scope. It starts only when the window has focus and the lifecycle is RESUMED, and it
 * stops on pause, destroy, detach, focus loss, or any visibility other than VISIBLE. The adapter
 * is created lazily with whatever callback `onEvent` has stored at that moment, so `onEvent` must
 * run before `initialize` or `setItemList`. Each page step is a 600 ms fake drag that an animator
 * drives.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.rolling_band_banner

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import app.ui.style.BannerVisibility
import com.dordedor.zigzag.R
import com.dordedor.zigzag.atf.AtfEventListener
import com.dordedor.zigzag.atf.ResultCallback
import com.dordedor.zigzag.atf.TrackingStore
import com.dordedor.zigzag.presentation.ui.common.component.CarouselLifecycle
import com.dordedor.zigzag.util.ViewAnimatorListener
import kotlin.math.abs
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import tokens.ColorOpacity

/**
 * 띠 배너 (롤링)
 */
@StabilityInferred(parameters = 0)
class DDPRollingBandBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : FrameLayout(context, attrs, defStyle), BannerVisibility, AtfEventListener, CarouselLifecycle {

    private val viewPager by lazy { findViewPager() }
    private val bannerAdapter by lazy { createBannerAdapter() }

    private var listener: ResultCallback? = null

    private val pageTransformer = ViewPager2.PageTransformer { page, position ->
        applyPageTransform(page, position)
    }

    private var trackingListener: TrackingStore? = null
    private var autoScrollJob: Job? = null
    var groupId: String? = null

    /**
     * An equal list is ignored, so the position reset and tracking in `trackItems` run only when
     * the content actually changes.
     */
    fun setItemList(itemList: List<RollingBandBannerUiModel>) {
        if (bannerAdapter.currentList == itemList) return

        bannerAdapter.submitList(itemList) {
            trackItems(itemList)
        }
    }

    override fun onEvent(callback: ResultCallback?, trackingStore: TrackingStore?) {
        this.listener = callback
        this.trackingListener = trackingStore
    }

    override fun initialize() {
        setupViewPager()
    }

    override fun onResume() {
        updateAutoScroll(active = true)
    }

    override fun onDestroy() {
        stopAutoScroll()
    }

    override fun onPause() {
        updateAutoScroll(active = false)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startAutoScroll()
    }

    override fun onDetachedFromWindow() {
        stopAutoScroll()
        super.onDetachedFromWindow()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        updateAutoScroll(active = hasFocus)
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        updateAutoScroll(active = visibility == View.VISIBLE)
    }

    /**
     * A missing lifecycle owner fails the RESUMED check, so no job starts without one.
     */
    private fun startAutoScroll() {
        val lifecycleOwner = this.findViewTreeLifecycleOwner()

        val canScroll = hasWindowFocus()
                && (lifecycleOwner?.lifecycle?.currentState == Lifecycle.State.RESUMED)

        if (!canScroll) return

        // A job already running would otherwise keep scrolling untracked
        autoScrollJob?.cancel()
        // Each loop iteration waits first and then moves one page forward, so the first move comes
        // five seconds after starting.
        autoScrollJob = lifecycleOwner?.lifecycleScope?.launch {
            while (this.isActive) {
                delay(AUTO_SCROLL_DELAY_MS)
                viewPager.apply { scrollToPage(this, this.currentItem + 1) }
            }
        }
    }

    private fun stopAutoScroll() {
        autoScrollJob?.cancel()
        autoScrollJob = null
    }

    private fun updateAutoScroll(active: Boolean) {
        if (active) {
            startAutoScroll()
        } else {
            stopAutoScroll()
        }
    }

    private fun setupViewPager() {
        viewPager.apply {
            // Swiping is turned off, and the page moves only through the fake drags in
            // `scrollToPage`.
            isUserInputEnabled = false
            adapter = bannerAdapter
            setPageTransformer(pageTransformer)
        }
    }

    /**
     * Runs after the list commit. The pager jumps to the adapter's initial position without
     * animation, and this happens even for an empty list, before the early return.
     */
    private fun trackItems(itemList: List<RollingBandBannerUiModel>) {
        viewPager.setCurrentItem(bannerAdapter.getInitialPosition(), false)

        if (itemList.isEmpty()) return

        val trackingId = groupId ?: return

        // Records the first item's tracking id, the one shown at the initial position, under
        // groupId. Nothing is recorded without a groupId.
        trackingListener?.addAll2(
            trackingId,
            itemList.take(1).map { it.trackingId }
        )

    }

    /**
     * The drag distance is one pager height per page step. With height 40 and a step of 1, the
     * animator runs from 0 to 40, and updates at 12, 30 and 40 drag by -12, -18 and -10, which sum
     * to one full page.
     */
    private fun scrollToPage(
        viewPager: ViewPager2,
        page: Int,
        duration: Long = TRANSITION_DURATION_MS,
    ) {
        val pxToDrag = viewPager.height * (page - viewPager.currentItem)

        var previousValue = 0
        ValueAnimator.ofInt(0, pxToDrag).apply {
            addUpdateListener { animator ->
                onScrollAnimationUpdate(previousValue, viewPager, animator)
                // `previousValue` is updated after each drag so that the next update moves only by
                // the difference.
                previousValue = (animator.animatedValue as Int)
            }
            addListener(ScrollAnimatorListener(viewPager))
            this.duration = duration
        }.start()
    }

    private fun findViewPager() = findViewById<ViewPager2>(R.id.vpBanner)

    private fun createBannerAdapter() = RollingBandBannerAdapter(listener)

    companion object {
        private const val AUTO_SCROLL_DELAY_MS = 5000L
        private const val TRANSITION_DURATION_MS = 600L

        private fun applyPageTransform(
            page: View,
            position: Float,
        ) {
            // Opacity falls linearly with distance from the centre: full default opacity at 0,
            // half at ±0.5, and zero at ±1.
            page.alpha = ColorOpacity.DEFAULT.opacity - abs(position) * ColorOpacity.DEFAULT.opacity
        }

        private fun onScrollAnimationUpdate(
            previousValue: Int,
            viewPager: ViewPager2,
            animator: ValueAnimator,
        ) {
            val currentValue = animator.animatedValue as Int
            val currentPxToDrag = (currentValue - previousValue).toFloat()
            // The value is negated so that a growing animator value pulls the next page into view.
            viewPager.fakeDragBy(-currentPxToDrag)
        }
    }

    /**
     * The fake drag has to be open for the whole animation. It begins at the start so that
     * `fakeDragBy` takes effect, and it ends at the end so the pager settles on a page.
     */
    private class ScrollAnimatorListener(
        private val viewPager: ViewPager2,
    ) : ViewAnimatorListener(view = viewPager) {
        override fun onAnimationStart(animation: Animator) {
            viewPager.beginFakeDrag()
        }

        override fun onAnimationEnd(animation: Animator) {
            viewPager.endFakeDrag()
        }
    }
}
