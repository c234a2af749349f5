/*
 * Runs a ViewPager2 image carousel that moves forward one page on each periodic tick, shows a
 * 1-based page number, and fades and shifts page content during swipes. The pager, pagination view
 * and adapter are all resolved lazily. onEvent supplies the callback and tracking store,
 * setEventListener wires the pager and impression listener, and submitItems fills the adapter.
 * Rolling follows attach, window focus, visibility and dragging.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.rolling_image_banner

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.dordedor.zigzag.R.id as ViewIds
import com.dordedor.zigzag.atf.AtfEventListener
import com.dordedor.zigzag.atf.ResultCallback
import com.dordedor.zigzag.atf.TrackingStore
import com.dordedor.zigzag.databinding.DdpComponentRollingImageBannerItemOldBinding
import com.dordedor.zigzag.presentation.ui.common.component.CarouselLifecycle
import com.dordedor.zigzag.presentation.ui.common.component.EventListenerComponent
import com.dordedor.zigzag.presentation.util.calculateVisibleRatio
import com.dordedor.zigzag.presentation.util.findViewHolderAt
import com.dordedor.zigzag.ui.widgets.banner.NumberBannerPaginationView
import tokens.ColorOpacity
import io.reactivex.disposables.Disposable
import kotlin.math.abs
import org.koin.core.component.KoinComponent
import tracking2.StatsEvents
import tracking2.ViewTrackable
import app.ui.util.findParentRecyclerView

class DDPRollingImageBannerOldView : ConstraintLayout, CarouselLifecycle, EventListenerComponent,
    RollingBanner, AtfEventListener, KoinComponent {
    override var rollingDisposable: Disposable? = null
    override var autoRollingTimeInterval = 4000L

    private var dataHolder: ResultCallback? = null

    private var logger: TrackingStore? = null
    private var statsListener: StatsEvents? = null

    private val vpImageBannerLazy = lazy { findViewPager() }

    private val paginationViewLazy = lazy { findPaginationView() }

    private val vPaginationView: NumberBannerPaginationView?
        get() = paginationViewLazy.value

    private val vpImageBanner: ViewPager2?
        get() = vpImageBannerLazy.value

    /**
     * Built on first access, capturing whatever dataHolder holds at that moment, so onEvent has to
     * run before submitItems or setEventListener for the adapter to get the callback.
     */
    private val adapterLazy = lazy { createAdapter() }
    private val adapter: RollingImageBannerAdapter
        get() = adapterLazy.value

    /**
     * Last position reported as an impression; NO_POSITION means nothing has been reported since
     * the last detach.
     */
    private var currentPage = RecyclerView.NO_POSITION

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        // Kept here because onPageScrolled receives no state, yet it needs the state to decide
        // whether to stop or restart rolling.
        private var scrollState = ViewPager2.SCROLL_STATE_IDLE

        override fun onPageScrollStateChanged(state: Int) {
            scrollState = state
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            updateCurrentPage(position)

            // A drag stops the rolling; it starts again once the page settles.
            if (scrollState == ViewPager2.SCROLL_STATE_DRAGGING && rollingDisposable != null) {
                stopRolling()
            } else if (scrollState == ViewPager2.SCROLL_STATE_SETTLING && rollingDisposable == null) {
                startRolling()
            }
        }

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)

            // Maps the virtual position onto the real list and makes it 1-based: with three items,
            // position 7 gives 7 % 3 + 1 = 2.
            vPaginationView?.setCurrentPosition((position % adapter.getRawItemCount()) + 1)
        }
    }

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            vpImageBanner?.let { updateCurrentPage(it.currentItem) }
        }
    }

    /**
     * position is the page's distance from the centre in page widths. Text alpha falls linearly
     * from full at 0 to zero at ±1, and the image moves by -16% of the offset, e.g. -80 px for a
     * 1000 px page at 0.5.
     */
    private val pageTransformer = ViewPager2.PageTransformer { page, position ->
        val pageOffset = page.width * position

        val binding = DataBindingUtil.getBinding<DdpComponentRollingImageBannerItemOldBinding>(page)
        val absPosition = abs(position)
        binding?.apply {
            subtitleText.alpha =
                ColorOpacity.OPAQUE.opacity - ColorOpacity.OPAQUE.opacity * absPosition
            captionText.alpha =
                ColorOpacity.OPAQUE.opacity - ColorOpacity.OPAQUE.opacity * absPosition
            titleText.alpha =
                ColorOpacity.OPAQUE.opacity - absPosition * ColorOpacity.OPAQUE.opacity
            bannerImage.translationX = -pageOffset * 0.16f
        }

    }

    override var isResumed: Boolean = true

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        super(context, attrs, defStyleAttr)

    override fun onEvent(dataHolder: ResultCallback?, trackingStore: TrackingStore?) {
        this.dataHolder = dataHolder
        logger = trackingStore

    }

    fun submitItems(items: List<RollingImageBannerItem>?, trackingEvent: String? = null) {
        // Null, empty or equal-to-current lists are ignored, leaving pager position and page
        // number untouched.
        if (items == null || items.isEmpty()) return
        if (items == adapter.currentList) return

        vPaginationView?.setTotalCount(items.size)

        adapter.submitList(items.toMutableList()) {
            // Runs after the adapter applies the list. It logs only the first item's tracking id,
            // and only when trackingEvent is given.
            val trackingIds = items.firstOrNull()?.trackingId?.let { listOf(it) } ?: emptyList()
            if (trackingEvent != null) {
                logger?.addAll2(trackingEvent, trackingIds)
            }
        }

        // Resets the page number to 1 and jumps without animation to the adapter's start position.
        vpImageBanner?.apply {
            vPaginationView?.setCurrentPosition(1)
            adapter = this@DDPRollingImageBannerOldView.adapter
            setCurrentItem(this@DDPRollingImageBannerOldView.adapter.getStartPosition(), false)
        }
    }

    override val onPeriodic: () -> Unit
        get() = { advancePage() }

    override val stopTriggerPeriodic: Boolean
        get() = !hasWindowFocus() || !isResumed

    /**
     * Until this runs, statsListener is null and updateCurrentPage sends no impressions.
     */
    override fun setEventListener(statsEvents: StatsEvents) {
        vpImageBanner?.apply {
            adapter = this@DDPRollingImageBannerOldView.adapter
            setPageTransformer(pageTransformer)
        }
        statsListener = statsEvents
    }

    // Reports a page once it is fully visible and differs from the last reported one
    private fun updateCurrentPage(position: Int) {
        val visibilityImpl =
            vpImageBanner?.findViewHolderAt(position) as? ViewTrackable ?: return
        val viewPager = vpImageBanner ?: return
        // A partly visible page, e.g. one mid-swipe, is not reported, and the same position is
        // reported only once until currentPage changes.
        if (viewPager.calculateVisibleRatio(visibilityImpl) == 1f) {
            if (currentPage != position) {
                currentPage = position
                statsListener?.onImpression(visibilityImpl)
            }
        }
    }

    private fun advancePage() {
        // Index of the last page; reaching it stops rolling instead of wrapping around.
        val itemCount = adapter.itemCount - 1
        vpImageBanner?.apply {
            if (currentItem < itemCount) {
                currentItem += 1
            } else {
                // reset rolling
                stopRolling()
            }
        }
    }

    private fun findViewPager(): ViewPager2? {
        return findViewById<ViewPager2>(ViewIds.vpImageBanner)
    }

    private fun findPaginationView(): NumberBannerPaginationView? {
        return findViewById<NumberBannerPaginationView>(ViewIds.vPaginationView)
    }

    private fun createAdapter(): RollingImageBannerAdapter {
        return RollingImageBannerAdapter(dataHolder)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        vpImageBanner?.registerOnPageChangeCallback(pageChangeCallback)
        startRolling()
        // Scrolling of an enclosing list re-checks the current page, so an impression fires when
        // the banner scrolls fully into view.
        findParentRecyclerView()?.addOnScrollListener(scrollListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        vpImageBanner?.unregisterOnPageChangeCallback(pageChangeCallback)
        stopRolling()
        // Cleared so the first fully visible page is reported again after reattaching.
        currentPage = RecyclerView.NO_POSITION
        findParentRecyclerView()?.removeOnScrollListener(scrollListener)
    }

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        if (hasWindowFocus) startRolling() else stopRolling()
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        // Any value other than VISIBLE, including INVISIBLE, stops rolling.
        if (visibility == View.VISIBLE) startRolling() else stopRolling()
    }
}
