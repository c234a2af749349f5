/*
 * Gives the range of adapter positions on screen for staggered-grid, grid and linear layout
 * managers, and throws for any other layout manager.
 */
package com.dordedor.zigzag.util

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

fun RecyclerView.LayoutManager.visibleRange(): IntRange {
    return when {
        this is StaggeredGridLayoutManager -> {
            // Only the first span's value is used, and a null or empty array gives 0.
            val start = this.findFirstVisibleItemPositions(null)?.firstOrNull() ?: 0
            val end = this.findLastVisibleItemPositions(null)?.firstOrNull() ?: 0
            IntRange(start, end)
        }
        // The end is the last completely visible position, so a partly shown final row is
        // excluded.
        this is GridLayoutManager -> IntRange(this.findFirstVisibleItemPosition(), this.findLastCompletelyVisibleItemPosition())
        this is LinearLayoutManager -> IntRange(this.findFirstVisibleItemPosition(), this.findLastCompletelyVisibleItemPosition())
        else -> throw RuntimeException("unsupported layout manager")
    }
}
