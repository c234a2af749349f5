/*
 * Sets offsets for cards in a grid. Carousel rows get only a bottom gap, full-span items get none,
 * and every other card gets horizontal spacing from its column and the number of cards per row,
 * plus a bottom gap. Items are read from a weakly held adapter, and all sizes are resolved once
 * from dimension resources at construction.
 */
package com.dordedor.zigzag.presentation.ui.common.decoration

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.R
import com.dordedor.zigzag.presentation.binding.DataBindingAdapter
import com.dordedor.zigzag.presentation.model.GoodsCarouselUIModel
import com.dordedor.zigzag.presentation.ui.common.ListItem
import com.dordedor.zigzag.presentation.util.resolveDimensionPixelSize
import com.dordedor.zigzag.util.setItemSpacing
import java.lang.ref.WeakReference

internal class GoodsCardGridItemDecoration<T : ListItem>(
    context: Context,
    adapter: DataBindingAdapter<T>,
    private val spanCount: Int,
) : RecyclerView.ItemDecoration() {

    /**
     * Held weakly so the decoration does not keep the adapter alive; once the adapter is gone the
     * count reads 0 and no offsets are set.
     */
    private val adapterRef = WeakReference(adapter)
    private val paddingSpacing = resolveDimensionPixelSize(context, R.dimen.goods_card_grid_padding)
    private val horizontalSpacing =
        resolveDimensionPixelSize(context, R.dimen.goods_card_grid_horizontal_spacing)
    private val horizontalSpacingSmall =
        resolveDimensionPixelSize(context, R.dimen.goods_card_grid_horizontal_spacing_small)
    private val bottomSpacing =
        resolveDimensionPixelSize(context, R.dimen.goods_card_grid_bottom_spacing)

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        if (position < (adapterRef.get()?.itemCount ?: 0)) {
            val item = adapterRef.get()?.itemAt(position) ?: return

            if (item is GoodsCarouselUIModel) {
                outRect.bottom = bottomSpacing
                return
            }

            if (item.isFullSpan()) return

            val layoutParams = view.layoutParams as GridLayoutManager.LayoutParams
            // This is the number of cards per row. With spanCount 6 and spanSize 2 there are 3
            // cells, so the small spacing is used; spanSize 3 gives 2 cells and the regular
            // spacing.
            val cellCount = spanCount / layoutParams.spanSize
            val horizontalSpacing = if (cellCount < 3) {
                horizontalSpacing
            } else {
                horizontalSpacingSmall
            }

            // Converts the span index into a card column, so spanIndex 4 with spanSize 2 becomes
            // column 2.
            val spanIndex = if (layoutParams.spanSize > 1) {
                layoutParams.spanIndex / layoutParams.spanSize
            } else {
                layoutParams.spanIndex
            }
            outRect.setItemSpacing(
                position = spanIndex,
                count = cellCount,
                spacing = horizontalSpacing,
                edge = paddingSpacing,
            )
            outRect.bottom = bottomSpacing
        }
    }
}
