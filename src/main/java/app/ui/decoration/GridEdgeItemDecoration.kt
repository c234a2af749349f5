/*
 * Sets left and right spacing by column and, inside a GridLayoutManager, bottom spacing too. In a
 * grid the column count is the span count. With any other layout manager every item counts as part
 * of one row, and the column count is the adapter's item count, or 1 without an adapter. A spacing
 * passed as null comes from the design dimension resources.
 */
package app.ui.decoration

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ItemDecoration
import com.pelribex.design.DesignResources

class GridEdgeItemDecoration(context: Context, outerSpacing: Int? = null, innerSpacing: Int? = null, bottomSpacing: Int? = null) : ItemDecoration() {

    private val outerSpacing: Int = outerSpacing ?: context.resources.getDimensionPixelSize(DesignResources.Dimen.itemOuterSpacing)
    private val innerSpacing: Int = innerSpacing ?: context.resources.getDimensionPixelSize(DesignResources.Dimen.itemInnerSpacing)
    private val bottomSpacing: Int = bottomSpacing ?: context.resources.getDimensionPixelSize(DesignResources.Dimen.itemBottomSpacing)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val (isGrid, spanCount) = parent.layoutManager.takeIf { it is GridLayoutManager }?.let { true to (it as GridLayoutManager).spanCount } ?: (false to (parent.adapter?.itemCount ?: 1))

        outRect.set(
            Rect().apply {
                // Example with 3 spans: position 5 gives column 2, the last, so right is
                // outerSpacing and left innerSpacing. With one column every item takes the first
                // branch.
                val position = parent.getChildAdapterPosition(view) % spanCount

                when (position) {
                    0 -> {
                        left = outerSpacing
                        right = innerSpacing
                    }
                    spanCount - 1 -> {
                        right = outerSpacing

                        if (isGrid) {
                            left = innerSpacing
                        }
                    }
                    else -> {
                        right = innerSpacing
                    }
                }

                if (isGrid) bottom = bottomSpacing
            }
        )
    }
}
