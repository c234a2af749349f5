/*
 * Gives every item the same top and bottom spacing and varies the horizontal insets by adapter
 * position. The first item gets start and end spacing, the last gets lastEndSpacing only, and the
 * rest get end spacing only.
 */
package com.pelribex.design.z_components.container

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpacingItemDecoration(
    private val endSpacing: Int,
    private val verticalSpacing: Int,
    private val startSpacing: Int = 0,
    private val lastEndSpacing: Int = 0  // 마지막 아이템의 end spacing
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        val itemCount = parent.adapter?.itemCount ?: 0
        if (itemCount == 0) return

        val lastPosition = itemCount - 1
        val position = parent.getChildAdapterPosition(view)
        // A single item is both position 0 and lastPosition, and the first branch wins, so it gets
        // endSpacing rather than lastEndSpacing. An unresolved position of -1 falls to the middle
        // case.
        when (position) {
            0 -> {
                // 첫 번째 아이템
                outRect.set(startSpacing, verticalSpacing, endSpacing, verticalSpacing)
            }
            lastPosition -> {
                // 마지막 아이템
                outRect.set(0, verticalSpacing, lastEndSpacing, verticalSpacing)
            }
            else -> {
                // 중간 아이템
                outRect.set(0, verticalSpacing, endSpacing, verticalSpacing)
            }
        }
    }
}
