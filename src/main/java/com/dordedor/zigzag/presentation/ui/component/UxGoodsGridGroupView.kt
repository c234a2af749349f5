/*
 * Shows a titled grid of goods inside an enclosing list. setupAdapter builds the impression
 * tracker, the inner adapter and the grid decoration; setItem then sets the background and title
 * and submits the items. Clicks on grid items are forwarded to the action mediator. The outer
 * list's scrolling drives the tracker through a listener that is added on attach and removed on
 * detach. setupAdapter must run before setItem, because without an adapter the submitted items are
 * dropped.
 */
package com.dordedor.zigzag.presentation.ui.component

import actions.ActionMediator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.R
import com.dordedor.zigzag.atf.ResultCallback
import com.dordedor.zigzag.atf.TrackingStore as CarouselTrackingParams
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions
import com.dordedor.zigzag.presentation.binding.DefaultItemBinding
import com.dordedor.zigzag.presentation.model.GoodsGridGroupUiModel
import com.dordedor.zigzag.presentation.ui.common.ListItem
import com.dordedor.zigzag.presentation.ui.common.decoration.ItemGridDecoration
import com.dordedor.zigzag.product_tracking.ImpressionTracker
import com.pelribex.logger.ks_log.LogNavigation
import rendered.trackable.trackRenderedItems
import app.ui.util.findParentRecyclerView

@StabilityInferred(parameters = 0)
class UxGoodsGridGroupView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Inflating with this view as the root attaches the layout's children directly to this
     * LinearLayout.
     */
    private val rootView: View = LayoutInflater.from(context).inflate(R.layout.ux_goods_grid_view, this)
    private val recyclerView: RecyclerView = rootView.findViewById(R.id.rvGoodsCard)
    private val titleView: TextView = rootView.findViewById(R.id.tvTitle)

    private var actionMediator: ActionMediator? = null
    private var adapter: UxListAdapter? = null

    /**
     * Reads actionMediator at click time, so setActionMediator may be called before or after
     * setupAdapter.
     */
    private val clickListener = object : DefaultItemBinding() {
        override fun onItemClicked(view: View, item: Any) {
            actionMediator?.onClick(view, item)
        }
    }

    private var goodsTracker: ImpressionTracker? = null
    private var viewTracker: CarouselTrackingParams? = null
    /**
     * Registered on the enclosing RecyclerView, so each scroll of the outer list lets the tracker
     * recheck its pending items.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)

            goodsTracker?.checkPendingItems()
        }
    }

    init {
        orientation = VERTICAL

        recyclerView.itemAnimator = null
        val layoutManager = GridLayoutManager(context, SPAN_COUNT).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // A ListItem chooses its width out of the six spans; for example, returning 3 puts
                // two items in a row. Other items, and any position before the adapter exists,
                // take one span each, which gives six per row.
                override fun getSpanSize(position: Int): Int {
                    return (adapter?.itemAt(position) as? ListItem)?.let {
                        it.getSpanSize(this@apply.spanCount)
                    } ?: 1
                }
            }
        }
        recyclerView.layoutManager = layoutManager
    }

    fun setActionMediator(actionMediator: ActionMediator) {
        this.actionMediator = actionMediator
    }

    fun setupAdapter(
        lifecycle: Lifecycle,
        navigation: LogNavigation,
        recycledViewPool: RecyclerView.RecycledViewPool?,
        createChildGoodsTracker: (RecyclerView) -> ImpressionTracker,
        carouselLogger: ResultCallback?,
        trackingParams: CarouselTrackingParams?
    ) {
        // The tracker watches the inner grid, and the same factory is also passed on to the
        // adapter.
        goodsTracker = createChildGoodsTracker(recyclerView)
        viewTracker = trackingParams

        val listAdapter = UxListAdapter(
            actionMediator = clickListener,
            lifecycle = lifecycle,
            navigation = navigation,
            recycledViewPool = recycledViewPool,
            renderedListener = carouselLogger,
            createChildGoodsTracker = createChildGoodsTracker,
            impressionTracker = null,
            trackingIdDelegate = trackingParams
        )

        recyclerView.adapter = listAdapter
        recyclerView.addItemDecoration(ItemGridDecoration(context, listAdapter, SPAN_COUNT))

        adapter = listAdapter
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        this.findParentRecyclerView()?.addOnScrollListener(scrollListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Resets the tracker's logging when the view leaves the window, then unhooks it from the
        // outer list's scrolling.
        goodsTracker?.resetLogger()
        this.findParentRecyclerView()?.removeOnScrollListener(scrollListener)
    }

    fun setItem(item: GoodsGridGroupUiModel) {
        // A null color clears the background, so a reused view does not keep an earlier group's
        // color.
        item.backgroundColor.run {
            if (this == null) setBackground(null)
            else setBackgroundColor(this)
        }

        BindingAdapterFunctions.setUxText(titleView, item.title)

        // The tracker is reset before submitting and restarted only in the commit callback, once
        // the diffed items are in the adapter, so items from the previous list are not tracked.
        // Rendered-item tracking for the group id also waits for the commit.
        goodsTracker?.reset()
        adapter?.submitList(item.items, {
            goodsTracker?.restart()
            recyclerView.trackRenderedItems(viewTracker, item.groupId)
        })
    }

    companion object {
        private const val SPAN_COUNT = 6
    }
}
