/*
 * A paging RecyclerView whose pages each hold a grid of product cards. It snaps to pages, reports
 * the page it settles on, and logs impressions of products that are at least half visible. On each
 * scroll of itself or of its parent RecyclerView, a posted callback finds the snapped page,
 * records its adapter position, and checks every grid item inside that page. Tracked holders are
 * kept in a set so that an id is reported once until its item view detaches. setStatsEvents must
 * be called before any scroll, because the field is lateinit.
 */
package com.dordedor.zigzag.presentation.ui.ddp.child.product_paging_group

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.LinearSnapHelper
import app.ui.decoration.MeasuredMinHeightDecoration
import app.ui.util.findParentRecyclerView
import com.dordedor.zigzag.databinding.DdpChildProductGridPagingPageBinding
import com.dordedor.zigzag.databinding.ProductGridItemBinding
import com.dordedor.zigzag.presentation.ui.ddp.child.DDPProductGridViewHolder
import com.dordedor.zigzag.presentation.util.viewHolders
import tracking2.StatsEvents
import tracking2.ViewTrackable

open class DDPProductGridPagingChildRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private var currentPageIndex: Int? = null
    protected var pageChangedListener: OnPageChangedListener? = null
    interface OnPageChangedListener {
        fun onPageChanged(page: Int)
    }
    private lateinit var stateEvents: StatsEvents
    private val snapHelper: LinearSnapHelper = LinearSnapHelper()
    private val trackedViewHolders: HashSet<ViewTrackable> = HashSet()
    private val trackables: ArrayList<TrackableAttachListener> = ArrayList()
    private val itemDecoration = MeasuredMinHeightDecoration()

    private fun getVisibleFraction(view: View): Float {
        with(Rect()) {
            view.getLocalVisibleRect(this)
            // The rect is local to the item, but it is compared against this paging list's
            // measured size. A rect fully outside those bounds counts as not visible.
            if (this.bottom <= 0 || this.right <= 0 || this.top >= measuredHeight || this.left >= measuredWidth) return 0f
            // Visible area divided by full area. For example, an item of 200x300 with a visible
            // rect of 200x150 gives 30000/60000 = 0.5, which passes the half-visible check. A view
            // with zero area gives 0.
            val totalVisibleArea = width().toFloat() * height()
            val totalViewArea = view.measuredWidth.toFloat() * view.measuredHeight
            return if (totalViewArea <= 0) 0f else totalVisibleArea / totalViewArea
        }
    }

    private fun trackViewIfVisible(binding: ProductGridItemBinding) {
        // Items without a product recommend group are never tracked.
        binding.getProductRecommendGroup() ?: return
        with(binding.root) {
            val visibleFraction = getVisibleFraction(this)
            val newViewHolder = DDPProductGridViewHolder(binding)
            if (visibleFraction < 0.5) return
            // Each call builds a new holder, so duplicates are detected by id() rather than by
            // identity.
            val isAlreadyTracked = trackedViewHolders.any { it.id() == newViewHolder.id() }
            if (!isAlreadyTracked) {
                trackedViewHolders.add(newViewHolder)
                stateEvents.onViewTracked(newViewHolder)
                // When the item view detaches, the listener drops the holder from the set, so the
                // product can be reported again after it is shown again.
                TrackableAttachListener(newViewHolder).also {
                    trackables.add(it)
                    binding.root.addOnAttachStateChangeListener(it)
                }
            }
        }
    }

    private fun trackVisibleGoodsInPage(parent: RecyclerView, child: View) {
        // Every page holder is cast to ProductPagingViewHolder with a page binding, and every
        // inner holder to DDPProductGridViewHolder. A different type throws ClassCastException.
        val view = parent.getChildViewHolder(child) as ProductPagingViewHolder<*>
        val binding = view.binding as DdpChildProductGridPagingPageBinding

        for (viewHolder in binding.recyclerView.viewHolders()) {
            trackViewIfVisible((viewHolder as DDPProductGridViewHolder).binding as ProductGridItemBinding)
        }
    }

    private val scrollListener = object : OnScrollListener() {
        private fun trackSnappedPage(view: RecyclerView) {
            // 스냅된 child 찾기
            val snappedItem = snapHelper.findSnapView(view.layoutManager) ?: return
            // 해당 position 을 현재 페이지로 두고, 그 grid 에서 visible 한 상품 노출 트래킹
            val index = view.getChildAdapterPosition(snappedItem)
            // The position is only recorded here. Listeners are told about it when scrolling goes
            // idle.
            currentPageIndex = index
            trackVisibleGoodsInPage(view, snappedItem)
        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (newState == SCROLL_STATE_IDLE) {
                // No report is made until a snapped page has been found at least once.
                currentPageIndex?.let { pageChangedListener?.onPageChanged(it) }
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // The same listener is also attached to the parent list, so the lookup always uses
            // this view and ignores the recyclerView argument. Posting defers the lookup to the
            // message queue.
            post { trackSnappedPage(this@DDPProductGridPagingChildRecyclerView) }
        }
    }

    /**
     * Lets subclasses reach the same listener instance.
     */
    protected val onScrollListener: OnScrollListener get() = scrollListener

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // SnapHelper throws if a different fling listener is already set, so the helper is
        // attached only when none exists.
        if (onFlingListener == null) snapHelper.attachToRecyclerView(this)
        addItemDecoration(itemDecoration)
        addOnScrollListener(scrollListener)
        val rv = findParentRecyclerView()
        rv?.addOnScrollListener(scrollListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Passing null clears the helper's callbacks, which lets the next attach pass the fling
        // listener check.
        snapHelper.attachToRecyclerView(null)
        removeOnScrollListener(scrollListener)
        removeItemDecoration(itemDecoration)
        val rv = findParentRecyclerView()
        rv?.removeOnScrollListener(scrollListener)
    }

    fun setStatsEvents(stateEvents: StatsEvents) {
        this.stateEvents = stateEvents
    }

    fun setCurrentPage(pageIndex: Int) {
        // Skips the scroll when the requested page is already the recorded one. A null value means
        // no page has been recorded yet.
        if (currentPageIndex == null || currentPageIndex != pageIndex) {
            scrollToPosition(pageIndex)
        }
    }

    fun setOnPageChangedListener(listener: OnPageChangedListener) {
        pageChangedListener = listener
    }

    /**
     * An inner class, so detaching can update the outer set and list.
     */
    inner class TrackableAttachListener(
        private val viewHolderTrackable: ViewTrackable
    ) : OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            // NO-OP
        }

        override fun onViewDetachedFromWindow(v: View) {
            trackedViewHolders.remove(viewHolderTrackable)
            trackables.remove(this)
            v.removeOnAttachStateChangeListener(this)
        }
    }
}
