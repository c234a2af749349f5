/*
 * Rounds the outer corners of a RecyclerView's items by styling each child view from inside
 * getItemOffsets; no offsets are set in outRect. On every call a fresh strategy is chosen from the
 * parent's current layout manager: a grid strategy, one for horizontal linear lists, and one for
 * any other linear orientation. The strategy gets the child's adapter position, the view and the
 * pixel radius. It either calls setCornerRadius with only the corners that sit on the list's outer
 * edge, or turns clipToOutline off so that reused views lose an earlier rounding.
 */
package com.dordedor.zigzag.presentation.ui.common.decoration

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.presentation.binding.setCornerRadius

class CornerRadiusDecoration(context: Context, @DimenRes cornerRadiusRes: Int) : RecyclerView.ItemDecoration() {
    /**
     * The dimension resource is resolved once, as a float pixel value, when the decoration is
     * built.
     */
    private val cornerRadius = context.resources.getDimension(cornerRadiusRes)
    /**
     * When set, this replaces itemCount - 1 as the index treated as the last item. It is read on
     * each getItemOffsets call, so changing it takes effect at the next layout pass.
     */
    var lastIndex: Int? = null

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // GridLayoutManager must be checked before LinearLayoutManager because it is a subclass,
        // and would otherwise match the linear branch. Any other layout manager yields null, and
        // the view is left untouched.
        when (val layoutManager = parent.layoutManager) {
            is GridLayoutManager -> GridCornerRadius(layoutManager, lastIndex)
            is LinearLayoutManager -> {
                when (layoutManager.orientation) {
                    // Only HORIZONTAL rounds items left and right; every other orientation rounds
                    // them top and bottom.
                    LinearLayoutManager.HORIZONTAL -> LinearCornerStrategy(layoutManager, lastIndex)
                    else -> ReversedLinearCornerStrategy(layoutManager, lastIndex)
                }
            }
            else -> null
        }?.applyCorners(parent.getChildAdapterPosition(view), view, cornerRadius)
    }

    private data class GridCornerRadius(
        private val layoutManager: GridLayoutManager,
        private val lastIndex: Int? = null
    ) : CornerStrategy<GridLayoutManager>(layoutManager) {
        override fun applyCorners(position: Int, view: View, cornerRadius: Float) {
            // Example with spanCount 2 and itemCount 5: lastIndex is 4, topRightIndex is 1 and
            // bottomLeftIndex is (4 / 2) * 2 = 4. isSingleRow is false, and isFullLastRow is false
            // because 5 % 2 = 1.
            val lastIndex = lastIndex ?: (layoutManager.itemCount - 1)
            val topRightIndex = layoutManager.spanCount - 1
            // Integer division gives the first index of the row that holds lastIndex.
            val bottomLeftIndex = (lastIndex / layoutManager.spanCount) * layoutManager.spanCount
            val isSingleRow = layoutManager.itemCount <= layoutManager.spanCount
            val isFullLastRow = layoutManager.itemCount % layoutManager.spanCount == 0

            when {
                // Within a when, the first matching branch wins. So when position 0 is also
                // lastIndex, only the left corners are rounded.
                isSingleRow -> when (position) {
                    0 ->
                        view.setCornerRadius(topLeft = cornerRadius, bottomLeft = cornerRadius, forceClip = true)
                    // In a single row the last item takes both right corners, but only when the
                    // row exactly fills the span count.
                    lastIndex ->
                        if (isFullLastRow) {
                            view.setCornerRadius(topRight = cornerRadius, bottomRight = cornerRadius, forceClip = true)
                        } else {
                            // Views are recycled, so every branch that does not round must still
                            // disable outline clipping.
                            view.clipToOutline = false
                        }
                    else -> view.clipToOutline = false
                }
                else -> when (position) {
                    0 ->
                        view.setCornerRadius(topLeft = cornerRadius, forceClip = true)
                    topRightIndex ->
                        view.setCornerRadius(topRight = cornerRadius, forceClip = true)
                    // This branch sits before lastIndex. In the example, position 4 is both the
                    // bottom-left and the last index, so it gets only a bottom-left corner.
                    bottomLeftIndex ->
                        view.setCornerRadius(bottomLeft = cornerRadius, forceClip = true)
                    // Example with spanCount 3 and itemCount 6: 6 % 3 = 0, so position 5 gets the
                    // bottom-right corner.
                    lastIndex ->
                        if (isFullLastRow) {
                            view.setCornerRadius(bottomRight = cornerRadius, forceClip = true)
                        } else {
                            view.clipToOutline = false
                        }
                    else -> view.clipToOutline = false
                }
            }
        }
    }

    private class LinearCornerStrategy(
        private val linearLayoutManager: LinearLayoutManager,
        private val lastIndex: Int? = null
    ) : CornerStrategy<LinearLayoutManager>(linearLayoutManager) {
        override fun applyCorners(position: Int, view: View, cornerRadius: Float) {
            // With one item, lastIndex is 0 and the position-0 branch wins, so only the left
            // corners are rounded.
            val lastIndex = lastIndex ?: (linearLayoutManager.itemCount - 1)
            when (position) {
                0 -> view.setCornerRadius(topLeft = cornerRadius, bottomLeft = cornerRadius, forceClip = true)
                lastIndex -> view.setCornerRadius(topRight = cornerRadius, bottomRight = cornerRadius, forceClip = true)
                else -> view.clipToOutline = false
            }
        }
    }

    private class ReversedLinearCornerStrategy(
        private val linearLayoutManager: LinearLayoutManager,
        private val lastIndex: Int? = null
    ) : CornerStrategy<LinearLayoutManager>(linearLayoutManager) {
        override fun applyCorners(position: Int, view: View, cornerRadius: Float) {
            val lastIndex = lastIndex ?: (linearLayoutManager.itemCount - 1)
            when (position) {
                // The first item takes both top corners and the last takes both bottom corners, so
                // the list reads as one rounded card.
                0 -> view.setCornerRadius(topLeft = cornerRadius, topRight = cornerRadius, forceClip = true)
                lastIndex -> view.setCornerRadius(bottomLeft = cornerRadius, bottomRight = cornerRadius, forceClip = true)
                else -> view.clipToOutline = false
            }
        }
    }

    /**
     * Subclasses receive the layout manager for their own sizing. The base class holds its own
     * private copy.
     */
    abstract class CornerStrategy<out T : RecyclerView.LayoutManager> (
        private val layoutManager: T
    ) {
        /**
         * position: adapter position of [view]
         */
        abstract fun applyCorners(position: Int, view: View, cornerRadius: Float)
    }
}
