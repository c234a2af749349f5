/*
 * Describes a raffle carousel product card in the sale list, as a vertical or horizontal variant
 * that passes its layout resource to BaseSaleItem. Both variants read their goods card through a
 * shared saved-state holder. That card is converted lazily into the displayed product card, and
 * the item index builds the tracking id used by impression tracking.
 */
package com.dordedor.zigzag.presentation.ui.sale

import com.dordedor.zigzag.R
import com.dordedor.zigzag.atf.Trackable
import com.dordedor.zigzag.component.domain.model.UxGoodsCard
import com.dordedor.zigzag.domain.model.SaleComponent
import com.dordedor.zigzag.presentation.util.convertGoodsCard
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import java.util.HashMap

sealed class SaleRaffleProductCardUIModel(layoutRes: Int) : BaseSaleItem(layoutRes),
    Trackable.TrackableItem {
    abstract val viewModel: SaleProductCardSavedStateHolder
    abstract val cardTapped: (UxGoodsCard) -> Unit
    abstract val timeDeal: SaleComponent.SaleTimeDeal
    abstract val progressType: SaleComponent.SaleRaffleCarousel.SaleProgressType
    abstract val logObject: LogObject?
    abstract val log: HashMap<LogExtraKey, Any>?
    abstract val itemIndex: Int

    /**
     * Read through the holder on every access, so it follows the holder's current model rather
     * than a snapshot.
     */
    val goodsCard: UxGoodsCard get() = viewModel.model

    // Converted once on first access; blocks the calling thread until done.
    val productCard by lazy {
        // The conversion runs on the Default pool, but the caller still waits for it. The result
        // is cached, so later changes to the holder's model do not reach productCard.
        runBlocking(Dispatchers.Default) {
            goodsCard.convertGoodsCard(null, null, isShowBrandName = false)
        }
    }

    /**
     * For itemIndex 3 the id is c_t_raffle_3; lazy fixes it at the first read.
     */
    override val trackingId: String by lazy { "c_t_raffle_$itemIndex" }

    /**
     * As a data class, equality also compares the cardTapped lambda by reference, so otherwise
     * identical models with different lambdas are unequal.
     */
    data class SaleRaffleProductCardVerticalUIModel(
        override val viewModel: SaleProductCardSavedStateHolder,
        override val cardTapped: (UxGoodsCard) -> Unit,
        override val timeDeal: SaleComponent.SaleTimeDeal,
        override val progressType: SaleComponent.SaleRaffleCarousel.SaleProgressType,
        override val logObject: LogObject? = null,
        override val log: HashMap<LogExtraKey, Any>,
        override val itemIndex: Int,
    ) : SaleRaffleProductCardUIModel(R.layout.sale_raffle_carousel_item_goods_card_vertical) {
        /**
         * Fixed at 1.6 for every vertical card; the horizontal variant has no such value.
         */
        val aspectRatio = 1.6f
    }

    data class SaleRaffleProductCardHorizontalUIModel(
        override val viewModel: SaleProductCardSavedStateHolder,
        override val cardTapped: (UxGoodsCard) -> Unit,
        override val timeDeal: SaleComponent.SaleTimeDeal,
        override val progressType: SaleComponent.SaleRaffleCarousel.SaleProgressType,
        override val logObject: LogObject? = null,
        override val log: HashMap<LogExtraKey, Any>,
        override val itemIndex: Int,
    ) : SaleRaffleProductCardUIModel(R.layout.sale_raffle_carousel_item_goods_card_horizontal)

}
