/*
 * Hosts the daily-deal carousel: a header above a RecyclerView backed by
 * CatalogCarouselDailyDealAdapter. setItem applies a DealItem in order: header, then column count
 * (falling back to 2.1), then the product list. Item clicks and header clicks go to one
 * OnItemClickListener, and image load results go to the ResultCallback. An optional
 * ViewHolderTracker, built for the inner list, is cleared before each new list is diffed and
 * restarted once it is committed. refresh and detach switch that tracker on and off.
 */
package com.dordedor.zigzag.component.presentation.view.catalog_carousel_daily_deal

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.atf.RecyclerViewBindListener
import com.dordedor.zigzag.atf.ResultCallback
import com.dordedor.zigzag.paris.element.HeaderElement
import com.dordedor.zigzag.paris.extensions.setHeaderElement
import com.dordedor.zigzag.viewtracking.ViewHolderTracker
import com.pelribex.design.DesignResources
import app.binding2.HeaderRecyclerListBinding
import app.ui.decoration.HorizontalSpacingItemDecoration
import tracking2.Refreshable
import app.ui.ProductItem
import app.ui.CarouselItemView
import app.ui.DealItem

class CatalogCarouselDailyDealView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr), Refreshable, CarouselItemView {

    private val binding = HeaderRecyclerListBinding.inflate(LayoutInflater.from(context), this)
    private val adapter = CatalogCarouselDailyDealAdapter(columnCount = DEFAULT_COLUMN_COUNT)

    private var onItemClickListener: OnItemClickListener? = null
    private var viewHolderTracker: ViewHolderTracker? = null

    /**
     * 아이템 목록 반영이 끝난 뒤 내부 RecyclerView와 함께 호출되는 리스너.
     */
    var groupRenderedListener: RecyclerViewBindListener? = null

    init {
        orientation = VERTICAL
        binding.recyclerView.run {
            // With no item animator, diff results apply immediately without change animations.
            itemAnimator = null
            // Uses the same spacing dimension that the item view subtracts when computing widths,
            // so the card widths and the decoration's gaps add up.
            addItemDecoration(
                HorizontalSpacingItemDecoration(
                    edgeSpacing = 0,
                    itemSpacing = context.resources.getDimensionPixelSize(DesignResources.Dimen.carousel_item_spacing),
                ),
            )
            // The qualifier is needed because inside run, a bare adapter would mean the
            // RecyclerView's own property.
            adapter = this@CatalogCarouselDailyDealView.adapter
            setHasFixedSize(true)
        }
    }

    override fun refresh() {
        // getGlobalVisibleRect returns false when no part of the view is on screen, so tracking is
        // enabled only while visible before pending checks rerun.
        viewHolderTracker?.setEnabled(getGlobalVisibleRect(Rect()))
        viewHolderTracker?.recheckPending()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Tracking stays off after detaching until refresh enables it again.
        viewHolderTracker?.setEnabled(false)
    }

    fun setItem(item: DealItem?) {
        // A null item leaves the current header and list untouched.
        item ?: return
        setContentHeader(item.header)
        // The count is applied before the list: updateColumnCount rebinds the current rows at
        // once, and submitList's diff then brings in the new ones.
        setColumnCount(item.columnCount)
        setItemList(item.items)
    }

    /**
     * RecyclerView 아이템 클릭 리스너
     */
    fun setOnItemClickListener(listener: OnItemClickListener?) {
        this.onItemClickListener = listener
        // Also kept here because header clicks are handled by this view, not the adapter.
        adapter.onItemClickListener = listener
    }

    fun setRecycledViewPool(pool: RecyclerView.RecycledViewPool?) {
        binding.recyclerView.setRecycledViewPool(pool)
    }

    /**
     * 외부에서 ViewHolderTracker를 주입하는 메서드입니다.
     *
     * 내부 RecyclerView에 대해 트래커를 생성하며,
     * 트래커 인스턴스는 내부에서 직접 관리됩니다.
     *
     * 기존 트래커가 있었다면 기존 트래커는 멤버 변수에서 제거됩니다.
     *
     * @param viewHolderTracker ViewHolderTracker 생성 함수 ((RecyclerView) -> ViewHolderTracker?)
     */
    override fun setViewHolderTracker(viewHolderTracker: ((RecyclerView) -> ViewHolderTracker)?) {
        // The factory is called once with the inner RecyclerView, and a null factory leaves no
        // tracker.
        this.viewHolderTracker = viewHolderTracker?.run { invoke(this@CatalogCarouselDailyDealView.binding.recyclerView) }
    }

    fun setResultCallback(callback: ResultCallback?) {
        adapter.resultCallback = callback
    }

    private fun setContentHeader(item: HeaderElement?) {
        // A null header hides the view, but setHeaderElement is still called with null.
        binding.contentHeader.visibility = if (item != null) View.VISIBLE else View.GONE
        binding.contentHeader.setHeaderElement(
            item,
            onButtonClick = {
                if (item != null) onItemClickListener?.onHeaderClick(item)
            },
        )
    }

    private fun setColumnCount(columnCount: Float?) {
        adapter.updateColumnCount(columnCount ?: DEFAULT_COLUMN_COUNT)
    }

    private fun setItemList(itemList: List<ProductItem>) {
        // Tracking is cleared before the diff starts. The commit callback restarts it and only
        // then tells groupRenderedListener that the list is ready.
        viewHolderTracker?.clearTracking()
        adapter.submitList(itemList) {
            viewHolderTracker?.restartTracking()
            groupRenderedListener?.onRecyclerViewReady(binding.recyclerView)
        }
    }

    interface OnItemClickListener {
        fun onItemClick(item: ProductItem)
        fun onHeaderClick(header: HeaderElement)
    }

    companion object {
        /**
         * [columnCount]가 없을 시 기본 값
         */
        private const val DEFAULT_COLUMN_COUNT = 2.1f
    }
}
