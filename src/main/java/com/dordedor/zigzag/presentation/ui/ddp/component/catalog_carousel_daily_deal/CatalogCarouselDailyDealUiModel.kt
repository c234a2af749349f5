/*
 * Models one daily-deal product in a carousel and is built by the create factory from a card and
 * its position. Construction converts the card once into the ProductCard2 that getInfo returns,
 * and derives a tracking key from the index. Two models are the same item when their catalog
 * product ids match. They have the same content only when the whole data class is equal. The
 * ProductItem overloads delegate to the DiffableItem ones, so a ProductItem that is not also a
 * DiffableItem never matches.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.catalog_carousel_daily_deal

import androidx.compose.runtime.internal.StabilityInferred
import app.analytics.LogParam
import app.ui.ProductItem
import app.analytics.LogObject as UblLogObjectMapper
import diffable.DiffableItem
import com.dordedor.zigzag.atf.Trackable
import com.dordedor.zigzag.component.domain.model.DDPProductCard
import com.dordedor.zigzag.domain.model.accessibility.ScreenReadable
import com.dordedor.zigzag.log.model.LogIndex
import com.dordedor.zigzag.presentation.util.convertDdpCard
import com.dordedor.zigzag.util.groupKeyOfLogIndex
import com.pelribex.design.z_components.product.model.ProductCard2
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogObject
import com.pelribex.logger.ks_log.createParamMap

@StabilityInferred(parameters = 0)
data class CatalogCarouselDailyDealUiModel(
    val card: DDPProductCard,
    val logObject: LogObject? = null,
    val log: HashMap<LogExtraKey, Any>,
    val logIndex: LogIndex
) : ScreenReadable, Trackable.TrackableItem, DiffableItem, ProductItem {
    /**
     * The conversion runs once per instance, so every getInfo call returns the same object.
     */
    private val productCardModel: ProductCard2 = card.convertDdpCard()

    override val trackingId: String = logIndex.groupKeyOfLogIndex()

    override fun getInfo(): ProductCard2 = productCardModel

    override val contentDescription: String get() = "${card.shop.name}${card.product.name}"

    override fun isSameItem(other: DiffableItem): Boolean =
        other is CatalogCarouselDailyDealUiModel && card.product.catalogProductId == other.card.product.catalogProductId

    override fun hasSameContent(other: DiffableItem): Boolean = (other as? CatalogCarouselDailyDealUiModel)?.let { equals(other) } ?: false

    override fun isSameItem(other: ProductItem): Boolean = (other as? DiffableItem)?.let { isSameItem(it) } ?: false

    override fun hasSameContent(other: ProductItem): Boolean = (other as? DiffableItem)?.let { hasSameContent(it) } ?: false

    val dimAlpha: Float
        get() = if (card.isSoldOut()) 0.5f else 0.05f

    override fun toString(): String =
        "DDPCatalogCarouselDailyDealUIModel(card=$card, logObject=$logObject, log=$log, logIndex=$logIndex)"

    companion object Factory {
        /**
         * cardIndex fills COMPONENT_IDX and the first LogIndex slot, and scrollIdx fills ITEM_IDX
         * and the second. For example, create(card, 2, 5) gives LogIndex(2, 5). logObject stays
         * null when the card has no ubl data or no ublObject.
         */
        fun create(item: DDPProductCard, cardIndex: Int, scrollIdx: Int): CatalogCarouselDailyDealUiModel {
            return CatalogCarouselDailyDealUiModel(
                card = item,
                logObject = item.ubl?.ublObject?.let { UblLogObjectMapper.toLogObject(it, cardIndex) },
                log = createParamMap(
                    LogParam.COMPONENT_IDX to cardIndex,
                    LogParam.ITEM_IDX to scrollIdx,
                    LogParam.SERVER_LOG to item.ubl?.serverLog
                ),
                logIndex = LogIndex(cardIndex, scrollIdx)
            )
        }
    }
}
