/*
 * Extends the library's horizontal divider decoration with its own drawing and spacing. onDraw
 * hands off to drawVerticalDividers only once both a layout manager and a drawable exist, and
 * getItemOffsets widens the space around each item. The bounds rect is shared scratch space that
 * is overwritten for each child while drawing.
 */
package com.dordedor.zigzag.presentation.ui.search_filter

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.util.DpUtils
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * Divider decoration for horizontal lists. Draws the divider at the right edge of every child
 * except the last one, vertically centered within the list.
 */
class SearchFilterDivider(
    context: Context,
    dividerDrawable: Drawable
) : DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL) {

    /**
     * Extra gap, converted from 4 dp, added on both sides of every item.
     */
    private val padding = DpUtils.dpToPx(4)
    private val bounds = Rect()

    init {
        setDrawable(dividerDrawable)
    }

    private fun drawVerticalDividers(canvas: Canvas, parent: RecyclerView) {
        // Saved so the clip applied below is undone by the restore after the loop.
        canvas.save()
        val top: Int
        val bottom: Int

        // With clipToPadding, drawing is limited to the padded area and dividers use only its
        // height; otherwise the full view height is used.
        if (parent.clipToPadding) {
            top = parent.paddingTop
            bottom = parent.height - parent.paddingBottom
            val paddingLeft = parent.getPaddingLeft()
            canvas.clipRect(paddingLeft, top,
                parent.width - parent.getPaddingRight(), bottom)
        } else {
            top = 0
            bottom = parent.getHeight()
        }

        val parentSize = abs(top - bottom)
        // Centers the divider vertically: a 100 px area with a 40 px drawable gives a 30 px margin
        // above and below, while a drawable at least as tall as the area gets no margin and fills
        // it.
        val boundsMargin = if (parentSize > (drawable?.intrinsicHeight ?: 0)) {
            (parentSize - (drawable?.intrinsicHeight ?: 0)) / 2
        } else {
            0
        }
        val childCount = parent.getChildCount()
        // With zero or one child the range is empty and nothing is drawn.
        for (i in 0 until childCount - 1) {
            val child: View = parent.getChildAt(i)

            val layoutManager: RecyclerView.LayoutManager? = parent.getLayoutManager()
            if (layoutManager != null) {
                layoutManager.getDecoratedBoundsWithMargins(child, bounds)
            }
            // Adding the translation lets dividers follow items while they animate sideways.
            val right = bounds.right + child.getTranslationX().roundToInt()
            val left: Int = right - (drawable?.intrinsicWidth ?: 0)
            drawable?.setBounds(left, top + boundsMargin, right, bottom - boundsMargin)
            drawable?.draw(canvas)
        }
        canvas.restore()
    }

    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        // For a horizontal list, super sets only right, to the drawable's intrinsic width; this
        // keeps that width and adds padding on both sides, so with a 2 px divider and 12 px
        // padding, left becomes 12 and right 14.
        outRect[padding, 0, padding + outRect.right] = 0
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.layoutManager == null || drawable == null) {
            return
        }
        drawVerticalDividers(c, parent)
    }
}
