/*
 * Shows a horizontal carousel of goods cards inside an outer scrolling list. A host must call
 * initialize first. It stores the click target, product source, group collector and tracker, then
 * builds the adapter and the layout. Until then the adapter is null, so setItems,
 * setBadgeRecycledViewPool and column changes do nothing. setItems resets the tracker and hands
 * the list to the adapter, and the adapter's commit callback restarts the tracker and group
 * tracking. While the view is attached, scrolling of the nearest parent RecyclerView also drives
 * the tracker, and detaching resets its logger.
 */
package com.dordedor.zigzag.presentation.ui.home.ux_list

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.atf.ResultCallback as CardListener
import app.goods.carousel.GoodsCarouselAdapter
import com.dordedor.zigzag.atf.TrackingStore as GroupCollector
import com.dordedor.zigzag.R
import com.dordedor.zigzag.presentation.model.GoodsCarouselListUIModel as GoodsItemModel
import app.ui.decoration.MeasuredMinHeightDecoration as MaxHeightDecoration
import app.ui.util.findParentRecyclerView
import com.pelribex.design.extensions.getDimenPixelSize as getDimen
import com.dordedor.zigzag.presentation.ui.common.MyGoodsStateObserver
import com.dordedor.zigzag.presentation.util.notifyVisibleItemsChanged
import actions.ActionMediator as ItemClickListener
import org.koin.core.component.KoinComponent
import app.ui.decoration.GridEdgeItemDecoration
import com.dordedor.zigzag.product_tracking.ImpressionTracker as GoodsCarouselTracker
import com.pelribex.design.utils.ViewPool
import rendered.trackable.trackRenderedItems

class ViewUxItemGoodsCarousel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle), KoinComponent {
    companion object {
        // 기본으로 3.2개의 컬럼을 보여준다.
        const val DEFAULT_COLUMN_COUNT = 3.2f
    }

    /**
     * Created only by initialize, and every use goes through a safe call, so any call made before
     * initialize is skipped.
     */
    private var adapter: GoodsCarouselAdapter? = null
    /**
     * Built by the factory passed to initialize, which receives this carousel; it is reset and
     * restarted around each list change and polled on parent scrolls.
     */
    private var presenter: GoodsCarouselTracker? = null
    private var clickListener: ItemClickListener? = null
    private var dataProvider: CardListener? = null
    private var groupCollector: GroupCollector? = null

    /**
     * Cleared by setItems each time a new list is handed to the adapter.
     */
    private val maxHeightDecoration = MaxHeightDecoration()

    /**
     * Holds the last ratio sent to the adapter, so that setCurrentColumnCount can skip a repeated
     * value.
     */
    private var columnCount = DEFAULT_COLUMN_COUNT

    /**
     * Registered on the parent list, not on this one, so vertical scrolling of the outer list also
     * makes the tracker check pending items.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            presenter?.checkPendingItems()
        }
    }

    private fun createAdapter() {
        adapter = GoodsCarouselAdapter(
            actionMediator = object : ItemClickListener {
                override fun onClick(view: View, item: Any) {
                    clickListener?.onClick(view, item)
                }

                override fun onLongClick(view: View, item: Any): Boolean {
                    // With no listener, a long click is reported as not consumed.
                    return clickListener?.onLongClick(view, item) ?: false
                }
            },
            productSource = dataProvider,
        ).apply {
            // The starting ratio is DEFAULT_COLUMN_COUNT unless a column count was already set.
            setItemRatio(columnCount)
        }
    }

    private fun setupRecyclerView() {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        addItemDecoration(maxHeightDecoration)
        itemAnimator = null
        setAdapter(this.adapter)

        // The spacing_2 dimension is passed only as innerSpacing.
        val gridSpace = context.getDimen(R.dimen.spacing_2)
        addItemDecoration(GridEdgeItemDecoration(context, innerSpacing = gridSpace))
        setHasFixedSize(true)
    }

    fun initialize(
        clickListener: ItemClickListener?,
        dataProvider: CardListener?,
        presenterConfigurer: ((RecyclerView) -> GoodsCarouselTracker)?,
        groupCollector: GroupCollector? = null,
    ) {
        this.clickListener = clickListener
        this.dataProvider = dataProvider
        this.groupCollector = groupCollector
        // The factory runs before createAdapter, so it receives this view while no adapter is set
        // yet.
        presenter = presenterConfigurer?.invoke(this)

        // The adapter has to exist before setupRecyclerView attaches it.
        createAdapter()
        setupRecyclerView()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // If no parent RecyclerView is found, nothing is registered; detach looks the parent up
        // again so that the same listener is removed.
        val parentRecyclerView = findParentRecyclerView()
        parentRecyclerView?.addOnScrollListener(scrollListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        presenter?.resetLogger()
        val parentRecyclerView = findParentRecyclerView()
        parentRecyclerView?.removeOnScrollListener(scrollListener)
    }

    fun onMyGoodsStateChanged() {
        notifyVisibleItemsChanged(MyGoodsStateObserver.MY_GOODS_STATE_CHANGED_EVENT)
    }

    /**
     * A null state means no position was saved, so the carousel goes back to the first item; that
     * scroll is posted to run later instead of during this call.
     */
    fun onRestoreLayoutManagerState(state: Parcelable?) {
        if (state == null) {
            post {
                layoutManager?.scrollToPosition(0)
            }
        } else {
            layoutManager?.onRestoreInstanceState(state)
        }
    }

    fun onSaveLayoutManagerState(): Parcelable? {
        return layoutManager?.onSaveInstanceState()
    }

    fun setBadgeRecycledViewPool(pool: ViewPool) {
        adapter?.setRecycledViewPool(pool)
    }

    private fun setCurrentColumnCount(columnCount: Float) {
        // Exact float comparison: 3.2f followed by 3.2f returns early, while 3.0f updates the
        // adapter ratio.
        if (this.columnCount == columnCount) return
        this.columnCount = columnCount
        adapter?.setItemRatio(columnCount)
    }

    fun setItems(columnCount: Float?, data: List<GoodsItemModel>, groupId: String? = null) {
        // The tracker is reset before the list changes and restarted only inside the commit
        // callback.
        presenter?.reset()

        // A null columnCount keeps the current ratio.
        columnCount?.let { setCurrentColumnCount(it) }
        adapter?.submitList(data) {
            presenter?.restart()

            // 렌더링이 끝나면 그룹 수집을 완료한다.
            trackRenderedItems(tracker = groupCollector, trackingKey = groupId)
        }
        // Runs right after submitList returns, not inside its callback.
        maxHeightDecoration.reset()
    }
}
