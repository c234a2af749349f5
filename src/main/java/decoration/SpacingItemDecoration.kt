package decoration

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.R

/**
 * Spacing of a horizontal chip row: the row's edges get the edge spacing and the chips the item
 * spacing between them.
 */
class SpacingItemDecoration(context: Context) : RecyclerView.ItemDecoration() {

    private val edgeSpacing = context.resources.getDimensionPixelSize(R.dimen.spacing_16)
    private val itemSpacing = context.resources.getDimensionPixelSize(R.dimen.spacing_8)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val last = (parent.adapter?.itemCount ?: 0) - 1
        outRect.left = if (position == 0) edgeSpacing else 0
        outRect.right = if (position == last) edgeSpacing else itemSpacing
    }
}
