/*
 * Hosts the inflated daily-deal carousel and passes result callbacks, recycled view pools, refresh
 * requests and view-holder trackers on to it. The inner view is looked up in onFinishInflate, so
 * each forwarding method first checks that it is initialized and does nothing if it is called
 * earlier. setSpacing turns the space's dp values into top and bottom margins.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.catalog_carousel_daily_deal

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import app.ui.CarouselItemView
import com.dordedor.zigzag.R
import com.dordedor.zigzag.atf.AtfEventListener
import com.dordedor.zigzag.atf.ResultCallback
import com.dordedor.zigzag.atf.TrackingStore
import com.dordedor.zigzag.component.presentation.view.catalog_carousel_daily_deal.CatalogCarouselDailyDealView
import com.dordedor.zigzag.domain.model.DDPSpace
import com.dordedor.zigzag.presentation.ui.common.component.RecyclerStateComponent
import com.dordedor.zigzag.viewtracking.ViewHolderTracker
import com.pelribex.design.extensions.dpToPx
import tracking2.Refreshable

@StabilityInferred(parameters = 0)
class DDPCatalogCarouselDailyDealView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), Refreshable, AtfEventListener, RecyclerStateComponent, CarouselItemView {

    override fun onEvent(resultCallback: ResultCallback?, trackingStore: TrackingStore?) {
        if (!::rvCarousel.isInitialized) return
        rvCarousel.setResultCallback(resultCallback)
    }

    override fun setRecyclerState(recycledViewPool: RecyclerView.RecycledViewPool) {
        if (!::rvCarousel.isInitialized) return
        rvCarousel.setRecycledViewPool(recycledViewPool)
    }

    override fun refresh() {
        if (!::rvCarousel.isInitialized) return
        rvCarousel.refresh()
    }

    private lateinit var rvCarousel: CatalogCarouselDailyDealView

    override fun onFinishInflate() {
        super.onFinishInflate()

        rvCarousel = findViewById(R.id.vCatalogDailyDeal)
    }

    fun setSpacing(spacing: DDPSpace) {
        // The view must already have margin-capable layout params from its parent, because the
        // cast throws otherwise. A null top or bottom becomes a zero margin.
        val params = layoutParams as ViewGroup.MarginLayoutParams
        params.topMargin = spacing.top?.dpToPx() ?: 0
        params.bottomMargin = spacing.bottom?.dpToPx() ?: 0
        // Reassigning the params makes the view apply the new margins.
        layoutParams = params
    }

    override fun setViewHolderTracker(vht: ((RecyclerView) -> ViewHolderTracker)?) {
        if (!::rvCarousel.isInitialized) return
        rvCarousel.setViewHolderTracker(vht)
    }
}
