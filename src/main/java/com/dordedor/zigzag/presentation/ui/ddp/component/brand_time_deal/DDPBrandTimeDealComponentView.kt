/*
 * Hosts a BrandTimeDealView as a page component. It ties a BrandTimeDealModel's refresh to window
 * attachment and the model's timer to onResume and onPause. Two flags remember the attach and
 * visible state. A view model set at any point therefore gets the matching enable calls, and a
 * replaced one gets the matching disable calls. Event, tracker, state and refresh calls go to the
 * carousel, while initialize, setRecycledViewPool and setStatsEvents do nothing.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.brand_time_deal

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.R
import com.dordedor.zigzag.atf.AtfEventListener
import com.dordedor.zigzag.atf.ResultCallback
import com.dordedor.zigzag.atf.TrackingStore
import com.dordedor.zigzag.component.presentation.view.brand_time_deal.BrandTimeDealView
import com.dordedor.zigzag.presentation.ui.common.component.CarouselContract
import com.dordedor.zigzag.presentation.ui.common.component.CarouselTrackingSource
import com.dordedor.zigzag.product_tracking.ImpressionTracker
import tracking2.Refreshable
import tracking2.StatsEvents
import app.ui.style.BannerVisibility

class DDPBrandTimeDealComponentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr),
    CarouselContract,
    CarouselTrackingSource,
    AtfEventListener,
    Refreshable,
    BannerVisibility {
    /**
     * Assigned in onFinishInflate. onEvent, setProductTracker, restoreState, saveState and refresh
     * throw if they are called before inflation finishes.
     */
    private lateinit var rvCarousel: BrandTimeDealView

    private var viewModel: BrandTimeDealModel? = null
    private var isAttached: Boolean = false
    private var isVisible: Boolean = false

    override fun initialize() {
    }

    override fun onEvent(
        listener: ResultCallback?,
        carouselState: TrackingStore?
    ) {
        rvCarousel.onEvent(listener, carouselState)
    }

    override fun setRecycledViewPool(pool: RecyclerView.RecycledViewPool?) {
    }

    override fun setProductTracker(createGoodsTracker: (RecyclerView) -> ImpressionTracker) {
        rvCarousel.setCreateGoodsTracker(createGoodsTracker)
    }

    override fun setStatsEvents(statsEvents: StatsEvents) {
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        rvCarousel = findViewById(R.id.rvCarousel)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        isAttached = true
        // A model set while the view was detached is enabled here once the view attaches.
        viewModel?.enableRefresh()
    }

    fun setViewModel(viewModel: BrandTimeDealModel?) {
        // This is an identity check. Setting the same instance again skips the disables, so that
        // instance only receives the enable calls again.
        if (this.viewModel !== viewModel) {
            // Turns off only what the old model had on: refresh while attached, and the timer
            // while visible.
            if (isAttached) this.viewModel?.disableRefresh()
            if (isVisible) this.viewModel?.disableTimer()
        }
        this.viewModel = viewModel
        // Replay the current attach and visibility state to a view model set later.
        if (viewModel != null) {
            if (isAttached) viewModel.enableRefresh()
            if (isVisible) viewModel.enableTimer()
        }
    }

    override fun restoreState(state: Parcelable?) {
        rvCarousel.restoreState(state)
    }

    override fun saveState(): Parcelable? {
        return rvCarousel.saveState()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        isAttached = false
        viewModel?.disableRefresh()
    }

    override fun onResume() {
        isVisible = true
        viewModel?.enableTimer()
    }

    override fun onVisibilityRefresh() {
        // Explicitly calls BannerVisibility's own implementation.
        super<BannerVisibility>.onVisibilityRefresh()
    }

    override fun onPause() {
        isVisible = false
        viewModel?.disableTimer()
    }

    override fun refresh() {
        rvCarousel.refresh()
    }
}
