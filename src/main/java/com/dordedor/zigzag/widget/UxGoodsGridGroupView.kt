/*
 * Shows a title above a 6-column grid of goods and reports which items are seen and clicked.
 * initialize must run before setItem; it builds the adapter and the impression tracker for the
 * inner RecyclerView, and until then setItem sets only the background and title. Each setItem
 * resets the tracker, submits the list, and restarts tracking once the list is committed. While
 * attached, scrolling of the enclosing RecyclerView makes the tracker re-check pending items, and
 * clicks on items are forwarded to the presenter that is current when the click happens.
 */
package com.dordedor.zigzag.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.atf.TrackingStore as GroupCollector
import rendered.trackable.trackRenderedItems
import com.dordedor.zigzag.R
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions
import com.dordedor.zigzag.presentation.model.GoodsGridGroupUiModel
import com.dordedor.zigzag.presentation.ui.common.decoration.ItemGridDecoration as GoodsItemDecoration
import com.dordedor.zigzag.atf.ResultCallback as CardListener
import com.dordedor.zigzag.presentation.ui.component.UxListAdapter as GoodsAdapter
import com.dordedor.zigzag.presentation.binding.DefaultItemBinding as ClickListenerBase
import actions.ActionMediator as ItemClickListener
import com.pelribex.logger.ks_log.LogNavigation as Navigator
import com.dordedor.zigzag.presentation.ui.common.ListItem as SpanSizeProvider
import com.dordedor.zigzag.product_tracking.ImpressionTracker as GoodsCarouselTracker
import app.ui.util.findParentRecyclerView

class UxGoodsGridGroupView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    // presenters
    private var presenter: ItemClickListener? = null

    /**
     * Null until initialize runs, so span lookup falls back to 1 and setItem submits nothing.
     */
    private var adapter: GoodsAdapter? = null

    private var goodsTracker: GoodsCarouselTracker? = null
    private var impressionSource: GroupCollector? = null

    // views
    private val rootView: View =
        LayoutInflater.from(context).inflate(R.layout.ux_goods_grid_view, this)
    private val goodsRecyclerView: RecyclerView = rootView.findViewById(R.id.rvGoodsCard)
    private val titleView: TextView = rootView.findViewById(R.id.tvTitle)
    /**
     * A click is dropped if no presenter has been set.
     */
    private val clickListener = object : ClickListenerBase() {
        override fun onItemClicked(view: View, item: Any) {
            presenter?.onClick(view, item)
        }
    }
    /**
     * Registered on the enclosing RecyclerView, because scrolling the outer list is what moves
     * this grid's items on screen.
     */
    private val scrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            goodsTracker?.checkPendingItems()
        }
    }

    init {
        orientation = VERTICAL

        goodsRecyclerView.itemAnimator = null
        // Sizes come from getSpanSize(6): an item returning 3 fills half a row, and one returning
        // 2 fills a third.
        val layoutManager = GridLayoutManager(context, 6)
        layoutManager.spanSizeLookup = (object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Items that are not span providers, and any item before the adapter exists, take
                // 1 of the 6 spans.
                return ((adapter?.itemAt(position) as? SpanSizeProvider)?.getSpanSize(layoutManager.spanCount) ?: 1)
            }
        })
        goodsRecyclerView.layoutManager = layoutManager
    }

    fun initialize(
        lifecycle: Lifecycle,
        navigation: Navigator,
        viewPool: RecyclerView.RecycledViewPool?,
        createChildGoodsTracker: (RecyclerView) -> GoodsCarouselTracker,
        cardListener: CardListener?,
        impressionSource: GroupCollector?,
    ) {
        // The same factory is also handed to the adapter.
        this.goodsTracker = createChildGoodsTracker(goodsRecyclerView)
        this.impressionSource = impressionSource
        val adapter = GoodsAdapter(
            actionMediator = clickListener,
            lifecycle = lifecycle,
            navigation = navigation,
            recycledViewPool = viewPool,
            createChildGoodsTracker = createChildGoodsTracker,
            renderedListener = cardListener,
            impressionTracker = null,
            trackingIdDelegate = impressionSource,
        )
        goodsRecyclerView.adapter = adapter
        // The decoration uses the same 6-span count as the layout manager.
        goodsRecyclerView.addItemDecoration(GoodsItemDecoration(context, adapter, 6))
        this.adapter = adapter
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Without a parent RecyclerView, no scroll listener is added.
        findParentRecyclerView()?.addOnScrollListener(scrollListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        goodsTracker?.resetLogger()
        findParentRecyclerView()?.removeOnScrollListener(scrollListener)
    }

    fun setItem(item: GoodsGridGroupUiModel) {
        // A null color clears any earlier background, so a reused view does not keep the previous
        // item's color.
        if (item.backgroundColor == null) background = null
        else setBackgroundColor(item.backgroundColor)
        BindingAdapterFunctions.setUxText(titleView, item.title)

        // Resetting before the submit means items from the old list are not counted against the
        // new group; with no adapter the callback never runs and the tracker stays reset.
        goodsTracker?.reset()
        adapter?.submitList(item.items) {
            goodsTracker?.restart()
            // Runs after the new list is committed, tagging rendered items with this group's id.
            goodsRecyclerView.trackRenderedItems(impressionSource, item.groupId)
        }
    }

    fun setPresenter(presenter: ItemClickListener) {
        this.presenter = presenter
    }

    companion object
}
