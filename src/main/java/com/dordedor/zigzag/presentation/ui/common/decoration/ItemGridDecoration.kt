/*
 * Sets grid spacing for a RecyclerView whose adapter holds ListItem models, choosing by the model
 * at each position. Carousel and single-button models get only a bottom gap. Items that do not
 * span the full width are spaced by column through applyItemSpace, with a bottom gap that depends
 * on the model type. Full-span items get no offsets. The adapter is held only weakly, so once it
 * is collected every lookup returns early and no offsets are set.
 */
package com.dordedor.zigzag.presentation.ui.common.decoration

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.R
import com.dordedor.zigzag.extension.applyItemSpace
import com.dordedor.zigzag.presentation.binding.DataBindingAdapter
import com.dordedor.zigzag.presentation.model.CollectionItemModel
import com.dordedor.zigzag.presentation.model.GoodsCarouselUIModel
import com.dordedor.zigzag.presentation.model.GoodsCardUIModel
import com.dordedor.zigzag.presentation.model.ListItemMarker
import com.dordedor.zigzag.presentation.model.RecentBrowsedGoodsCardUIModel
import com.dordedor.zigzag.presentation.model.SingleButtonUIModel
import com.dordedor.zigzag.presentation.ui.common.ListItem
import com.dordedor.zigzag.presentation.util.resolveDimensionPixelSize
import spacing.GridSpacingParams
import java.lang.ref.WeakReference

class ItemGridDecoration<T: ListItem>(context: Context, adapter: DataBindingAdapter<T>, private val spanCount: Int) : RecyclerView.ItemDecoration() {
    /**
     * Held as a WeakReference, so the decoration does not keep the adapter in memory.
     */
    private val adapterRef : WeakReference<DataBindingAdapter<T>> = WeakReference(adapter)
    private val horizontalSpacing = context.resolveDimensionPixelSize(R.dimen.new_goods_card_grid_horizontal_spacing)
    private val bottomSpacing = context.resolveDimensionPixelSize(R.dimen.new_goods_card_grid_bottom_spacing)
    private val largeSpacing = context.resolveDimensionPixelSize(R.dimen.spacing_24)
    private val mediumSpacing = context.resolveDimensionPixelSize(R.dimen.spacing_12)
    private val smallSpacing = context.resolveDimensionPixelSize(R.dimen.spacing_6)
    private val tinySpacing = context.resolveDimensionPixelSize(R.dimen.spacing_4)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // This returns when the position is at or past the adapter's item count. If the adapter is
        // gone, the chain yields null, this check passes, and the itemAt lookup below returns
        // instead.
        if (adapterRef.get()?.itemCount?.let { position < it }?.not() == true) {
            return
        }
        // NO_POSITION is negative, so it passes the bounds check above and needs its own early
        // return.
        if (position == RecyclerView.NO_POSITION) {
            return
        }
        val item = adapterRef.get()?.itemAt(position) ?: return
        when {
            // These checks run in order, so a model that has bottom-only spacing never reaches the
            // column-spacing branch.
            item.hasBottomOnlySpacing() -> {
                outRect.bottom = bottomSpacing
            }
            item.isFooterItem() -> outRect.bottom = largeSpacing
            !item.isFullSpan() -> {
                val lp = view.layoutParams as GridLayoutManager.LayoutParams
                // spanWidth is the item's column index, and spanSize is the number of columns. For
                // example, spanCount 2 with lp.spanSize 1 and spanIndex 1 gives column 1 of 2.
                val spanWidth = spanWidth(lp)
                val spanSize = spanCount / lp.spanSize

                // Marker items reuse the horizontal spacing as their bottom gap. A goods card may
                // name its own dimension resource, which is resolved through the view's context,
                // and otherwise falls back to the default bottom spacing.
                val bottomSpacing = when(item) {
                    is ListItemMarker -> horizontalSpacing
                    is GoodsCardUIModel -> item.bottomSpacing?.let {
                        view.context.resolveDimensionPixelSize(it)
                    } ?: bottomSpacing
                    else -> bottomSpacing
                }

                // The outer gaps are smallSpacing on the left and mediumSpacing on the right, with
                // tinySpacing as the small gap and no vertical spacing. withEdge is true only for
                // cards whose content check passes.
                view.applyItemSpace(
                    outRect = outRect,
                    itemSpace = GridSpacingParams(
                        spanWidth = spanWidth,
                        maxSpanSize = spanSize,
                        horizontalSpacing = horizontalSpacing,
                        verticalSpacing = 0,
                        leftSpacing = smallSpacing,
                        rightSpacing = mediumSpacing,
                        smallSpacing = tinySpacing,
                        bottomSpacing = bottomSpacing
                    ),
                    withEdge = item.hasContents()
                )
            }
            else -> Unit
        }
    }

    /**
     * Only the three card model types can return true, each through its card's isContents(). Every
     * other model returns false.
     */
    private fun T.hasContents(): Boolean {
        return when (this) {
            is GoodsCardUIModel -> domainStateHolder.goodsCard.isContents()
            is RecentBrowsedGoodsCardUIModel -> cardUIModel.card.isContents()
            is CollectionItemModel.GoodsCardItemModel -> data.goodsCard.isContents()
            else -> false
        }
    }

    private fun T.hasBottomOnlySpacing(): Boolean {
        return this is GoodsCarouselUIModel || this is SingleButtonUIModel
    }

    private fun T.isFooterItem(): Boolean {
        return this is SingleButtonUIModel
    }

    private fun spanWidth(lp: GridLayoutManager.LayoutParams) =
        if (lp.spanSize > 1) lp.spanIndex / lp.spanSize else lp.spanIndex
}
