/*
 * Gives each item a small left gap unless its adapter position is below the grid's span count,
 * which in a horizontal grid means the first column. Layouts that are not grids, and views without
 * a position, keep zero offsets.
 */
package com.dordedor.zigzag.presentation.ui.common.decoration

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.R
import com.dordedor.zigzag.presentation.util.resolveDimensionPixelSize

internal class QuickMenuItemDecoration(context: Context) : RecyclerView.ItemDecoration() {

    private val leftSpacing =
        resolveDimensionPixelSize(context, R.dimen.spacing_2)

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Resets the offsets to zero first, so every early return leaves none.
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return

        val layoutManager = parent.layoutManager as? GridLayoutManager
        if (layoutManager != null) {
            outRect.left = if (position < layoutManager.spanCount) 0 else leftSpacing
        }
    }
}
