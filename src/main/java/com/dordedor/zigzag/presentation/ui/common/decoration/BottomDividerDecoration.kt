/*
 * Reserves a gap under each list item except the last and paints a filled bar into that gap;
 * getItemOffsets and onDraw use the same skip test, so a bar is drawn only where space was
 * reserved.
 */
package com.dordedor.zigzag.presentation.ui.common.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.RecyclerView

/**
 * A divider under every item but the last: verticalQuantityOfDividerLines pixels high, inset by
 * marginX on both sides, drawn in dividerColor.
 */
class BottomDividerDecoration(
    context: Context,
    private val verticalQuantityOfDividerLines: Int,
    private val marginX: Int,
    @ColorInt dividerColor: Int,
) : RecyclerView.ItemDecoration() {
    private val paint = Paint().apply { color = dividerColor }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val index = parent.getChildAdapterPosition(view)
        // With 5 items, positions 0 to 3 get verticalQuantityOfDividerLines pixels of bottom
        // space, while position 4 and a view without an adapter position (NO_POSITION) get 0.
        outRect.bottom = if (index == RecyclerView.NO_POSITION || index >= state.itemCount - 1) 0 else verticalQuantityOfDividerLines
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // The bar keeps clear of the list's padding as well as marginX: with width 1080, no
        // padding and marginX 16, it runs from x 16 to 1064.
        val left = parent.paddingLeft + marginX
        val right = parent.width - parent.paddingRight - marginX
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val index = parent.getChildAdapterPosition(child)
            if (index == RecyclerView.NO_POSITION || index >= state.itemCount - 1) continue
            val top = child.bottom + (child.layoutParams as RecyclerView.LayoutParams).bottomMargin
            c.drawRect(left.toFloat(), top.toFloat(), right.toFloat(), (top + verticalQuantityOfDividerLines).toFloat(), paint)
        }
    }
}
