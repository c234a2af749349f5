/*
 * Sets horizontal RecyclerView item insets so that first and last items sit flush and each pair of
 * neighbours shares one spacing gap.
 */
package com.dordedor.zigzag.presentation.ui.review.writing.complete

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

// Every gap between neighbouring items adds up to [spacing]; the outer edges get none.
class SpacingItemDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val count = state.itemCount

        // An empty list leaves outRect unchanged.
        if (count == 0) return

        // Branches match in order, so with two or three items position 1 takes its own branch
        // before count - 2 or count - 1; with spacing 8, item 0 gets right 6 and item 1 left 2.
        when (position) {
            0 -> {
                outRect.left = 0
                outRect.right = if (count == 1) 0 else (spacing * 3) / 4
            }

            1 -> {
                outRect.left = spacing / 4
                outRect.right = when (count) {
                    2 -> 0
                    3 -> spacing / 4
                    else -> spacing / 2
                }
            }

            count - 2 -> {
                outRect.left = spacing / 2
                outRect.right = spacing / 4
            }

            count - 1 -> {
                outRect.left = (spacing * 3) / 4
                outRect.right = 0
            }

            else -> {
                outRect.left = spacing / 2
                outRect.right = spacing / 2
            }
        }
    }
}
