/*
 * Horizontal goods carousel meant to sit inside another scrolling RecyclerView. initialize must
 * run first: it stores the listeners, builds the tracker from rvCarouselGoods, creates
 * GoodsCarouselAdapter and sets up the list. Before that, setItems and setBadgeRecycledViewPool
 * leave the adapter untouched. setItems resets the tracker, applies the column count, submits the
 * items and restarts tracking from the submit callback. While the view is attached, scrolls of the
 * enclosing RecyclerView go to the tracker, and layout manager state can be saved and restored so
 * a reused carousel either keeps its scroll position or goes back to the start.
 */
package com.dordedor.zigzag.presentation.ui.home.recommend

import app.goods.carousel.GoodsCarouselAdapter
import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelribex.design.utils.ViewPool as BadgeRecycledViewPool
import com.dordedor.zigzag.atf.ResultCallback as ClickHandler
import rendered.trackable.trackRenderedItems
import com.dordedor.zigzag.R
import com.dordedor.zigzag.presentation.model.GoodsCarouselListUIModel as GoodsItemModel
import com.dordedor.zigzag.presentation.ui.common.MyGoodsStateObserver
import app.ui.decoration.MeasuredMinHeightDecoration as MaxHeightItemDecoration
import app.ui.util.findParentRecyclerView as findRecyclerViewInParents
import com.dordedor.zigzag.presentation.util.resolveDimensionPixelSize as getDimen
import com.dordedor.zigzag.presentation.util.notifyVisibleItemsChanged
import com.dordedor.zigzag.atf.TrackingStore as GroupInfo
import actions.ActionMediator as ItemClickListener
import org.koin.core.component.KoinComponent
import app.ui.decoration.GridEdgeItemDecoration as GoodsItemDecoration
import com.dordedor.zigzag.product_tracking.ImpressionTracker as GoodsTracker

class ViewUxItemGoodsCarousel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), KoinComponent {

    private var goodsAdapter: GoodsCarouselAdapter? = null
    private var eventTracker: GoodsTracker? = null
    private var clickListener: ItemClickListener? = null
    /**
     * Read only when setUpAdapter builds the adapter.
     */
    private var carouselConfig: ClickHandler? = null
    private var collectingGroup: GroupInfo? = null

    /**
     * Kept as a field so setItems can call reset on the same instance that is added to
     * rvCarouselGoods.
     */
    private val maxHeightDecoration = MaxHeightItemDecoration()

    /**
     * Resolved on first use, so a child with this id must already be in this view's hierarchy by
     * then.
     */
    val rvCarouselGoods: RecyclerView by lazy { findViewById<RecyclerView>(R.id.rvCarouselGoods) }

    private var currentColumnCount = DEFAULT_COLUMN_COUNT

    /**
     * Scrolling the outer list changes which carousel items are on screen without this
     * RecyclerView scrolling, so those scrolls are forwarded to the tracker as well.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            eventTracker?.checkPendingItems()
        }
    }

    fun initialize(
        clickListener: ItemClickListener?,
        clickHandler: ClickHandler?,
        eventTrackerFactory: ((RecyclerView) -> GoodsTracker)?,
        collectingGroup: GroupInfo? = null
        ) {
        this.clickListener = clickListener
        this.carouselConfig = clickHandler
        this.collectingGroup = collectingGroup
        // The factory receives rvCarouselGoods. A null factory leaves eventTracker null, and every
        // tracker call is then skipped.
        this.eventTracker = eventTrackerFactory?.invoke(rvCarouselGoods)
        setUpAdapter()
        initViews()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Added on attach and removed on detach, so the listener does not stay on a parent list
        // after this view leaves it.
        findRecyclerViewInParents()?.addOnScrollListener(scrollListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        eventTracker?.resetLogger()
        findRecyclerViewInParents()?.removeOnScrollListener(scrollListener)
    }

    fun onMyGoodsStateChanged() {
        rvCarouselGoods.notifyVisibleItemsChanged(MyGoodsStateObserver.MY_GOODS_STATE_CHANGED_EVENT)
    }

    fun setBadgeRecycledViewPool(pool: BadgeRecycledViewPool) {
        goodsAdapter?.setRecycledViewPool(pool)
    }

    private fun setUpAdapter() {
        // The wrapper looks up clickListener at click time, and a long click returns false when no
        // listener is set.
        goodsAdapter = GoodsCarouselAdapter(object : ItemClickListener {
            override fun onClick(view: View, item: Any) {
                clickListener?.onClick(view, item)
            }
            override fun onLongClick(view: View, item: Any): Boolean = clickListener?.onLongClick(view, item) ?: false
        }, carouselConfig).also {
            // A new adapter starts from the current column count, which is DEFAULT_COLUMN_COUNT
            // before any setItems call.
            it.setItemRatio(currentColumnCount)
        }
    }

    private fun initViews() {
        with(rvCarouselGoods) {
            val decoration = GoodsItemDecoration(context, innerSpacing = context.getDimen(R.dimen.spacing_2))
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            addItemDecoration(maxHeightDecoration)
            // With no item animator, list submissions and notifyVisibleItemsChanged update rows
            // without change animations.
            itemAnimator = null
            adapter = goodsAdapter
            addItemDecoration(decoration)
        }
    }

    private fun setCurrentColumnCount(value: Float) {
        // The check uses exact float equality, so repeating the same count, for example 3.2f, does
        // not touch the adapter.
        if (currentColumnCount == value) return

        currentColumnCount = value
        goodsAdapter?.setItemRatio(value)
    }

    fun setItems(
        columnCount: Float?,
        items: List<GoodsItemModel>,
        scrollLastViewedItemTrackingId: String? = null
    ) {
        eventTracker?.reset()
        // A null column count keeps the count already in use.
        if (columnCount != null) setCurrentColumnCount(columnCount)
        // The tracker restart and rendered-item tracking run from the submitList callback rather
        // than right away.
        goodsAdapter?.submitList(items) {
            onDataSetSubmitted(scrollLastViewedItemTrackingId)
        }
        // This runs as soon as submitList returns, which can be before the callback above.
        maxHeightDecoration.reset()
    }

    private fun onDataSetSubmitted(scrollLastViewedItemTrackingId: String?) {
        eventTracker?.restart()
        rvCarouselGoods.trackRenderedItems(tracker = collectingGroup, trackingKey = scrollLastViewedItemTrackingId)
    }

    fun onSaveLayoutManagerState(): Parcelable? {
        return rvCarouselGoods.layoutManager?.onSaveInstanceState()
    }

    fun onRestoreLayoutManagerState(state: Parcelable?) {
        if (state == null) {
            // With no saved state, the carousel is sent back to position 0 instead of keeping the
            // previous scroll, and the scroll is posted so it runs after the current work on the
            // UI thread.
            post(::scrollToTop)
        } else {
            rvCarouselGoods.layoutManager?.onRestoreInstanceState(state)
        }
    }

    private fun scrollToTop() {
        rvCarouselGoods.layoutManager?.scrollToPosition(0)
    }

    companion object {
        /**
         * The value is fractional and is passed to setItemRatio as a float.
         */
        const val DEFAULT_COLUMN_COUNT = 3.2f
    }

}
