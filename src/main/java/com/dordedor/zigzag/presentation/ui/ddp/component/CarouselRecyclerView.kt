/*
 * Shows DDP component models in a horizontal carousel that sits inside a parent RecyclerView.
 * Callbacks given to onEvent must arrive before initialize, because initialize hands atfCallback
 * to the adapter only once. setStatsEvents creates the view tracker. The parent's scroll listener,
 * added on attach and removed on detach, turns that tracker on or off by whether the carousel is
 * on screen. setItems submits lists to the adapter and reports rendered items once the list is
 * committed, while saveState and restoreState round-trip the layout manager's scroll position.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component

import android.content.Context
import android.graphics.Rect
import android.os.Parcelable
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.R
import com.dordedor.zigzag.atf.AtfEventListener
import com.dordedor.zigzag.atf.ResultCallback
import com.dordedor.zigzag.atf.TrackingStore
import com.dordedor.zigzag.presentation.model.ProductCardResult
import com.dordedor.zigzag.presentation.ui.common.component.CarouselContract
import com.dordedor.zigzag.presentation.util.resolveDimensionPixelSize
import com.dordedor.zigzag.viewtracking.ViewHolderTracker
import app.ui.decoration.GridEdgeItemDecoration
import org.koin.core.component.KoinComponent
import rendered.trackable.trackRenderedItems
import tracking2.StatsEvents
import app.ui.util.findParentRecyclerView

open class CarouselRecyclerView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RecyclerView(context, attr, defStyleAttr), CarouselContract, KoinComponent,
    AtfEventListener {

    private var adapter: DDPComponentAdapter? = null
    private var atfCallback: ResultCallback? = null
    private var atfLoadCallback: TrackingStore? = null
    private var viewTracker: ViewHolderTracker? = null

    /**
     * This holds twice the padding dimension; initialize halves it again, so the decoration
     * receives exactly one padding.
     */
    protected open val gridLayoutPadding: Int = resolveDimensionPixelSize(context, R.dimen.ux_goods_carousel_item_horizontal_padding) * 2
    protected open val itemSpacing: Int = resolveDimensionPixelSize(context, R.dimen.spacing_2)

    // Updates view tracking whenever the parent list scrolls
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // getGlobalVisibleRect is false when no part of the carousel is visible, so tracking
            // pauses while it is scrolled off screen.
            viewTracker?.setEnabled(this@CarouselRecyclerView.getGlobalVisibleRect(Rect()))
            viewTracker?.recheckPending()
        }
    }

    val currentList: List<DDPComponentModel>
        get() = adapter?.currentList ?: emptyList()

    override fun onEvent(atfCallback: ResultCallback?, atfLoadCallback: TrackingStore?) {
        this.atfCallback = atfCallback
        this.atfLoadCallback = atfLoadCallback
    }

    override fun setRecycledViewPool(pool: RecyclerView.RecycledViewPool?) {
        // Passes the pool straight to RecyclerView, naming that supertype explicitly in the super
        // call.
        super<RecyclerView>.setRecycledViewPool(pool)
    }

    override fun saveState(): Parcelable? {
        return layoutManager?.onSaveInstanceState()
    }

    override fun initialize() {
        LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            .apply {
                // Children go back to the recycled pool when the carousel is detached, so they can
                // be reused.
                setRecycleChildrenOnDetach(true)
            }
            .let {
                layoutManager = it
            }
        // The adapter keeps the atfCallback held at this moment, and later onEvent calls do not
        // reach it.
        adapter = DDPComponentAdapter(atfCallback)
        // With no item animator, list updates change items without animation.
        itemAnimator = null
        setAdapter(adapter)

        addItemDecoration(
            GridEdgeItemDecoration(
                context,
                gridLayoutPadding / 2,
                itemSpacing,
            )
        )
    }


    fun <T: DDPComponentModel> setItems(
        productCards: ProductCardResult<List<T>>?,
        trackingKey: String? = null,
        trackingValue: String? = null,
    ) {
        // A null result leaves the current list and tracking untouched.
        productCards ?: return
        // Tracking is cleared before the new list is submitted and restarted in the commit
        // callback, so it never counts items from the old list.
        if (productCards.withChangedData) viewTracker?.clearTracking()
        adapter?.submitList(productCards.result) {
            if (productCards.withChangedData) viewTracker?.restartTracking()
            // An empty list skips reporting rendered items.
            if (productCards.result.isEmpty()) return@submitList
            this@CarouselRecyclerView.trackRenderedItems(atfLoadCallback, trackingKey, trackingValue)
        }
    }

    override fun setStatsEvents(statsEvents: StatsEvents) {
        // This replaces any earlier tracker; until it is called, every viewTracker call is a
        // no-op.
        viewTracker = ViewHolderTracker(this, statsEvents)
    }


    override fun restoreState(state: Parcelable?) {
        if (state == null) {
            // Without saved state, the scroll to the first item is posted so it runs after pending
            // layout.
            post {
                layoutManager?.scrollToPosition(0)
            }
        } else {
            layoutManager?.onRestoreInstanceState(state)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        findParentRecyclerView()?.addOnScrollListener(scrollListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Tracking stops on detach, because the parent scroll listener is removed on the next line
        // and can no longer update it.
        viewTracker?.setEnabled(false)
        findParentRecyclerView()?.removeOnScrollListener(scrollListener)
    }
}
