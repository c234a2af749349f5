/*
 * Shows a horizontally scrolling carousel of product cards and ties its view tracking to scrolling
 * of the enclosing `RecyclerView`. The host is expected to call `onEvent` and `setStatsEvents`
 * before `initialize`, and then `setItems`. `initialize` builds the adapter with the
 * `trackingHelper` held at that moment. `setItems` submits products and resets view tracking when
 * the data changed; after the diff it reports rendered items to `groupTracker`. `saveState` and
 * `restoreState` keep the scroll position across rebinds, and a missing state puts the carousel
 * back at its start.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component

import android.content.Context
import android.graphics.Rect
import android.os.Parcelable
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.atf.ResultCallback as CardListener
import com.dordedor.zigzag.R
import com.dordedor.zigzag.atf.AtfEventListener
import com.dordedor.zigzag.presentation.ui.common.component.CarouselContract as CardGroupContract
import com.dordedor.zigzag.atf.TrackingStore as GroupCollector
import app.ui.decoration.GridEdgeItemDecoration as GridSpacingItemDecoration
import org.koin.core.component.KoinComponent
import com.dordedor.zigzag.presentation.model.ProductCardResult as Resource
import tracking2.StatsEvents
import rendered.trackable.trackRenderedItems
import com.dordedor.zigzag.viewtracking.ViewHolderTracker as ViewTracker
import com.dordedor.zigzag.presentation.util.resolveDimensionPixelSize
import app.ui.util.findParentRecyclerView

open class DDPGoodsCarouselView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr), CardGroupContract, KoinComponent, AtfEventListener {

    private var adapter: DDPComponentAdapter? = null
    private var viewTracker: ViewTracker? = null
    private var trackingHelper: CardListener? = null
    private var groupTracker: GroupCollector? = null
    /**
     * Holds the padding for both edges, so one edge is `gridLayoutPadding / 2`, which is the value
     * handed to the item decoration.
     */
    protected open val gridLayoutPadding: Int = resolveDimensionPixelSize(context, R.dimen.ux_goods_carousel_item_horizontal_padding) * 2
    protected open val itemSpacing: Int = resolveDimensionPixelSize(context, R.dimen.spacing_2)
    /**
     * One listener instance is kept, so the listener added on attach can be the same one removed
     * on detach.
     */
    private val scrollListener = ScrollListener()

    private inner class ScrollListener : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)

            // Tracking is switched on only while some part of the carousel is visible on screen,
            // and off when it has scrolled out.
            viewTracker?.setEnabled(getGlobalVisibleRect(Rect()))
            viewTracker?.recheckPending()
        }
    }

    private fun scrollToStart() {
        layoutManager?.scrollToPosition(0)
    }

    fun <T : DDPComponentModel> setItems(
        products: Resource<List<T>>?, traceId: String? = null, parentTrackingId: String? = null
    ) {
        // A null product list leaves the current items and tracking untouched.
        if (products == null) return

        // 상품정보가 교체되었다면 view tracker 상태 초기화
        if (products.withChangedData) {
            viewTracker?.clearTracking()
        }

        // This callback runs after the diff has been applied, so the restart and the rendered-item
        // report see the new items.
        adapter?.submitList(products.result) {
            if (products.withChangedData) {
                // It pairs with `clearTracking` above, so the old state is cleared before the new
                // list arrives and tracking restarts only once the new list is shown.
                viewTracker?.restartTracking()
            }

            if (products.result.isNotEmpty()) {
                this@DDPGoodsCarouselView.trackRenderedItems(
                    groupTracker,
                    traceId,
                    parentTrackingId
                )
            }
        }
    }

    override fun initialize() {
        layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false).also {
            // Children go back to the shared pool when the carousel detaches, so rows in the outer
            // list can reuse them.
            it.recycleChildrenOnDetach = true
        }
        // The adapter keeps the `trackingHelper` from this moment; a helper passed to `onEvent`
        // later does not reach it.
        adapter = DDPComponentAdapter(trackingHelper)
        itemAnimator = null
        setAdapter(adapter)
        addItemDecoration(
            GridSpacingItemDecoration(
                context,
                gridLayoutPadding / 2,
                itemSpacing
            )
        )
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The listener goes on the outer list because vertical scrolling of that list is what
        // moves the carousel in and out of view.
        val parentRecyclerView = findParentRecyclerView()
        parentRecyclerView?.addOnScrollListener(scrollListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Tracking is paused while the view is off the window.
        viewTracker?.setEnabled(false)
        val parentRecyclerView = findParentRecyclerView()
        parentRecyclerView?.removeOnScrollListener(scrollListener)
    }

    override fun restoreState(state: Parcelable?) {
        if (state == null) {
            // With no saved state, the scroll to start is posted so it runs after the pending
            // layout.
            post { scrollToStart() }
        } else {
            layoutManager?.onRestoreInstanceState(state)
        }
    }

    override fun saveState(): Parcelable? {
        return layoutManager?.onSaveInstanceState()
    }

    override fun setStatsEvents(statsEvents: StatsEvents) {
        // Until this runs, `viewTracker` is null and every tracking call in this class does
        // nothing.
        viewTracker = ViewTracker(this, statsEvents)
    }

    override fun setRecycledViewPool(pool: RecycledViewPool?) {
        // The qualified `super` call explicitly selects `RecyclerView`'s implementation of
        // `setRecycledViewPool`.
        super<RecyclerView>.setRecycledViewPool(pool)
    }

    override fun onEvent(trackingHelper: CardListener?, groupTracker: GroupCollector?) {
        this.trackingHelper = trackingHelper
        this.groupTracker = groupTracker
    }
}
