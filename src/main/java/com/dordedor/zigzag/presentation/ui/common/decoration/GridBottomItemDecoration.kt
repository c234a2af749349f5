/*
 * Adds a bottom gap under items of a horizontal grid except those in the last span, which
 * separates the rows without adding space below the final one. Other layout managers and vertical
 * grids get no offsets.
 */
package com.dordedor.zigzag.presentation.ui.common.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class GridBottomItemDecoration(private val bottomSpacing: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val layoutManager = parent.layoutManager
        // Views whose layout params are not grid params are left untouched.
        if (layoutManager is GridLayoutManager && layoutManager.orientation == RecyclerView.HORIZONTAL) {
            (view.layoutParams as? GridLayoutManager.LayoutParams)?.let { layoutParams ->
                if (layoutParams.spanIndex == layoutManager.spanCount - 1) {
                    return
                } else {
                    outRect.bottom = bottomSpacing
                }
            }
        }
    }
}
