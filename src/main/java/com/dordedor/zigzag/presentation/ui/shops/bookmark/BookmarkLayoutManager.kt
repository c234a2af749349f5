package com.dordedor.zigzag.presentation.ui.shops.bookmark

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class BookmarkLayoutManager(context: Context, spanCount: Int) : GridLayoutManager(context, spanCount) {

    private val itemHeights = mutableMapOf<Int, Int>()

    /**
     * Counts the pixels scrolled past the top. It adds the cached height of every row before
     * the first visible child, plus the part of that child hidden above the top.
     */
    override fun computeVerticalScrollOffset(state: RecyclerView.State): Int {
        if (childCount == 0) return 0

        val child = getChildAt(0) ?: return 0

        val position = getPosition(child)
        var offset = -child.y.toInt()
        // Positions not laid out since this manager was created have no entry and add 0.
        for (i in 0 until position) if (spanSizeLookup.getSpanIndex(i, spanCount) == 0) offset += itemHeights[i] ?: 0

        return offset
    }

    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)

        for (index in 0 until childCount) {
            val child = getChildAt(index) ?: continue
            // Keyed by adapter position. Entries are overwritten on each layout and never removed.
            itemHeights[getPosition(child)] = child.height
        }
    }
}
