/*
 * Puts topOffset above every item but the first, so the space falls only between items.
 */
package com.dordedor.zigzag.presentation.ui.common.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class TopSpacingItemDecoration(private val topOffset: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Position 0 and unbound views (NO_POSITION) keep outRect.top unchanged.
        if (parent.getChildAdapterPosition(view) > 0) outRect.top = topOffset
    }
}
