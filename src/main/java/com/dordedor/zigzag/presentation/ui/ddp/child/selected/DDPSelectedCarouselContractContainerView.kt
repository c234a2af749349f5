/*
 * Wraps the selected-products carousel and passes CarouselContract and tracking calls through to
 * the DDPSelectedCarouselView found by the rvCarousel id. Each forwarded call does nothing when
 * that child is not found. setProductTracker and initialize are not forwarded; they run
 * CarouselContract's own implementations.
 */
package com.dordedor.zigzag.presentation.ui.ddp.child.selected

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.R
import com.dordedor.zigzag.atf.AtfEventListener
import com.dordedor.zigzag.atf.ResultCallback
import com.dordedor.zigzag.atf.TrackingStore
import com.dordedor.zigzag.presentation.ui.common.component.CarouselContract
import com.dordedor.zigzag.product_tracking.ImpressionTracker
import tracking2.StatsEvents

internal class DDPSelectedCarouselContractContainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), CarouselContract, AtfEventListener {

    /**
     * The lookup runs on first use, and its result is kept for the life of this view.
     */
    private val contractViewLazy = lazy { findViewById<DDPSelectedCarouselView>(R.id.rvCarousel) }

    private val contractView: DDPSelectedCarouselView?
        get() = contractViewLazy.value

    override fun onEvent(event: ResultCallback?, store: TrackingStore?) {
        contractView?.onEvent(event, store)
    }

    override fun setRecycledViewPool(pool: RecyclerView.RecycledViewPool?) {
        contractView?.setRecycledViewPool(pool)
    }

    override fun setProductTracker(listener: (RecyclerView) -> ImpressionTracker) {
        super.setProductTracker(listener)
    }

    /**
     * Returns null when the carousel child is absent, the same as a layout manager with nothing to
     * save.
     */
    override fun saveState(): Parcelable? {
        return contractView?.saveState()
    }

    override fun initialize() {
        super.initialize()
    }

    override fun setStatsEvents(statsEvents: StatsEvents) {
        contractView?.setStatsEvents(statsEvents)
    }

    override fun restoreState(state: Parcelable?) {
        contractView?.restoreState(state)
    }
}
