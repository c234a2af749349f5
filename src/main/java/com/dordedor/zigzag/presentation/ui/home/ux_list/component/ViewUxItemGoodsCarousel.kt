/*
 * Shows goods cards in a horizontal RecyclerView and reports which cards were rendered and seen.
 * bind must run first: it stores the click listener and trackers, then creates the adapter and the
 * layout, so setItems called before bind finds no adapter and shows nothing. setItems resets
 * impression tracking, applies an optional column count and submits the list. When the submit
 * callback runs, the impression tracker restarts and rendered items are reported under the given
 * key. While attached, scrolling of the parent RecyclerView makes the tracker check pending items
 * again, because vertical scrolling can bring cards into view without the carousel itself moving.
 */
package com.dordedor.zigzag.presentation.ui.home.ux_list.component

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import actions.ActionMediator
import annotations.ViewConstructor
import app.goods.carousel.GoodsCarouselAdapter
import app.ui.decoration.GridEdgeItemDecoration
import app.ui.decoration.MeasuredMinHeightDecoration
import app.ui.util.findParentRecyclerView
import com.dordedor.zigzag.R
import com.dordedor.zigzag.atf.ResultCallback
import com.dordedor.zigzag.atf.TrackingStore
import com.dordedor.zigzag.presentation.model.GoodsCarouselListUIModel as CarouselUIModel
import com.dordedor.zigzag.presentation.util.removeDecorations
import com.dordedor.zigzag.presentation.ui.common.MyGoodsStateObserver
import com.dordedor.zigzag.presentation.util.notifyVisibleItemsChanged
import com.dordedor.zigzag.presentation.util.resolveDimensionPixelSize
import com.dordedor.zigzag.product_tracking.ImpressionTracker
import com.pelribex.design.utils.ViewPool
import org.koin.core.component.KoinComponent
import rendered.trackable.trackRenderedItems

class ViewUxItemGoodsCarousel @ViewConstructor constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr), KoinComponent {

    /**
     * Built by the factory passed to bind, with this view as the argument; while it is null, every
     * impression call is skipped.
     */
    private var productTracker: ImpressionTracker? = null
    private var itemListener: ActionMediator? = null

    private var adapter: GoodsCarouselAdapter? = null
    private var atfTracker: ResultCallback? = null
    private var atfSource: TrackingStore? = null
    private val decoration = MeasuredMinHeightDecoration()
    /**
     * Kept even before an adapter exists, so setupAdapter gives a new adapter the latest ratio.
     */
    private var columnCount = DEFAULT_COLUMN_COUNT

    // 부모 RecyclerView 스크롤 시 상품 노출 여부를 다시 확인
    private val scrollListener = object : OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            productTracker?.checkPendingItems()
        }
    }

    private fun setupAdapter() {
        adapter = GoodsCarouselAdapter(
            actionMediator = object : ActionMediator {
                override fun onClick(view: View, item: Any) {
                    itemListener?.onClick(view, item)
                }

                override fun onLongClick(view: View, item: Any): Boolean {
                    itemListener?.let { listener ->
                        return listener.onLongClick(view, item)
                    }

                    return false
                }
            },
            productSource = atfTracker
        ).apply {
            setItemRatio(columnCount)
        }
    }

    private fun setupLayout() {
        layoutManager = LinearLayoutManager(context, HORIZONTAL, false)
        addItemDecoration(decoration)
        // With no item animator, list changes and refreshes of visible items show without change
        // animations.
        itemAnimator = null
        setAdapter(adapter)

        val spacing = context.resolveDimensionPixelSize(R.dimen.spacing_2)
        addItemDecoration(GridEdgeItemDecoration(context, innerSpacing = spacing))

        setHasFixedSize(true)
    }

    fun saveState(): Parcelable? {
        // Returns null while no layout manager is set, which is the case before bind.
        return layoutManager?.onSaveInstanceState()
    }

    fun bind(
        itemListener: ActionMediator?,
        atfTracker: ResultCallback?,
        productTracker: ((RecyclerView) -> ImpressionTracker)?,
        atfSource: TrackingStore? = null
    ) {
        this.itemListener = itemListener
        this.atfTracker = atfTracker
        this.atfSource = atfSource
        // The factory runs once for each bind, so every bind replaces the tracker with a new one
        // tied to this view.
        this.productTracker = productTracker?.invoke(this)

        setupAdapter()
        setupLayout()
    }

    /**
     * Rebinds the visible cards with the my-goods payload, so their saved marks follow the change.
     */
    fun refreshMyGoodsState() {
        notifyVisibleItemsChanged(MyGoodsStateObserver.MY_GOODS_STATE_CHANGED_EVENT)
    }

    fun refreshDecorations() {
        removeDecorations()
    }

    fun setItems(columnCount: Float?, data: List<CarouselUIModel>, source: String? = null) {
        // Reset before the new list arrives, so impressions of the old cells do not carry over to
        // the new ones.
        productTracker?.reset()
        columnCount?.let { setCurrentColumnCount(it) }
        // The callback runs only after the adapter has taken the list, so tracking sees the new
        // cells; with no adapter, neither the submit nor the callback happens.
        adapter?.submitList(data) {
            notifyItemsShown(source)
        }
        decoration.reset()
    }

    private fun setCurrentColumnCount(columnCount: Float) {
        // Example: with the default 3.2f, passing 3.2f again returns here, and the adapter's item
        // ratio is not set a second time.
        if (this.columnCount == columnCount) return

        this.columnCount = columnCount
        adapter?.setItemRatio(columnCount)
    }

    fun restoreState(state: Parcelable?) {
        // A null state means there is no saved position. The scroll to the first item is posted so
        // it runs on a later message, after the pending layout of the new items.
        if (state == null) {
            post { scrollToStart() }
            return
        }
        layoutManager?.onRestoreInstanceState(state)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The listener goes on the nearest parent RecyclerView, if there is one, and is removed
        // from that parent again on detach.
        findParentRecyclerView()?.addOnScrollListener(scrollListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Resets the tracker's logger on detach, so no impression logging continues for a carousel
        // that is off screen.
        productTracker?.resetLogger()
        findParentRecyclerView()?.removeOnScrollListener(scrollListener)
    }

    fun setBadgeRecycledViewPool(pool: ViewPool) {
        adapter?.setRecycledViewPool(pool)
    }

    private fun ViewUxItemGoodsCarousel.scrollToStart() =
        layoutManager?.scrollToPosition(0)

    private fun notifyItemsShown(source: String?) {
        productTracker?.restart()

        // atfSource and source may be null, and both are passed to trackRenderedItems as they are.
        trackRenderedItems(tracker = atfSource, trackingKey = source)
    }

    companion object {
        const val DEFAULT_COLUMN_COUNT = 3.2f

        /**
         * Shows the carousel's cells at the given column count (null keeps the current one); the
         * group id is the tracking key of the rendered cells. A null list shows no cells.
         */
        @JvmStatic
        fun bindUxGoodsCarousel(
            view: ViewUxItemGoodsCarousel,
            columnCount: Float?,
            items: List<CarouselUIModel>?,
            groupId: String?,
        ) {
            view.setItems(columnCount, items.orEmpty(), groupId)
        }
    }
}
