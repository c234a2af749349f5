/*
 * Sets vertical offsets by adapter position. The first item gets edgeSpacing above and itemSpacing
 * below, the last gets only a bottom gap, and the others get itemSpacing below.
 */
package app.ui.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ItemDecoration

class VerticalSpacingItemDecoration(
    private val edgeSpacing: Int,
    private val itemSpacing: Int = 0,
    private val includeEdge: Boolean = false,
) : ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // itemCount is the last index, so a single item takes the first branch.
        val itemCount: Int = (parent.adapter?.itemCount ?: 1) - 1
        val position: Int = parent.getChildAdapterPosition(view)

        when (position) {
            0 -> outRect.set(0, edgeSpacing, 0, itemSpacing)
            // With includeEdge, itemSpacing 8 and edgeSpacing 16 give the last item 24 below.
            itemCount -> outRect.set(0, 0, 0, if (includeEdge) itemSpacing + edgeSpacing else edgeSpacing)
            else -> outRect.set(0, 0, 0, itemSpacing)
        }
    }

}
