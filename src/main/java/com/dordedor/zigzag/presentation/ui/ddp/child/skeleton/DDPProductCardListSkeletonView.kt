/*
 * GridLayout that fills itself with copies of a skeleton cell layout, one per grid slot, each
 * weighted 1 so the cells share row and column space evenly. It builds a 6-column grid at
 * construction, and setItem rebuilds every cell after adopting a new column count.
 */
package com.dordedor.zigzag.presentation.ui.ddp.child.skeleton

import android.content.Context
import android.util.AttributeSet
import android.widget.GridLayout
import com.dordedor.zigzag.R

/** 상품 카드 리스트 컴포넌트를 위한 스켈레톤 뷰 **/
class DDPProductCardListSkeletonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : GridLayout(context, attrs, defStyle) {

    init {
        columnCount = 6
        addSkeletonViews()
    }

    private fun addSkeletonViews() {
        with(this) {
            // Six or fewer columns get 3 rows and more get 4, so 6 columns make 18 cells and 8
            // columns make 32.
            val totalRow = if (columnCount <= 6) 3 else 4
            repeat(totalRow * columnCount) {
                val view = inflate(context, R.layout.ddp_product_grid_skeleton, null).apply {
                    layoutParams = LayoutParams(spec(UNDEFINED, 1f), spec(UNDEFINED, 1f))
                }
                addView(view)
            }
        }
    }

    /**
     * A null item or another SkeletonMarker type keeps the current column count but still rebuilds
     * the grid.
     */
    fun setItem(childViewModel: SkeletonMarker?) {
        (childViewModel as? DDPProductCardListSkeletonItem)?.columnCount?.let { columnCount = it }
        // Old cells must be cleared first, otherwise the rebuild would append to them.
        removeAllViews()
        addSkeletonViews()
    }
}
