/*
 * Applies fixed padding on each side of every item in a list. The first item has no left padding
 * and the last item has no right padding, so the outer edges stay flush.
 */
package com.dordedor.zigzag.presentation.ui.common.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class PaddingItemDecoration(
    private val leftPadding: Int = 0,
    private val topPadding: Int = 0,
    private val rightPadding: Int = 0,
    private val bottomPadding: Int = 0
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // The base implementation clears outRect, so an adapter that is missing or empty leaves
        // the item with zero offsets.
        super.getItemOffsets(outRect, view, parent, state)

        // A missing adapter ends the call here, just as an empty one does below.
        val maxItemCount = parent.adapter?.itemCount ?: return
        if (maxItemCount == 0) {
            return
        }
        val maxIndex = maxItemCount - 1
        val position = parent.getChildAdapterPosition(view)

        // With a single item, position 0 also equals maxIndex. The first branch wins, so that item
        // still gets rightPadding.
        when (position) {
            0 -> outRect.apply {
                top = topPadding
                bottom = bottomPadding
                left = 0
                right = rightPadding
            }
            maxIndex -> outRect.apply {
                top = topPadding
                bottom = bottomPadding
                left = leftPadding
                right = 0
            }
            else -> outRect.apply {
                top = topPadding
                bottom = bottomPadding
                left = leftPadding
                right = rightPadding
            }
        }
    }
}
