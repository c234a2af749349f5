/*
 * Spaces the items of a GridLayoutManager. For any other layout manager, or for a view without an
 * adapter position or grid layout params, outRect is left as passed. Vertical grids split
 * horizontalSpacing across columns, and other grids split verticalSpacing across span lines.
 * includeEdge chooses between a leading gap on items past the first line and a trailing gap on
 * every item.
 */
package app.ui.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ItemDecoration

class GridSpacingItemDecoration(
    val horizontalSpacing: Int,
    val verticalSpacing: Int,
    private val includeEdge: Boolean = false
) : ItemDecoration()  {

    constructor(spacing: Int): this(spacing, spacing)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position: Int = parent.getChildAdapterPosition(view)
        val layoutManager: RecyclerView.LayoutManager? = parent.layoutManager
        if (position == RecyclerView.NO_POSITION) return
        if (layoutManager !is GridLayoutManager) return

        val orientation: Int = layoutManager.orientation
        val layoutParams: GridLayoutManager.LayoutParams = view.layoutParams as? GridLayoutManager.LayoutParams ?: return
        // Example: 4 spans with span size 2 give 2 columns. The column comes from the adapter
        // position, not the span index.
        val colCount: Int = if (layoutParams.spanSize > 0) (layoutManager.spanCount / layoutParams.spanSize) else layoutManager.spanCount
        // When colCount is 0 the modulo throws, and column falls back to 1.
        val column: Int = kotlin.runCatching { position % colCount }.getOrElse { 1 }
        val row: Int = kotlin.runCatching { position % layoutManager.spanCount }.getOrElse { 1 }

        when (orientation) {
            LinearLayoutManager.VERTICAL -> applyColumnOffsets(outRect, position, colCount, column)
            else -> applyRowOffsets(outRect, position, row, layoutManager.spanCount)
        }
    }

    private fun applyColumnOffsets(rect: Rect, position: Int, colCount: Int, column: Int) {
        // Example: spacing 12 over 3 columns gives left/right of 0/8, 4/4 and 8/0, so each gap
        // between neighbours is 12.
        rect.left = column * horizontalSpacing / colCount
        rect.right = horizontalSpacing - (column + 1) * horizontalSpacing / colCount
        if (!includeEdge && position >= colCount) {
            rect.top = verticalSpacing
        } else if (includeEdge) {
            rect.bottom = verticalSpacing
        }
    }

    private fun applyRowOffsets(rect: Rect, position: Int, row: Int, colCount: Int) {
        rect.top = row * verticalSpacing / colCount
        rect.bottom = verticalSpacing - (row + 1) * verticalSpacing / colCount
        if (!includeEdge && position >= colCount) {
            rect.left = horizontalSpacing
        } else if (includeEdge) {
            rect.right = horizontalSpacing
        }
    }
}
