/*
 * Gives every item the same horizontal spacing on its left and right, and leaves the top and
 * bottom offsets as passed in.
 */
package co.vellezo.offerwall.ui.popup

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class SpacingItemDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.left = spacing
        outRect.right = spacing
    }
}
