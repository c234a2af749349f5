/*
 * Gives items in a horizontal list a left edge gap before the first item, an inner gap before each
 * later item, and an inner gap plus a right edge gap around the last one. The two pixel sizes
 * default to dimension resources.
 */
package com.dordedor.zigzag.presentation.ui.common.decoration

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.R
import com.dordedor.zigzag.presentation.util.resolveDimensionPixelSize

class EdgeSpacingItemDecoration(
    context: Context,
    private val edgeSpacing: Int = resolveDimensionPixelSize(context, R.dimen.spacing_4),
    private val innerSpacing: Int = resolveDimensionPixelSize(context, R.dimen.spacing_6)
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // A missing adapter counts as one item, which gives a last index of 0.
        val lastItemIndex = (parent.adapter?.itemCount ?: 1) - 1
        val itemPosition = parent.getChildAdapterPosition(view)
        when (itemPosition) {
            0 -> outRect.set(edgeSpacing, 0, 0, 0)
            lastItemIndex -> outRect.set(innerSpacing, 0, edgeSpacing, 0)
            else -> outRect.set(innerSpacing, 0, 0, 0)
        }
    }
}
