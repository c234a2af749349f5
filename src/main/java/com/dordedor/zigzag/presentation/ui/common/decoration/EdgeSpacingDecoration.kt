/*
 * Gives every item in a RecyclerView the same horizontal and vertical spacing from dimension
 * resources. The first item gets double the top gap and the last item gets a larger bottom gap.
 */
package com.dordedor.zigzag.presentation.ui.common.decoration

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.R
import com.dordedor.zigzag.presentation.util.resolveDimensionPixelSize

class EdgeSpacingDecoration(context: Context) : RecyclerView.ItemDecoration() {
    private val horizontalSpacing = context.resolveDimensionPixelSize(R.dimen.spacing_16)
    private val verticalSpacing = context.resolveDimensionPixelSize(R.dimen.spacing_8)
    private val lastItemBottomSpacing = context.resolveDimensionPixelSize(R.dimen.spacing_50)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // state.itemCount is used here, not the adapter's count, so the last index follows the
        // item count RecyclerView uses for the current layout.
        val maxItemCount = state.itemCount - 1

        outRect.apply {
            top = verticalSpacing
            bottom = verticalSpacing
            right = horizontalSpacing
            left = horizontalSpacing
        }

        // With a single item, position 0 also equals maxItemCount. The first branch wins, so that
        // item keeps the normal bottom spacing.
        when (position) {
            0 -> outRect.top = verticalSpacing * 2
            maxItemCount -> outRect.bottom = lastItemBottomSpacing
        }
    }
}
