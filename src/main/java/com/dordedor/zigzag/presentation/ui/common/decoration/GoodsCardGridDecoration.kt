/*
 * Spaces the columns of a goods-card grid. Items that span the full width are skipped. For the
 * others, the span index is turned into a column index, which goes to applyOffsets along with the
 * column count. applyOffsets hands the column, the column count, a spacing chosen by the grid's
 * span count and the padding to setItemSpacing, then sets a fixed bottom gap. applyOffsets is
 * open, and the extra protected dimensions are there for subclasses that override it.
 */
package com.dordedor.zigzag.presentation.ui.common.decoration

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.R
import com.dordedor.zigzag.presentation.util.resolveDimensionPixelSize
import com.dordedor.zigzag.util.setItemSpacing

open class GoodsCardGridDecoration(context: Context, private val spanCount: Int) : RecyclerView.ItemDecoration() {
    /**
     * Each dimension is resolved to whole pixels once, in the constructor.
     */
    protected val padding = context.resolveDimensionPixelSize(R.dimen.goods_card_grid_padding)
    protected val horizontalSpacing = context.resolveDimensionPixelSize(R.dimen.goods_card_grid_horizontal_spacing)
    protected val smallHorizontalSpacing = context.resolveDimensionPixelSize(R.dimen.goods_card_grid_horizontal_spacing_small)
    protected val bottomSpacing = context.resolveDimensionPixelSize(R.dimen.new_goods_card_grid_bottom_spacing)

    protected val newGridPadding = context.resolveDimensionPixelSize(R.dimen.new_goods_card_grid_padding)
    protected val newHorizontalSpacing = context.resolveDimensionPixelSize(R.dimen.new_goods_card_grid_horizontal_spacing)
    protected val mediumSpacing = context.resolveDimensionPixelSize(R.dimen.spacing_12)
    protected val smallSpacing = context.resolveDimensionPixelSize(R.dimen.spacing_6)
    protected val tinySpacing = context.resolveDimensionPixelSize(R.dimen.spacing_4)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val lp = view.layoutParams as GridLayoutManager.LayoutParams
        // Full-width items return early and keep outRect as RecyclerView passed it in.
        if (lp.spanSize == spanCount) {
            return
        }
        // Dividing by spanSize turns a span index into a column index. For example, with spanCount
        // 4, spanSize 2 and spanIndex 2, the column is 1.
        applyOffsets(outRect, view, parent, if (lp.spanSize > 1) lp.spanIndex / lp.spanSize else lp.spanIndex)
    }

    open fun applyOffsets(outRect: Rect, view: View, parent: RecyclerView, spanIndex: Int) {
        // The column count is the number of items of this span size that fit in a row: spanCount 4
        // with spanSize 2 gives 2 columns.
        val columnCount = spanCount / (view.layoutParams as GridLayoutManager.LayoutParams).spanSize
        // Grids with fewer than 3 spans use the wider horizontal spacing, and denser grids use the
        // small one.
        outRect.setItemSpacing(spanIndex, columnCount, if (spanCount < 3) horizontalSpacing else smallHorizontalSpacing, padding)
        outRect.bottom = bottomSpacing
    }
}
