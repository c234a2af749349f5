/*
 * Lays out items in two horizontal rows inside one horizontal scroll and reports items as they
 * come into view. Callers fill the rows either with setLineItems, which takes two lists, or with
 * setItems, which takes one chunked list, and a factory builds each view. After
 * observeScrollChanges, scrolling reports each visible item once. refresh reports a row's items
 * again when that row becomes at least half visible. Children without an Int tag are never
 * reported.
 */
package com.dordedor.zigzag.component.presentation.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import com.dordedor.zigzag.util.splitIntoChunks
import com.dordedor.zigzag.util.getPixelDimension
import com.pelribex.design.R
import tracking2.Refreshable

open class TwoLineHorizontalScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : HorizontalScrollView(context, attrs, defStyleAttr), Refreshable {

    /**
     * 아이템 가시성 변화를 감지하기 위한 리스너
     */
    interface ItemVisibilityListener {
        /**
         * 아이템 가시성 업데이트 시 호출
         * 가시성이 변경된 아이템만 해당 메소드가 호출됨
         *
         * @param position 해당 아이템 포지션
         */
        fun onItemVisible(position: Int)
    }

    var onItemVisibilityListener: ItemVisibilityListener? = null

    /**
     * These hold whether each row was at least half visible at the last refresh, so a change from
     * hidden to visible can be detected.
     */
    private var topRowVisible = false
    private var bottomRowVisible = false

    private val rowGap: Int = context.getPixelDimension(R.dimen.row_gap)

    val topRow: LinearLayout = LinearLayout(context).apply {
        orientation = LinearLayout.HORIZONTAL
    }

    val bottomRow: LinearLayout = LinearLayout(context).apply {
        orientation = LinearLayout.HORIZONTAL
        // Only the bottom row gets top padding, which creates the gap between the two rows.
        setPadding(0, rowGap, 0, 0)
    }

    private val container: LinearLayout = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        addView(topRow)
        addView(bottomRow)
    }

    init {
        overScrollMode = OVER_SCROLL_NEVER
        isHorizontalScrollBarEnabled = false
        addView(container)
    }

    // 리스너가 각 아이템의 가시성에 대해 한번만 호출되도록 추적하는 셋.
    // 한번 호출된 아이템은 재호출을 스킵함.
    private val notifiedItemIndexes = mutableSetOf<Int>()

    /*
    Items
     */

    /**
     * 아이템 셋을 2줄 가로스크롤로 그려줌
     * 1줄, 2줄 개별 아이템 뷰 생성 로직 정의 가능
     */
    fun <T> setLineItems(
        line1Items: List<T>,
        line2Items: List<T>?,
        isInitialUpdate: Boolean,
        itemViewFactory: (T, Int, Boolean) -> View,
    ) {
        topRow.removeAllViews()
        bottomRow.removeAllViews()
        // Notified indexes are kept across non-initial updates, so rebuilt items with the same
        // index are not reported again.
        if (isInitialUpdate) {
            notifiedItemIndexes.clear()
        }

        // Both rows number their items from zero. The factory's Boolean is false for the top row
        // and true for the bottom row.
        var index = 0
        line1Items.forEach { item ->
            topRow.addView(itemViewFactory(item, index++, false))
        }
        topRow.visibility = if (line1Items.isEmpty()) View.GONE else View.VISIBLE
        line2Items?.let {
            index = 0
            it.forEach { item ->
                bottomRow.addView(itemViewFactory(item, index++, true))
            }
            bottomRow.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
        } ?: run {
            bottomRow.visibility = View.GONE
        }
    }

    /**
     * 아이템 셋을 1,2줄로 나누어 가로 스크롤로 구현
     * 1줄, 2줄 개별 아이템 뷰 생성 로직 정의 가능
     */
    fun <T> setItems(
        itemList: List<T>,
        itemsPerRow: Int = 2,
        isInitialUpdate: Boolean,
        itemViewFactory: (T, Int) -> View,
    ) {
        topRow.removeAllViews()
        bottomRow.removeAllViews()
        var index = 0
        if (isInitialUpdate) {
            notifiedItemIndexes.clear()
        }

        val rows = listOf(topRow, bottomRow)
        // The chunk position selects the row from rows. Unlike setLineItems, the index keeps
        // counting across both rows.
        itemList.splitIntoChunks(itemsPerRow).forEachIndexed { rowIndex, rowItems ->
            val row = rows[rowIndex]
            rowItems.forEach {
                row.addView(itemViewFactory(it, index++))
            }
            row.visibility = if (rowItems.isEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }
    }

    private fun notifyVisibleItems(container: ViewGroup, isRefresh: Boolean = false) {
        for (index in 0 until container.childCount) {
            val child = container.getChildAt(index)
            // Children whose tag is not an Int are skipped.
            val itemIndex = child.tag as? Int ?: continue
            if (isItemVisible(child)) {
                // A refresh reports every visible item again. Otherwise each index is reported
                // once until an initial update clears the set.
                if (!notifiedItemIndexes.contains(itemIndex) || isRefresh) {
                    onItemVisibilityListener?.onItemVisible(itemIndex)
                    notifiedItemIndexes.add(itemIndex)
                }
            }
        }
    }

    private fun isRowHalfVisible(view: LinearLayout): Boolean {
        val visibleRect = Rect().also {
            view.getGlobalVisibleRect(it)
        }
        // The visible height is compared with half the row height using integer division, so a
        // 200px row passes once 100px of it shows.
        return visibleRect.bottom - visibleRect.top >= view.height / 2
    }

    private fun isItemVisible(view: View): Boolean {
        // Any visible part of the child counts.
        return view.getLocalVisibleRect(Rect())
    }

    override fun refresh() {
        updateRowVisibility(topRow, topRowVisible) { topRowVisible = it }
        updateRowVisibility(bottomRow, bottomRowVisible) { bottomRowVisible = it }
    }

    // 행이 절반 이상 보이게 되는 시점에 해당 행의 아이템을 다시 알림
    private fun updateRowVisibility(row: LinearLayout, currentVisibility: Boolean, updateVisibility: (Boolean) -> Unit) {
        val isVisible = isRowHalfVisible(row)
        // Items are reported again only on the change from under half to at least half visible,
        // not on every refresh while the row stays visible.
        if (isVisible && !currentVisibility) {
            notifyVisibleItems(row, true)
        }
        updateVisibility(isVisible)
    }

    /*
    Utils
     */

    fun observeScrollChanges() {
        // Scroll changes report only items not yet notified.
        setOnScrollChangeListener { _, _, _, _, _ ->
            notifyVisibleItems(topRow, false)
            notifyVisibleItems(bottomRow, false)
        }
    }

    fun setContainerHorizontalPadding(padding: Int) {
        // Only the left and right padding change; the container's top and bottom padding are kept.
        container.setPadding(
            padding,
            container.paddingTop,
            padding,
            container.paddingBottom,
        )
    }
}
