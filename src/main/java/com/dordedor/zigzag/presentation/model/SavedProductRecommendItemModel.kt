/*
 * Models the rows of a saved-products recommendation grid: title rows that span the full width and
 * product cards that take one span each. A card wraps a state holder, builds its display model
 * once at construction, and rebuilds its log objects on every read. The grid's item decoration
 * calls getItemOffsets for spacing. Like and click events carry the card itself through Action,
 * and clear disposes the holder.
 */
package com.dordedor.zigzag.presentation.model

import app.analytics.LogObject as LogObjectType
import app.analytics.LogParam
import android.graphics.Rect
import android.view.View
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.R
import com.dordedor.zigzag.component.domain.model.UxGoodsCard
import com.dordedor.zigzag.extension.applyItemSpace
import com.dordedor.zigzag.log.model.LogIndex
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback
import com.dordedor.zigzag.presentation.ui.common.ListItem
import com.dordedor.zigzag.presentation.ui.saved.SavedItemDecorationCallback
import com.dordedor.zigzag.presentation.util.convertGoodsCard
import com.dordedor.zigzag.presentation.util.resolveDimensionPixelSize
import com.pelribex.design.z_components.product.model.ProductCardImage2
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogObject
import com.pelribex.logger.ks_log.createParamMap
import spacing.GridSpacingParams

sealed class SavedProductRecommendItemModel(
    @LayoutRes layoutId: Int,
) : BaseBindingModel(layoutId), ItemDiffCallback.DiffItem, ListItem {

    /**
     * Only product cards share a row; titles and any other subtype take the whole width.
     */
    override fun isFullSpan(): Boolean = when (this) {
        is ProductCardUIModel -> false
        else -> true
    }

    data class TitleUIModel(
        val text: TextElement,
        val isAd: Boolean,
    ) : SavedProductRecommendItemModel(layoutId = R.layout.saved_product_recommend_title_item)

    data class ProductCardUIModel(
        val holder: ProductCardUxItemStateHolder,
        val logIndex: LogIndex,
    ) : SavedProductRecommendItemModel(R.layout.saved_product_recommend_card_item), SavedItemDecorationCallback, Clearable {

        val goodsCard: UxGoodsCard get() = holder.goodsCard

        /**
         * Computed once when the model is built, while goodsCard reads the holder on every access.
         * The converted card's thumbnail is replaced by one built from the goods.
         */
        val cardModel: ProductCardUiModel =
            goodsCard
                .convertGoodsCard()
                .copy(thumbnail = ProductCardImage2(goodsCard.goods))

        fun createLikeAction(): Action = Action.Like(this)

        fun createClickAction(): Action = Action.Click(this)

        /**
         * Built fresh on each read, tagging the product event with the component index as its
         * section index.
         */
        val logData: LogObject
            get() = LogObjectType.Product2(goodsCard.goods.catalogProductId)
                .createEventWithSectionIndex(sectionIndex = logIndex.componentIndex)

        val logExtraData: HashMap<LogExtraKey, Any>
            get() {
                val goodsCard = holder.goodsCard

                // The server log goes in first and the index entries are added after, so an index
                // entry with the same key replaces it.
                return createParamMap(
                    LogParam.SERVER_LOG to goodsCard.ubl?.serverLog,
                ).also {
                    it.putAll(logIndex.toDataLog())
                }
            }

        /**
         * Disposes the holder that was passed in at construction.
         */
        override fun clear() {
            holder.dispose()
        }

        override fun getItemOffsets(outRect: Rect, child: View, parent: RecyclerView) {
            // Leaves outRect untouched unless the list uses a GridLayoutManager and the child has
            // grid layout params.
            val layoutManager = parent.layoutManager as? GridLayoutManager ?: return
            val spanCount = layoutManager.spanCount
            val lp = child.layoutParams as? GridLayoutManager.LayoutParams ?: return

            // The child's span index (0 or 1 when spanCount is 2) and the span count go to
            // applyItemSpace, with content cards flagged by isContents. Vertical spacing is fixed
            // at 0.
            child.applyItemSpace(
                outRect,
                GridSpacingParams(
                    spanWidth = lp.spanIndex,
                    maxSpanSize = spanCount,
                    horizontalSpacing = child.context.resolveDimensionPixelSize(R.dimen.new_goods_card_grid_horizontal_spacing_small),
                    verticalSpacing = 0,
                    leftSpacing = child.context.resolveDimensionPixelSize(R.dimen.spacing_6),
                    rightSpacing = child.context.resolveDimensionPixelSize(R.dimen.spacing_12),
                    smallSpacing = child.context.resolveDimensionPixelSize(R.dimen.spacing_4),
                    bottomSpacing = child.resources.getDimensionPixelSize(R.dimen.spacing_24),
                ),
                goodsCard.isContents(),
            )
        }

        /**
         * Like and click events carry the whole card model, so the receiver can reach its goods
         * and log data.
         */
        sealed interface Action {

            data class Like(
                val model: ProductCardUIModel,
            ) : Action

            data class Click(
                val model: ProductCardUIModel,
            ) : Action
        }

        companion object {
            /**
             * Two columns, kept as a Float.
             */
            const val COLUMN_COUNT = 2.0f
        }
    }
}
