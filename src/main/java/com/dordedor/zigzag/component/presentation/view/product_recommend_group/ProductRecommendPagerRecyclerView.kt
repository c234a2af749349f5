/*
 * Shows recommendation pages side by side, snaps to one page at a time, and sends impression
 * events for the products visible on the current page. setImpressionListener builds the pager
 * adapter from recycledViewPool and onItemClickListener, so the click listener must be set before
 * it, and setItem does nothing until it has run. currentPosition follows the snapped page through
 * the scroll listener, setItem and setNextPage, and each of them tells pageChangedListener.
 * pagingLocked is set when impressions are reported and cleared on a page change, a new list,
 * setNextPage or detach.
 */
package com.dordedor.zigzag.component.presentation.view.product_recommend_group

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.LinearSnapHelper
import com.dordedor.zigzag.component.presentation.view.UnscrollableLinearLayoutManager
import com.dordedor.zigzag.component.presentation.view.common.ComponentItem
import com.dordedor.zigzag.component.presentation.view.product_grid.ProductGridListAdapter
import com.dordedor.zigzag.component.presentation.view.product_grid.ProductGridRecyclerview
import com.dordedor.zigzag.product_tracking.ProductTrackingSource
import com.dordedor.zigzag.util.visibleRange
import app.ui.decoration.MeasuredMinHeightDecoration
import tracking2.Refreshable
import tracking2.StatsEvents
import tracking2.ViewTrackable

class ProductRecommendPagerRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr), Refreshable {
    fun interface PageChangedListener {
        fun onPageChanged(position: Int)
    }

    /**
     * Used both to settle swipes on one page and to find which child is the current page.
     */
    private val snapHelper = LinearSnapHelper()

    /**
     * Adapter position of the snapped page; null until a page is found, and read as 0 wherever a
     * page is needed.
     */
    var currentPosition: Int? = null
        private set
    /**
     * Set once the current page's impressions are sent; blocks repeats until a page change clears
     * it.
     */
    private var pagingLocked = false

    private val onScrollListener = object : OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // Checked only when scrolling stops, so pages passed over mid-swipe are never
            // reported.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                val snapView = snapHelper.findSnapView(layoutManager) ?: return

                val position = getChildAdapterPosition(snapView)

