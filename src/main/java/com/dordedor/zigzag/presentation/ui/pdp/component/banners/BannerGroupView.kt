/*
 * Shows a group of image banners in a pager that can roll on its own, and logs each banner as its
 * page is selected. onEvent stores the click handler and impression tracker and then runs
 * setupPager, which attaches the adapter and the page listener. setUiModel then sizes the pager,
 * hands the banners to the adapter and registers impressions. It also logs the first page. The
 * adapter is created lazily with whatever clickHandler holds at its first use, so onEvent must run
 * before setUiModel or setupPager touches it. Subclasses can react through onHeightChanged and
 * onPageCountChanged.
 */
package com.dordedor.zigzag.presentation.ui.pdp.component.banners

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.CallSuper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.viewpager.widget.ViewPager
import com.dordedor.zigzag.R
import com.dordedor.zigzag.atf.AtfEventListener
import com.dordedor.zigzag.atf.ResultCallback
import com.dordedor.zigzag.atf.TrackingStore
import com.dordedor.zigzag.presentation.ui.common.component.CarouselLifecycle
import com.dordedor.zigzag.presentation.ui.common.component.EventListenerComponent
import com.dordedor.zigzag.ui.widgets.viewpager.RollingViewPager
import com.pelribex.logger.ks_log.createParamMap
import app.analytics.LogObject
import app.analytics.LogParam
import tracking2.StatsEvents

open class BannerGroupView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), AtfEventListener, CarouselLifecycle, EventListenerComponent {

    /**
     * Keeps the last non-null model, because a null argument to setUiModel leaves it unchanged.
     */
    protected var uiModel: PDPImageBannerGroupUIModel? = null
        private set

    @CallSuper
    open fun setUiModel(value: PDPImageBannerGroupUIModel?) {
        if (value == null) return
        uiModel = value

        setAspectRatio(value.aspectRatio)
        onHeightChanged(value.height)
        (vpImageCarousel as? RollingViewPager)?.setAutoRolling(value.isAutoRolling)
        // The banner list passed to the adapter is the same list that pageCount and the page
        // listener read.
        bannerGroupAdapter.replaceItems(value.imageBannerList)

        // Register the first banner's tracking id, or an empty list when there is none
        value.imageBannerList.firstOrNull()?.let {
            impressionTracker?.addAll2(value.trackingGroupId, listOf(it.trackingId))
        } ?: run {
            impressionTracker?.addAll2(value.trackingGroupId, emptyList())
        }

        val count = pageCount
        onPageCountChanged(count)

        // The listener is called by hand so the first banner is logged each time a non-empty model
        // is set.
        if (count > 0) {
            pageChangeListener.onPageSelected(0)
        }
    }

    protected open val vpImageCarousel: ViewPager by lazy { findViewById(R.id.vpImageCarousel) }
    /**
     * The adapter keeps the handler it receives here, and later changes to clickHandler do not
     * reach it.
     */
    private val bannerGroupAdapter: BannerGroupAdapter by lazy { BannerGroupAdapter(clickHandler) }

    private var statsEvents: StatsEvents? = null
    private var clickHandler: ResultCallback? = null
    private var impressionTracker: TrackingStore? = null

    /**
     * This is 0 when no model has been set yet.
     */
    protected val pageCount get() = uiModel?.imageBannerList?.size ?: 0

    override fun setEventListener(statsEvents: StatsEvents) {
        this.statsEvents = statsEvents
    }

    open fun setupPager() {
        vpImageCarousel.adapter = bannerGroupAdapter
        vpImageCarousel.addOnPageChangeListener(pageChangeListener)
    }

    /**
     * This listener is created during construction, so it already exists when onEvent first calls
     * setupPager.
     */
    private val pageChangeListener = object : ViewPager.OnPageChangeListener {

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

        override fun onPageSelected(position: Int) {
            // The rolling pager reports virtual positions; map them back onto the banner list
            val realPosition = uiModel?.imageBannerList?.size?.let { position % it } ?: return
            val bannerUIModel = uiModel?.imageBannerList?.getOrNull(realPosition)
            sendBannerLog(realPosition, bannerUIModel)
        }

        override fun onPageScrollStateChanged(state: Int) {}
    }

    open fun sendBannerLog(position: Int, bannerUIModel: PDPImageBannerGroupUIModel.PDPImageBannerUIModel?) {
        // The banner is null when getOrNull found no banner at the index.
        if (bannerUIModel == null) return
        // Both arguments become null when the banner has no ubl data or lacks that part of it.
        statsEvents?.logEvent(
            bannerUIModel.imageBanner.ubl?.ublObject?.let { LogObject.createEvent(it, position) },
            bannerUIModel.imageBanner.ubl?.serverLog?.let { createParamMap(LogParam.SERVER_LOG to it) }
        )
    }

    override fun onEvent(clickHandler: ResultCallback?, impressionTracker: TrackingStore?) {
        this.clickHandler = clickHandler
        this.impressionTracker = impressionTracker
        // Nothing else sets the pager up; here its adapter is made with the handler (see setUiModel).
        setupPager()
    }

    /**
     * This is an empty hook for subclasses, called from setUiModel with the model's height.
     */
    open fun onHeightChanged(height: Float?) {
    }

    open fun onPageCountChanged(pageCount: Int) {
    }

    /**
     * The ratio is width to height, so an aspectRatio of 1.5 gives "1:1.5", and a 400 px wide
     * pager becomes 600 px tall when the ratio sets its height.
     */
    open fun setAspectRatio(aspectRatio: Float) {
        vpImageCarousel.updateLayoutParams<ConstraintLayout.LayoutParams> {
            dimensionRatio = "1:$aspectRatio"
        }
    }
}
