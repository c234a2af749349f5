/*
 * A banner carousel: a ViewPager2 shows RollingImageBannerItem pages, a numbered pagination view
 * shows the current 1-based page, and the pager auto-advances through the RollingBanner periodic
 * hooks. setItems feeds the adapter, and onEvent supplies the image source and impression tracker,
 * so onEvent must run before the adapter is first touched. Rolling starts and stops on attach and
 * detach, window focus, visibility changes and user drags. A page view is reported to the stats
 * listener when its page becomes fully visible, either after a pager scroll or after the parent
 * RecyclerView scrolls.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.rolling_image_banner

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.dordedor.zigzag.R
import com.dordedor.zigzag.atf.ResultCallback
import com.dordedor.zigzag.atf.AtfEventListener
import com.dordedor.zigzag.atf.TrackingStore
import com.dordedor.zigzag.presentation.ui.banner.InteractableCardView
import com.dordedor.zigzag.presentation.ui.common.component.CarouselLifecycle
import com.dordedor.zigzag.presentation.ui.common.component.EventListenerComponent
import com.dordedor.zigzag.presentation.util.PageTransformerAdapter2
import com.dordedor.zigzag.presentation.util.VersionedPageTransformerAdapter
import com.dordedor.zigzag.presentation.util.calculateVisibleRatio
import com.dordedor.zigzag.presentation.util.findViewHolderAt
import app.ui.util.findParentRecyclerView
import io.reactivex.disposables.Disposable
import com.dordedor.zigzag.ui.widgets.banner.NumberBannerPaginationView
import tracking2.StatsEvents
import tracking2.ViewTrackable

class DDPRollingImageBannerView @JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr),
    CarouselLifecycle,
    EventListenerComponent,
    RollingBanner,
    AtfEventListener {

    private var imageSource: ResultCallback? = null
    private var statsListener: StatsEvents? = null
    private var impressionTracker: TrackingStore? = null

    // The lazy adapter captures imageSource when it is first read, so a later onEvent call does
    // not reach an adapter that already exists.
    private val rollingImageBannerAdapter by lazy { createAdapter() }

    private val vPaginationView: NumberBannerPaginationView? by lazy { findPaginationView() }
    private val vpImageBanner: ViewPager2? by lazy { findViewPager() }

    override var rollingDisposable: Disposable? = null
    override var autoRollingTimeInterval: Long = 4000

    private var resumed: Boolean = true
    // Holds the last position reported to statsListener, with -1 meaning none yet. Detach resets
    // it so the same page is reported again after the view is reattached.
    private var lastPosition: Int = -1

    private fun createAdapter(): RollingImageBannerAdapter =
        RollingImageBannerAdapter(imageSource)

    private fun findPaginationView(): NumberBannerPaginationView? =
        findViewById(R.id.vPaginationView)

    private fun findViewPager(): ViewPager2? =
        findViewById(R.id.vpImageBanner)

    fun setItems(items: List<RollingImageBannerItem>?, itemGroup: String? = null) {
        // A list that is null, empty or equal to the adapter's current list leaves the pager where
        // it is, so passing the same list again does not jump back to the start position.
        if (items == null || items.isEmpty() || items == rollingImageBannerAdapter.currentList) return

        vPaginationView?.setTotalCount(items.size)
        // This callback runs once the adapter has applied the list, and the trackables are
        // registered only when itemGroup is not null.
        rollingImageBannerAdapter.submitList(items.toMutableList()) {
            items.impressionTrackables()?.also { trackables ->
                itemGroup?.also { impressionTracker?.addAll2(it, trackables) }
            }
        }
        vpImageBanner?.also { viewPager ->
            vPaginationView?.setCurrentPosition(1)
            viewPager.adapter = rollingImageBannerAdapter
            viewPager.setCurrentItem(rollingImageBannerAdapter.getStartPosition(), false)
        }
    }

    override fun onEvent(
        imageSource: ResultCallback?,
        impressionTracker: TrackingStore?,
    ) {
        this.imageSource = imageSource
        this.impressionTracker = impressionTracker
    }

    // Each read returns a new lambda. With 5 adapter items the local lastPosition is 4, so pages 0
    // to 3 advance by one and page 4 stops rolling instead of wrapping.
    override val onPeriodic: () -> Unit
        get() = {
            rollingImageBannerAdapter.also { adapter ->
                val lastPosition = adapter.itemCount - 1
                vpImageBanner?.also {
                    if (it.currentItem < lastPosition) {
                        it.currentItem += 1
                    } else {
                        stopRolling()
                    }
                }
            }
        }

    // Rolling is meant to stop when the window has lost focus or the host has marked this view as
    // not resumed.
    override val stopTriggerPeriodic: Boolean get() = !hasWindowFocus() || !isResumed

    override var isResumed: Boolean
        set(v) {
            resumed = v
        }
        get() = resumed

    override fun setEventListener(statsEvents: StatsEvents) {
        // Besides storing the listener, this attaches the adapter and page transformers. On
        // Android S and later the versioned transformer is added first, and
        // CompositePageTransformer applies transformers in the order they were added.
        vpImageBanner?.apply {
            adapter = rollingImageBannerAdapter
            setPageTransformer(
                CompositePageTransformer()
                    .apply {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                            addTransformer(VersionedPageTransformerAdapter())
                        }
                        addTransformer(PageTransformerAdapter2())
                    }
            )
        }
        this.statsListener = statsEvents
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The page callback, rolling and parent scroll listener set up here are undone in
        // onDetachedFromWindow.
        vpImageBanner?.registerOnPageChangeCallback(pageChangeCallback)
        startRolling()
        findParentRecyclerView()?.addOnScrollListener(scrollListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        vpImageBanner?.unregisterOnPageChangeCallback(pageChangeCallback)
        stopRolling()
        lastPosition = -1
        findParentRecyclerView()?.removeOnScrollListener(scrollListener)
    }

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        if (hasWindowFocus) startRolling() else stopRolling()
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        if (visibility == View.VISIBLE) startRolling() else stopRolling()
    }

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        private var scrollState: Int = 0
        var previousPosition: Int = 0
        var currentPosition: Int = 0

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            onPageChanged(position)

            // A user drag stops auto-rolling, and once the page settles, rolling is started again
            // if it is not already running.
            if (scrollState == ViewPager2.SCROLL_STATE_DRAGGING && rollingDisposable != null) {
                stopRolling()
            } else if (scrollState == ViewPager2.SCROLL_STATE_SETTLING && rollingDisposable == null) {
                startRolling()
            }
        }

        override fun onPageScrollStateChanged(state: Int) {
            scrollState = state
            // When a page starts settling, the card on the page that was left is stopped.
            // previousPosition is updated in onPageSelected.
            if (scrollState == ViewPager2.SCROLL_STATE_SETTLING) {
                (vpImageBanner?.findViewHolderAt(previousPosition)?.itemView as? InteractableCardView)?.stop()
            }
        }

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // page가 넘어간 경우에만 동작하도록 설계
            previousPosition = currentPosition
            currentPosition = position

            // The modulo maps a pager position onto the raw item index, shown 1-based. For
            // example, with 3 raw items, position 7 gives 7 % 3 + 1 = 2.
            vPaginationView?.setCurrentPosition((currentPosition % rollingImageBannerAdapter.getRawItemCount()) + 1)
            (vpImageBanner?.findViewHolderAt(position)?.itemView as? InteractableCardView)?.start()
        }
    }

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        // Scrolling the parent list can bring the banner fully into view without any page change,
        // so the current page is checked again for an impression.
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            vpImageBanner?.let {
                onPageChanged(it.currentItem)
            }
        }
    }

    // A page is reported only if its holder is ViewTrackable, it is exactly fully visible (ratio
    // 1.0), and it is not the page last reported. So one page is counted once until another page
    // is reported or the view is detached.
    private fun onPageChanged(position: Int) {
        vpImageBanner?.findViewHolderAt(position)
            ?.let { it as? ViewTrackable }
            ?.takeIf { vpImageBanner?.calculateVisibleRatio(it) == 1.0f && lastPosition != position }
            ?.also {
                lastPosition = position
                statsListener?.trackView(it)
            }
    }

    companion object {
        /**
         * Only the first item's tracking id, the one shown at the start position, is returned. The
         * result is an empty list when the list is empty.
         */
        private fun List<RollingImageBannerItem>.impressionTrackables(): List<String>? =
            take(1).map { it.trackingId }
    }
}
