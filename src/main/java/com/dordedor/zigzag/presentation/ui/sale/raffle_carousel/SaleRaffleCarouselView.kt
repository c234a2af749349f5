/*
 * Shows raffle product cards in a RecyclerView carousel and reports which cards are seen. onEvent
 * must run before the adapter is first touched, because carouselAdapter is created lazily with
 * whatever adapterSource holds at that moment. bindRaffle wires up the adapter, bind creates the
 * view tracker, and setProductList submits items. Once a list is applied, the tracker restarts and
 * the rendered items are reported with the stored tracking store and groupId. Scrolling of the
 * enclosing RecyclerView turns the tracker on or off according to this view's visibility.
 */
package com.dordedor.zigzag.presentation.ui.sale.raffle_carousel

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import annotations.ViewConstructor
import com.dordedor.zigzag.R
import com.dordedor.zigzag.atf.AtfEventListener
import com.dordedor.zigzag.atf.ResultCallback
import com.dordedor.zigzag.atf.TrackingStore
import com.dordedor.zigzag.presentation.ui.sale.SaleRaffleProductCardUIModel
import com.dordedor.zigzag.presentation.ui.sale.component.RaffleCarouselListener
import com.dordedor.zigzag.presentation.ui.sale.component.SaleBindableComponent
import com.dordedor.zigzag.presentation.ui.sale.component.SaleRecommendAdapter
import com.dordedor.zigzag.viewtracking.ViewHolderTracker
import app.ui.decoration.GridEdgeItemDecoration
import rendered.trackable.trackRenderedItems
import tracking2.StatsEvents
import app.ui.util.findParentRecyclerView

internal class SaleRaffleCarouselView : ConstraintLayout, SaleBindableComponent, RaffleCarouselListener, AtfEventListener {
    @ViewConstructor
    constructor(context: Context) : this(context, null)

    @ViewConstructor
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    private var viewTracker: ViewHolderTracker? = null

    private var adapterSource: ResultCallback? = null
    private var trackingParams: TrackingStore? = null

    private var groupId: String? = null

    /**
     * Looked up on first use, so the rvCarousel child must already be inflated by then.
     */
    private val rvCarousel by lazy { findViewById<RecyclerView>(R.id.rvCarousel) }
    private val carouselAdapter by lazy { SaleRecommendAdapter(adapterSource) }

    private fun setupCarousel() {
        // With no item animator, list updates from submitList are applied without change
        // animations.
        rvCarousel.itemAnimator = null
        // Each call adds one more decoration, so every bindRaffle call stacks another one.
        rvCarousel.addItemDecoration(GridEdgeItemDecoration(rvCarousel.context))
        rvCarousel.adapter = carouselAdapter
    }

    /**
     * The stored values reach the adapter only if it has not been created yet.
     */
    override fun onEvent(resultCallback: ResultCallback?, trackingStore: TrackingStore?) {
        adapterSource = resultCallback
        trackingParams = trackingStore
    }

    override fun bindRaffle() {
        setupCarousel()
    }

    override fun bind(statsEvents: StatsEvents) {
        viewTracker = ViewHolderTracker(rvCarousel, statsEvents)
    }

    /**
     * Registered on the parent list, not on rvCarousel. On each outer scroll, the tracker stays
     * enabled only while part of this view is on screen, and then it rechecks pending items.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            viewTracker?.setEnabled(getGlobalVisibleRect(Rect()))
            viewTracker?.recheckPending()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        findParentRecyclerView()?.addOnScrollListener(scrollListener)
    }

    override fun onDetachedFromWindow() {
        viewTracker?.setEnabled(false)
        findParentRecyclerView()?.removeOnScrollListener(scrollListener)

        super.onDetachedFromWindow()
    }

    fun setGroupId(groupId: String?) {
        this.groupId = groupId
    }

    fun setProductList(productList: List<SaleRaffleProductCardUIModel>) {
        carouselAdapter.submitList(productList) {
            viewTracker?.restartTracking()

            rvCarousel.trackRenderedItems(trackingParams, groupId)
        }
    }
}
