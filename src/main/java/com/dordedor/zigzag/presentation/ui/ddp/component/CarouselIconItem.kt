package com.dordedor.zigzag.presentation.ui.ddp.component

import app.analytics.LogObject as UblLogObjectMapper
import app.analytics.LogParam
import app.ui.ProductCarouselItem
import com.dordedor.zigzag.atf.Trackable
import com.dordedor.zigzag.component.domain.model.DDPComponentType
import com.dordedor.zigzag.component.domain.model.DDPProductCard
import com.dordedor.zigzag.component.presentation.view.common.ComponentItem
import com.dordedor.zigzag.presentation.model.DDPProductCardSavedStateHolder
import com.dordedor.zigzag.presentation.ui.ddp.DDPAction
import com.dordedor.zigzag.presentation.ui.ddp.RequestToggleGoodsBookmark
import com.dordedor.zigzag.presentation.ui.ddp.base.DDPComponentTypeMapper
import com.dordedor.zigzag.presentation.util.convertDdpCard
import com.pelribex.design.z_components.product.base.ProductBase
import com.pelribex.design.z_components.product.model.ProductCard2
import com.pelribex.design.z_components.product.model.ProductCardLike
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogObject
import com.pelribex.logger.ks_log.createParamMap
import kotlinx.coroutines.flow.StateFlow

/**
 * One product card of a DDP carousel (icon carousel, catalog image icons, product card component).
 * savedState keeps the card and its saved (heart) state in step with saved-product events; the two
 * taps receive the current card.
 */
class CarouselIconItem(
    val savedState: DDPProductCardSavedStateHolder,
    val columnCount: Float = DEFAULT_COLUMN_COUNT,
    val onCardClick: ((DDPProductCard) -> Unit)? = null,
    val onSaveClick: ((DDPProductCard) -> Unit)? = null,
    val logObject: LogObject? = null,
    val logExtraData: HashMap<LogExtraKey, Any>,
) : ProductCarouselItem, Trackable.TrackableItem {

    override val productCard: ProductCard2
        get() = savedState.productCard

    override val isContents: Boolean
        get() = savedState.product.isContents

    override val theme: ProductBase.ProductTheme = ProductBase.ProductTheme.NORMAL

    override val productCardLike: StateFlow<ProductCardLike?>
        get() = savedState.productState

    /**
     * One key per catalog product, so the same product is tracked once however often it is bound.
     */
    override val trackingId: String
        get() = "t_${savedState.product.product.catalogProductId}"

    override fun isSameItem(other: ComponentItem): Boolean =
        other is CarouselIconItem &&
            other.savedState.product.product.catalogProductId == savedState.product.product.catalogProductId

    companion object {
        const val DEFAULT_COLUMN_COUNT = 2.12f

        /**
         * Builds the item for the card at [position] of a carousel whose component index is
         * [interactionId]. A card tap sends DDPAction.CardTap and a heart tap
         * RequestToggleGoodsBookmark, both carrying this card's log. The server's ubl object is
         * used when present, otherwise a product event under the component's group; [logId], when
         * given, replaces the server log of the extra data.
         */
        fun create(
            data: DDPProductCard,
            logId: String?,
            interactionId: Int,
            position: Int,
            type: DDPComponentType,
            cardTapped: (DDPAction.CardTap) -> Unit,
            saveTapped: (RequestToggleGoodsBookmark) -> Unit,
        ): CarouselIconItem = build(data, logId, interactionId, position, type, DEFAULT_COLUMN_COUNT, cardTapped, saveTapped)

        /**
         * The same item for card [idx] of a catalog carousel at section [parentSectionIdx], laid out
         * with [columnCount] columns (the default when null). Without a ubl object the product event
         * carries no component group.
         */
        fun fromProductCard(
            item: DDPProductCard,
            idx: Int,
            parentSectionIdx: Int,
            columnCount: Float?,
            onCardTapped: (DDPAction.CardTap) -> Unit,
            onWishListTapped: (RequestToggleGoodsBookmark) -> Unit,
        ): CarouselIconItem = build(
            item, null, parentSectionIdx, idx, null, columnCount ?: DEFAULT_COLUMN_COUNT, onCardTapped, onWishListTapped,
        )

        private fun build(
            data: DDPProductCard,
            logId: String?,
            componentIndex: Int,
            position: Int,
            type: DDPComponentType?,
            columnCount: Float,
            cardTapped: (DDPAction.CardTap) -> Unit,
            saveTapped: (RequestToggleGoodsBookmark) -> Unit,
        ): CarouselIconItem {
            val logObject = data.ubl?.ublObject?.let { UblLogObjectMapper.createEvent(it, componentIndex) }
                ?: UblLogObjectMapper.createEventWithSection(
                    UblLogObjectMapper.Product2(data.product.catalogProductId),
                    type?.let { DDPComponentTypeMapper.toComponentGroup(it) },
                    componentIndex,
                )
            val log = createParamMap(
                LogParam.CATALOG_PRODUCT_ID to data.product.catalogProductId,
                LogParam.COMPONENT_IDX to componentIndex,
                LogParam.ITEM_IDX to position,
                LogParam.SERVER_LOG to (logId ?: data.ubl?.serverLog),
            )
            return CarouselIconItem(
                savedState = DDPProductCardSavedStateHolder(data, data.convertDdpCard()),
                columnCount = columnCount,
                onCardClick = { card -> cardTapped(DDPAction.CardTap(card, logObject, log)) },
                onSaveClick = { card -> saveTapped(RequestToggleGoodsBookmark(card, logObject, log)) },
                logObject = logObject,
                logExtraData = log,
            )
        }
    }
}
