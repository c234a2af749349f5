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
import collecting.doneGroupCollectingWhenRendered
import collector.GroupCollector
import com.dordedor.zigzag.R
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions
import com.dordedor.zigzag.presentation.model.GoodsGridGroupUiModel
import decoration.GoodsItemDecoration
import goods.CardListener
import goods.GoodsAdapter
import listener.ClickListenerBase
import actions.ActionMediator as ItemClickListener
import navigation.Navigator
import span.SpanSizeProvider
import tracker.GoodsCarouselTracker
import app.ui.util.findParentRecyclerView

/**
 * Vertical layout holding a title above a six-column goods grid, where each item chooses its own
 * span.
 */
class UxGoodsGridGroupView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    // presenters
    private var presenter: ItemClickListener? = null

    private var adapter: GoodsAdapter? = null

    private var goodsTracker: GoodsCarouselTracker? = null
    private var impressionSource: GroupCollector? = null

    // views
    private val rootView: View =
        LayoutInflater.from(context).inflate(R.layout.ux_goods_grid_view, this)
    private val goodsRecyclerView: RecyclerView = rootView.findViewById(R.id.rvGoodsCard)
    private val titleView: TextView = rootView.findViewById(R.id.tvTitle)
    private val clickListener = object : ClickListenerBase() {
        override fun onClick(view: View, item: Any) {
            presenter?.onClick(view, item)
        }
    }
    private val scrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            goodsTracker?.tracking()
        }
    }

    init {
        orientation = VERTICAL

        goodsRecyclerView.itemAnimator = null
        val layoutManager = GridLayoutManager(context, 6)
        layoutManager.spanSizeLookup = (object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Items that are not a SpanSizeProvider, or any item before an adapter is set,
                // take 1 of 6 columns. A provider returning 3 fills half a row.
                return ((adapter?.itemOf(position) as? SpanSizeProvider)?.spanSize(layoutManager.spanCount) ?: 1)
            }
        })
        goodsRecyclerView.layoutManager = layoutManager
    }

    /**
     * Call this before setItem. Until then, setItem binds only the background and title. Calling
     * it again adds another GoodsItemDecoration.
     */
    fun initialize(
        lifecycle: Lifecycle,
        navigation: Navigator,
        viewPool: RecyclerView.RecycledViewPool?,
        createChildGoodsTracker: (RecyclerView) -> GoodsCarouselTracker,
        cardListener: CardListener?,
        impressionSource: GroupCollector?,
    ) {
        // The same factory also goes to the adapter, which creates trackers for nested carousels.
        this.goodsTracker = createChildGoodsTracker(goodsRecyclerView)
        this.impressionSource = impressionSource
        val adapter = GoodsAdapter(
            clickListener = clickListener,
            lifecycle = lifecycle,
            navigation = navigation,
            recycledViewPool = viewPool,
            carouselTracker = createChildGoodsTracker,
            cardListener = cardListener,
            impressionSource = impressionSource,
        )
        goodsRecyclerView.adapter = adapter
        // The column count passed here must match the 6 used by the GridLayoutManager.
        goodsRecyclerView.addItemDecoration(GoodsItemDecoration(context, adapter, 6))
        this.adapter = adapter
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Tracking is driven by scrolling of the nearest enclosing RecyclerView. Without one,
        // onScrolled tracking never runs.
        findParentRecyclerView()?.addOnScrollListener(scrollListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Pending events are sent before the scroll listener is removed.
        goodsTracker?.sendEvents()
        findParentRecyclerView()?.removeOnScrollListener(scrollListener)
    }

    fun setItem(item: GoodsGridGroupUiModel) {
        if (item.backgroundColor == null) background = null
        else setBackgroundColor(item.backgroundColor)
        BindingAdapterFunctions.setUxText(titleView, item.title)

        // The tracker is cleared before the new list is submitted. It is then notified only after
        // the diff has been committed.
        goodsTracker?.clear()
        adapter?.submitList(item.items) {
            goodsTracker?.willChangeDataSet()
            // Impressions are marked done for this groupId only once the new list has been
            // rendered.
            goodsRecyclerView.doneGroupCollectingWhenRendered(impressionSource, item.groupId)
        }
    }

    fun setPresenter(presenter: ItemClickListener) {
        this.presenter = presenter
    }

    companion object
}
