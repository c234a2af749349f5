/*
 * Lays out the small quick menu either as one horizontal row on wide screens or as a four-column
 * grid, and shows at most eight items. The layout choice is made once, in setMenuLayoutManager,
 * which the parent view calls from onFinishInflate. Cell size comes from computeGridItemSize. That
 * size is applied to each thumbnail through bindItemView and is reused by GridFullItemDecoration
 * to share the leftover width as gaps. On narrow screens computeGridItemSize also shrinks this
 * view's side padding, so every call changes layout state as well as returning a size.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.quickmenu_small

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.view.updateLayoutParams
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.R
import com.dordedor.zigzag.databinding.QuickmenuSmallGridItemBinding
import com.dordedor.zigzag.util.dp
import kotlin.math.roundToInt

@StabilityInferred(parameters = 0)
class DDPQuickMenuSmallGridView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : DDPQuickMenuSmallView(context, attrs, defStyleAttr) {

    companion object {
        private const val SPAN_COUNT = 4
        private const val MAX_ITEM_COUNT = 8
        /**
         * Each breakpoint goes through dp before it is compared with the pixel display width. At
         * 650 or wider the menu is a single row. Below 650 it is the grid, and below 360 the cells
         * use the small size.
         */
        private const val WIDE_LAYOUT_BREAKPOINT_DP = 650
        private const val NARROW_LAYOUT_BREAKPOINT_DP = 360
    }

    // RecyclerView 넓이에서 padding 과 SPAN_COUNT 개의 아이템 넓이를 뺀 나머지를 아이템 사이 간격 수로 나눔
    private fun computeItemWidth(rv: RecyclerView, gridItemSize: Int): Int {
        // The result is the gap between adjacent cells, not a cell width. For example, width 400
        // with padding 16+16 and cell 80 gives inner 368, then (368 - 320) / 3 = 16. If four cells
        // are wider than the inner width, the gap is negative.
        val innerWidth = rv.measuredWidth - (rv.paddingStart + rv.paddingEnd)
        return ((innerWidth - gridItemSize * SPAN_COUNT.toFloat()) / (SPAN_COUNT - 1)).roundToInt()
    }

    private fun computeGridItemSize(): Int {
        // 화면 사이즈가 360dp 미만일 경우 양 옆 패딩을 2dp 로 줄이도록 처리
        val gridItemSizeResId = if (displayWidth < NARROW_LAYOUT_BREAKPOINT_DP.dp) {
            val padding = resources.getDimensionPixelSize(R.dimen.spacing_2)
            setPadding(padding, paddingTop, padding, paddingBottom)
            R.dimen.ddp_component_quickmenu_small_grid_menu_item_size_small
        } else {
            R.dimen.ddp_component_quickmenu_small_grid_menu_item_size_big
        }
        return resources.getDimensionPixelSize(gridItemSizeResId)
    }

    private val displayWidth: Int
        get() = resources.displayMetrics.widthPixels

    override fun bindItemView(viewDataBinding: ViewDataBinding) {
        // Bindings of any other type, and thumbnails that are null, are left untouched.
        val gridItemBinding = viewDataBinding as? QuickmenuSmallGridItemBinding ?: return
        gridItemBinding.thumbnail?.run {
            // QuickMenuAdapter runs this only when it creates a view holder, so the size is fixed
            // per holder and not per bind.
            val gridItemSize = computeGridItemSize()
            updateLayoutParams {
                height = gridItemSize
                width = gridItemSize
            }
        }
    }

    override fun submitList(items: List<QuickMenuSmallItem2>?, title: String?) {
        // A null list stays null and the parent returns early. A list of eight items or fewer
        // passes unchanged.
        super.submitList(items?.take(MAX_ITEM_COUNT), title)
    }

    override fun setMenuLayoutManager(recyclerView: RecyclerView) {
        if (displayWidth >= WIDE_LAYOUT_BREAKPOINT_DP.dp) {
            // 한줄
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, RecyclerView.HORIZONTAL, false)
            recyclerView.addItemDecoration(LeftFullSpacingItemDecoration())
        } else {
            // 두줄
            recyclerView.layoutManager = GridLayoutManager(recyclerView.context, SPAN_COUNT)
            // With MAX_ITEM_COUNT at 8 and four spans, the grid has at most two rows. spacing_16
            // is added above the second row.
            recyclerView.addItemDecoration(GridFullItemDecoration(recyclerView.resources.getDimensionPixelSize(R.dimen.spacing_16)))
        }
    }

    /**
     * RecyclerView 의 padding 과 grid item 의 넓이를 제외한 나머지로 left Spacing 계산
     * */
    private inner class LeftFullSpacingItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val itemPosition = parent.getChildAdapterPosition(view)
            if (itemPosition == RecyclerView.NO_POSITION) return
            // Always uses the big cell size, because this decoration is only installed at the wide
            // breakpoint. For example, inner width 800 with cell 80 gives (800 - 640) / 7 = 22.86,
            // which rounds to 23.
            val itemWidth = view.resources.getDimensionPixelSize(R.dimen.ddp_component_quickmenu_small_grid_menu_item_size_big)
            // Gap sized so MAX_ITEM_COUNT items fill the single row.
            val innerWidth = parent.measuredWidth - (parent.paddingStart + parent.paddingEnd)
            val computedItemWidth = ((innerWidth - itemWidth * MAX_ITEM_COUNT.toFloat()) / (MAX_ITEM_COUNT - 1)).roundToInt()
            // The first item gets no left offset, so the row starts flush with the padding.
            if (itemPosition > 0) {
                outRect.left = computedItemWidth
            }
        }
    }

    /**
     * RecyclerView 의 padding 과 grid item 의 넓이를 제외한 나머지로 grid 형태의 Spacing 계산
     * */
    private inner class GridFullItemDecoration(private val verticalSpacing: Int) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val position = parent.getChildAdapterPosition(view)
            if (position == RecyclerView.NO_POSITION) return

            val layoutManager = parent.layoutManager as? GridLayoutManager ?: return
            val lp = view.layoutParams as? GridLayoutManager.LayoutParams ?: return
            val computedGridItemSize = computeGridItemSize()
            val itemWidth = computeItemWidth(parent, computedGridItemSize)

            // Dividing by spanSize turns spans into items per row. With four spans and spanSize 1
            // this gives 4. If spanSize is 0 or less, the raw span count is used.
            val spanCount = if (lp.spanSize > 0) {
                layoutManager.spanCount / lp.spanSize
            } else {
                layoutManager.spanCount
            }

            // Each column's share of the gap is split between its left and right edges. With gap
            // 16 and four columns, the lefts are 0/4/8/12 and the rights are 12/8/4/0. Each
            // neighbouring right plus left adds up to 16, and the outer edges get 0.
            val column = position % spanCount
            outRect.left = column * itemWidth / spanCount
            outRect.right = itemWidth - (column + 1) * itemWidth / spanCount

            // Only items below the first row get top spacing.
            if (position >= spanCount) {
                outRect.top = verticalSpacing
            }
        }
    }
}
