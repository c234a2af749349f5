/*
 * Gives every item the same fixed left, top, right and bottom offsets, either set per side or
 * mirrored from two values.
 */
package com.dordedor.zigzag.presentation.ui.common.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
* 상하좌우 여백을 각각 따로 설정할 수 있는 RecyclerView.ItemDecoration
* */
class RectOffsetItemDecoration(
    private val left: Int = 0,
    private val top: Int = 0,
    private val right: Int = 0,
    private val bottom: Int = 0
) :
    RecyclerView.ItemDecoration() {

    /**
     * Mirrors left to right and top to bottom, so (8, 4) gives 8 on both sides and 4 above and
     * below.
     */
    constructor(left: Int = 0, top: Int = 0) : this(left, top, left, top)

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Every side is overwritten below, so this call leaves no mark on the result.
        super.getItemOffsets(outRect, view, parent, state)

            outRect.top = top
            outRect.bottom = bottom
            outRect.left = left
            outRect.right = right
    }
}
