/*
 * Computes card offsets for a product grid fed by a ConcatAdapter. The item at each position is
 * looked up; carousel separators get only a bottom gap and full-span items get none. Every other
 * card passes its column, cards per row and a set of spacings to applyItemSpace. All sizes are
 * resolved once from dimension resources at construction.
 */
package com.dordedor.zigzag.presentation.ui.common.decoration

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.R
import com.dordedor.zigzag.presentation.model.CollectionItemModel
import com.dordedor.zigzag.presentation.model.GoodsCardUIModel
import com.dordedor.zigzag.presentation.model.GoodsCarouselUIModel
import com.dordedor.zigzag.presentation.model.ListItemMarker
import com.dordedor.zigzag.presentation.model.RecentBrowsedGoodsCardUIModel
import com.dordedor.zigzag.presentation.ui.common.ListItem
import com.dordedor.zigzag.presentation.util.getItem
import com.dordedor.zigzag.presentation.util.resolveDimensionPixelSize
import com.dordedor.zigzag.extension.applyItemSpace
import spacing.GridSpacingParams

internal class ProductGridItemDecoration(
    context: Context,
    private val spanCount: Int,
) : RecyclerView.ItemDecoration() {

    /**
     * Returns the card's column rather than a width: spanIndex 4 with spanSize 2 gives 2, and with
     * spanSize 1 the span index is already the column.
     */
    private fun getSpanWidth(layoutParams: GridLayoutManager.LayoutParams): Int {
        return if (layoutParams.spanSize > 1) {
            layoutParams.spanIndex / layoutParams.spanSize
        } else {
            layoutParams.spanIndex
        }
    }

    private val newGoodsHorizontalSpacing =
        resolveDimensionPixelSize(context, R.dimen.new_goods_card_grid_horizontal_spacing)
    private val newGoodsBottomSpacing =
        resolveDimensionPixelSize(context, R.dimen.new_goods_card_grid_bottom_spacing)

    private val largeSpacing = resolveDimensionPixelSize(context, R.dimen.spacing_12)
    private val mediumSpacing = resolveDimensionPixelSize(context, R.dimen.spacing_6)
    private val smallSpacing = resolveDimensionPixelSize(context, R.dimen.spacing_4)

    /**
     * Decides whether applyItemSpace adds edge spacing. Only the three card model types can return
     * true, and only when their goods card reports contents.
     */
    private fun hasContents(item: ListItem): Boolean {
        return when (item) {
            is GoodsCardUIModel -> item.domainStateHolder.goodsCard.isContents()

            is RecentBrowsedGoodsCardUIModel -> item.cardUIModel.card.isContents()

            is CollectionItemModel.GoodsCardItemModel -> item.data.goodsCard.isContents()

            else -> false
        }
    }

    private fun isSeparatorItem(item: ListItem): Boolean {
        return item is GoodsCarouselUIModel
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        // Any adapter other than a ConcatAdapter yields no item, so the view gets no offsets.
        val item = when (val adapter = parent.adapter) {
            is ConcatAdapter -> adapter.getItem(position) as ListItem?
            else -> null
        }
        if (item == null) return

        if (isSeparatorItem(item)) {
            outRect.bottom = newGoodsBottomSpacing
            return
        }
        if (item.isFullSpan()) {
            return
        }

        val layoutParams = view.layoutParams as GridLayoutManager.LayoutParams
        val spanWidth = getSpanWidth(layoutParams)
        // This is the number of cards per row; for example, spanCount 4 and spanSize 2 give 2.
        val maxSpanSize = spanCount / layoutParams.spanSize

        val newGoodsHorizontalSpacing = newGoodsHorizontalSpacing
        val newGoodsRightSpacing = largeSpacing
        val newGoodsLeftSpacing = mediumSpacing
        val smallSpacing = smallSpacing
        // ListItemMarker items use the horizontal spacing value as their bottom gap, while all
        // other items use the regular bottom spacing.
        val verticalSpacing = if (item is ListItemMarker) {
            newGoodsHorizontalSpacing
        } else {
            newGoodsBottomSpacing
        }
        // Vertical spacing is passed as 0 and the bottom gap goes through bottomSpacing; the left
        // side uses the medium spacing and the right side the large spacing.
        view.applyItemSpace(
            outRect,
            GridSpacingParams(
                spanWidth = spanWidth,
                maxSpanSize = maxSpanSize,
                horizontalSpacing = newGoodsHorizontalSpacing,
                verticalSpacing = 0,
                leftSpacing = newGoodsLeftSpacing,
                rightSpacing = newGoodsRightSpacing,
                smallSpacing = smallSpacing,
                bottomSpacing = verticalSpacing,
            ),
            withEdge = hasContents(item)
        )
    }
}
