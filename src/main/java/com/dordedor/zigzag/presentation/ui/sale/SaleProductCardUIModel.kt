/*
 * Wraps a sale goods card from a saved-state holder as a list item on the vertical goods card
 * layout, carrying tap and save callbacks and log data for tracking. Its product card state is
 * derived once from the holder's model, filling in thumbnail nudge defaults, while goodsCard keeps
 * reading the live model.
 */
package com.dordedor.zigzag.presentation.ui.sale

import com.dordedor.zigzag.R
import com.dordedor.zigzag.atf.Trackable
import com.dordedor.zigzag.atf.TrackableItem
import com.dordedor.zigzag.component.domain.model.UxGoodsCard
import com.dordedor.zigzag.log.model.LogIndex
import com.dordedor.zigzag.presentation.model.ProductCardState
import com.dordedor.zigzag.presentation.util.convertGoodsCard
import com.dordedor.zigzag.presentation.util.toColorInt
import com.dordedor.zigzag.util.tagKeyOfLogIndex
import com.pelribex.design.z_components.product.model.ProductCardColor
import com.pelribex.design.z_components.product.model.ProductCardImage
import com.pelribex.design.z_components.product.model.ProductCardNudge
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

data class SaleProductCardUIModel(
    val viewModel: SaleProductCardSavedStateHolder,
    val columnCount: Float? = null,
    val cardTapped: (UxGoodsCard) -> Unit,
    val saveTapped: (UxGoodsCard) -> Unit,
    val logObject: LogObject? = null,
    val log: HashMap<LogExtraKey, Any>,
    val logIndex: LogIndex
) : BaseSaleItem(R.layout.sale_item_goods_card_vertical), TrackableItem, Trackable.Item {
    // Built once on first access, blocking until the card state is converted.
    val productCard: ProductCardState by lazy {
        // The thread that first reads productCard waits here until conversion on
        // Dispatchers.Default finishes.
        runBlocking(Dispatchers.Default) {
            // Both nudge lists come from the same badge list, and stay null when that list is
            // null.
            viewModel.model.convertGoodsCard(
                thumbnailNudgeBadge = ProductCardNudge(
                    text = viewModel.model.thumbnailNudge?.text ?: "",
                    textColor = viewModel.model.thumbnailNudge?.textColor?.toColorInt()?.let {
                        // If the nudge is absent or toColorInt yields null, the text falls back to
                        // the static_white resource.
                        ProductCardColor.ColorValue(it)
                    } ?: ProductCardColor.ColorResValue(R.color.static_white),
                    backgroundColor = viewModel.model.thumbnailNudge?.backgroundColor?.toColorInt()?.let {
                        // The background falls back the same way, to gray_900.
                        ProductCardColor.ColorValue(it)
                    } ?: ProductCardColor.ColorResValue(R.color.gray_900),
                    nudges = viewModel.model.thumbnailNudgeBadgeList?.map { ProductCardImage.UrlImage(it.imageUrl) },
                    nudgesSmall = viewModel.model.thumbnailNudgeBadgeList?.map { ProductCardImage.UrlImage(it.imageUrl) }
                ),
                isCompact = false
            )
        }
    }

    /**
     * Computed once at construction from logIndex.
     */
    override val trackingId: String = tagKeyOfLogIndex(logIndex)

    /**
     * Read fresh on each access, so it can differ from the model that productCard was built from.
     */
    val goodsCard: UxGoodsCard
        get() = viewModel.model
}
