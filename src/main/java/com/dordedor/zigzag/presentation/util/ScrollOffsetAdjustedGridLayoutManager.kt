package com.dordedor.zigzag.presentation.util

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.extension.unboxOrZero

/**
 * 그리드 높이가 다를 때, 현재 보고 있는 위치를 정확하게 반영하여 스크롤 오프셋을 계산하는 레이아웃 매니저.
 *
 * @see GridLayoutManager
 */
class ScrollOffsetAdjustedGridLayoutManager(
    context: Context,
    spanCount: Int
) : GridLayoutManager(context, spanCount) {
    /**
     * Last measured height per adapter position. It is filled after each layout from attached
     * children only, and entries are never removed.
     */
    private val itemHeights = mutableMapOf<Int, Int>()

    override fun computeVerticalScrollOffset(state: RecyclerView.State): Int {
        if (childCount == 0) return 0

        val child = getChildAt(0) ?: return super.computeVerticalScrollOffset(state)
        val adapterPosition = getPosition(child).takeIf { it != -1 } ?: return super.computeVerticalScrollOffset(state)
        val cachedItemHeights = itemHeights
        // Adds the tallest cached height of each row before the first child's row, then the part of that
        // child scrolled off the top. Heights 100, 200 and 150 with the child's top at -40 give
        // 490. Uncached positions count as 0.
        val childRow = spanSizeLookup.getSpanGroupIndex(adapterPosition, spanCount)
        val offset = -getDecoratedTop(child) + (0 until adapterPosition)
            .groupBy { spanSizeLookup.getSpanGroupIndex(it, spanCount) }
            .filterKeys { it < childRow }
            .values
            .fold(0) { acc, row -> acc + row.maxOf { cachedItemHeights[it].unboxOrZero() } }

        // Never negative.
        return (offset + paddingTop).coerceAtLeast(0)
    }

    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)
        cacheItemHeights()
    }

    private fun cacheItemHeights() {
        (0 until childCount).forEach { i ->
            val child = getChildAt(i) ?: return@forEach
            val position = getPosition(child)
            itemHeights[position] = child.height
        }
    }
}
