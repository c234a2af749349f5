/*
 * Places items in spanCount columns by adapter position. It splits spacing so each pair of
 * adjacent gaps adds up to spacing, with no top offset and a fixed bottom offset.
 */
package app.ui.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ItemDecoration

class ProductGridItemDecoration(
    private val spanCount: Int,
    private val spacing: Int,
    private val bottomSpacing: Int
) : ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position: Int = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return

        val column: Int = position % spanCount

        // Example: spacing 10 over 2 spans gives left/right of 0/5 and 5/0.
        outRect.left = column * spacing / spanCount
        outRect.right = spacing - (column + 1) * spacing / spanCount
        outRect.top = 0
        outRect.bottom = bottomSpacing
    }
}