                if (position != currentPosition) {
                    // Cleared first so the new page is reported even if the previous page already
                    // was.
                    pagingLocked = false

                    pageChangedListener?.onPageChanged(position)

                    currentPosition = position

                    reportImpressions()
                }
            }
        }
    }

    var pageChangedListener: PageChangedListener? = null
    var onItemClickListener: ProductGridListAdapter.ItemClickListener? = null

    init {
        snapHelper.attachToRecyclerView(this)

        addItemDecoration(MeasuredMinHeightDecoration())
        addOnScrollListener(onScrollListener)

        // Scrolling can be switched off; reportImpressions then falls back to currentPosition
        // instead of the snap view.
        layoutManager = UnscrollableLinearLayoutManager(context, HORIZONTAL)

        itemAnimator = null
    }

    private var impressionListener: StatsEvents? = null
    private var adapter: ProductRecommendPagerAdapter? = null

    /**
     * Share of the measured area that is on screen, from 0 to 1; e.g. a 1000×400 view with a
     * visible rect of 1000×200 gives 0.5.
     */
    private fun View.getVisibleFraction(): Float {
        val r = Rect()

        getLocalVisibleRect(r)

        var frac = 0f

        if (r.bottom > 0 && r.right > 0 && r.top < measuredHeight && r.left < measuredWidth) {
            frac = r.width().toFloat() * r.height()
            val denom = measuredWidth.toFloat() * measuredHeight

            frac = if (denom > 0) frac / denom else 0f
        }

        return frac
    }

    override fun refresh() {
        // Exactly half visible does not count; the share must be above 0.5.
        if (this.getVisibleFraction() > 0.5) {
            reportImpressions()
        }
    }

    private fun reportImpressions() {
        if (pagingLocked) {
            return
        }

        // Locked before the page lookup, so later calls report nothing until the lock is cleared,
        // even if no page view was found.
        pagingLocked = true

        val pagerRecyclerview: ProductGridRecyclerview? =
            when (val layoutManager = layoutManager) {
                is UnscrollableLinearLayoutManager -> {
                    if (layoutManager.isScrollEnabled()) {
                        // 스크롤 가능할 때는 스냅된 페이지를 사용한다.
                        snapHelper.findSnapView(layoutManager) as? ProductGridRecyclerview
                    } else {
                        // 스크롤이 막혀 있으면 currentPosition 의 페이지를 찾는다.
                        (layoutManager.findViewByPosition(currentPosition ?: 0)) as? ProductGridRecyclerview
                    }
                }
                else -> {
                    (layoutManager as? LinearLayoutManager)?.findViewByPosition(currentPosition ?: 0) as? ProductGridRecyclerview
                }
            }

        // 현재 페이지에서 보이는 아이템마다 Impression 을 보낸다.
        pagerRecyclerview?.layoutManager?.let { lm ->
            lm.visibleRange()?.forEach { position ->
                val source = pagerRecyclerview.findViewHolderForAdapterPosition(position) as? ViewTrackable
                // Sends one impression per visible position whose holder is trackable (the
                // product card holders are); the listener logs it from the holder.
                source?.let { impressionListener?.onViewTracked(it) }
            }
        }
    }

    /**
     * 다음 페이지로 넘어갑니다.
     */
    fun setNextPage() {
        // Example: with 3 pages, position 2 gives 3, which is not below size, so it wraps to 0;
        // with no adapter, size is 0 and the result is always 0.
        val position = (currentPosition ?: 0) + 1

        val size = adapter?.currentList?.size ?: 0

        // 보정
        val newPosition = if (position < size) {
            position
        } else {
            0
        }

        // scrollToPosition jumps without a scroll state change, so the page change is reported
        // here rather than by onScrollListener.
        scrollToPosition(newPosition)

        currentPosition = newPosition
        pageChangedListener?.onPageChanged(newPosition)

        // Posted so the lookup runs after this call returns, giving the jump a chance to lay out
        // the new page first.
        post {
            pagingLocked = false

            reportImpressions()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // Lets impressions be reported again after the pager is reattached.
        pagingLocked = false
    }

    /**
     * Any other adapter, including null, throws.
     */
    override fun setAdapter(adapter: Adapter<*>?) {
        (adapter as? ProductRecommendPagerAdapter)
            ?.let { super.setAdapter(it) }
            ?: throw UnsupportedOperationException("Not allowed")
    }

    fun setItem(item: List<List<ComponentItem>>) {
        adapter?.submitList(item) {
            pagingLocked = false
            // Runs after the diff is applied; with no child laid out there is no snap view, and
            // currentPosition keeps its old value.
            val snapView = snapHelper.findSnapView(layoutManager) ?: return@submitList
            val position = getChildAdapterPosition(snapView)
            val currentPositionValue = currentPosition
            // Unlike the scroll listener, this path only unlocks and syncs the page index; it
            // sends no impressions.
            if (currentPositionValue == null || position != currentPositionValue) {
                currentPosition = position

                pageChangedListener?.onPageChanged(position)
                currentPosition = position
            }
        }
    }
    fun setImpressionListener(impressionListener: StatsEvents?) {
        this.impressionListener = impressionListener

        // Built here, so a later change to onItemClickListener does not reach pages; each call
        // replaces the adapter, which stays empty until setItem.
        val pagerAdapter = ProductRecommendPagerAdapter(recycledViewPool, onItemClickListener)
        setAdapter(pagerAdapter)
        this.adapter = pagerAdapter
    }
}
