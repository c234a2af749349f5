/*
 * A constraint layout that holds a multiline product carousel and an error view, and hands
 * carousel contract calls such as state saving and restoring, refresh, view pooling and tracker
 * setup to the inner carousel. Both child views are looked up in onFinishInflate, so any method
 * that touches them needs the layout inflated first, or the lateinit fields throw. bindItems
 * installs a scroll listener that reports rendered items using the tracking store last given to
 * onEvent.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.best_items

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.ui.CarouselItemView
import com.dordedor.zigzag.R
import com.dordedor.zigzag.atf.AtfEventListener
import com.dordedor.zigzag.atf.RecyclerViewScrollListener
import com.dordedor.zigzag.atf.ResultCallback
import com.dordedor.zigzag.atf.TrackingStore
import com.dordedor.zigzag.component.presentation.view.multiline_carousel.MultilineCarouselView
import com.dordedor.zigzag.presentation.ErrorType
import com.dordedor.zigzag.presentation.ui.common.component.CarouselContract
import com.dordedor.zigzag.presentation.ui.common.component.CarouselTrackingSource
import com.dordedor.zigzag.presentation.util.setStatus
import com.dordedor.zigzag.product_tracking.ImpressionTracker
import com.dordedor.zigzag.viewtracking.ViewHolderTracker
import com.pelribex.design.z_components.emptyview.ZEmptyView
import org.koin.core.component.KoinComponent
import rendered.trackable.trackRenderedItems
import tracking2.Refreshable
import tracking2.StatsEvents

class DDPMultilineCarouselView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr),
    CarouselContract,
    KoinComponent,
    AtfEventListener,
    Refreshable,
    CarouselTrackingSource,
    CarouselItemView {

    private lateinit var rvItems: MultilineCarouselView
    private lateinit var vError: ZEmptyView
    /**
     * Set by onEvent and read when the carousel scrolls, not when items are bound, so a later
     * onEvent still applies to later scrolls; until then it is null.
     */
    private var tracker: TrackingStore? = null

    override fun onEvent(callback: ResultCallback?, trackingStore: TrackingStore?) {
        rvItems.setRenderedListener(callback)
        tracker = trackingStore
    }

    override fun setRecycledViewPool(pool: RecyclerView.RecycledViewPool?) {
        rvItems.setRecycledViewPool(pool)
    }

    override fun setProductTracker(createGoodsTracker: (RecyclerView) -> ImpressionTracker) {
        rvItems.setProductTracker(createGoodsTracker)
    }

    override fun saveState(): Parcelable? {
        return rvItems.saveState()
    }

    override fun setStatsEvents(statsEvents: StatsEvents) {
    }

    override fun resetStats() {
    }

    override fun restoreState(parcelable: Parcelable?) {
        rvItems.restoreState(parcelable)
    }

    override fun refresh() {
        rvItems.refresh()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        rvItems = findViewById(R.id.rvItems)
        vError = findViewById(R.id.vError)

        // Constrain the error view to the carousel
        vError.layoutParams = (vError.layoutParams as ConstraintLayout.LayoutParams).apply {
            // Tying top and bottom to the carousel makes the error view span the carousel's
            // vertical area.
            topToTop = rvItems.id
            bottomToBottom = rvItems.id
        }
    }

    fun setError(error: ErrorType?) {
        // INVISIBLE, rather than GONE, keeps the carousel's space, so the error view that is
        // constrained to it keeps its size. With no error, the carousel shows and the error view
        // leaves the layout.
        rvItems.getRvCarousel().visibility = if (error != null) View.INVISIBLE else View.VISIBLE
        vError.visibility = if (error != null) View.VISIBLE else View.GONE
        vError.setStatus(error)
    }

    override fun setViewHolderTracker(createTracker: ((RecyclerView) -> ViewHolderTracker)?) {
        rvItems.setViewHolderTracker(createTracker)
    }

    fun bindItems(items: List<DDPMultilineCarouselProductUIModel>?, trackingId: String?) {
        // A new listener is built on each bind and captures this trackingId, so each scroll
        // reports rendered items under that id with whatever tracker is current.
        rvItems.setProducts(items, object : RecyclerViewScrollListener {
            override fun onRecyclerViewScrolled(view: RecyclerView) {
                view.trackRenderedItems(tracker, trackingId)
            }
        })
    }
}
