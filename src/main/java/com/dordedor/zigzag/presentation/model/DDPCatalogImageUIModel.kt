/*
 * Builds a catalog image carousel item from a vertical image catalog component. The banner
 * supplies the image, the title, an optional subtitle and a fixed selected badge style, and the
 * component's first two product cards become optional icon items. The companion extension create
 * turns each card into a saved-state holder with every card decoration switched off, then pairs it
 * with its own log object and log extra map. The whole model carries the banner log data that the
 * caller passes in. Product logging prefers a server-supplied custom event and falls back to a
 * product event built from the component type.
 */
package com.dordedor.zigzag.presentation.model

import app.analytics.LogObject as LogObjectFactory
import app.analytics.LogObject.Companion.buildEvent
import app.analytics.LogParam
import com.dordedor.zigzag.component.domain.model.DDPBanner
import com.dordedor.zigzag.component.domain.model.DDPComponentType
import com.dordedor.zigzag.component.domain.model.DDPImageCatalogCarouselVertical
import com.dordedor.zigzag.component.domain.model.DDPProductCard
import com.dordedor.zigzag.extension.ddpImageToImageFoundation
import com.dordedor.zigzag.extension.ddpTextToTextElement
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation
import com.dordedor.zigzag.presentation.ui.ddp.base.DDPComponentTypeMapper
import com.dordedor.zigzag.presentation.ui.ddp.component.CarouselIconItem
import com.dordedor.zigzag.presentation.util.convertDdpCard
import com.pelribex.design.z_components.product.base.ProductBase
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogObject
import com.pelribex.logger.ks_log.createParamMap
import java.util.HashMap
import app.ui.CatalogImageItem

public data class DDPCatalogImageUIModel(
    val banner: DDPBanner,
    val product1: CarouselIconItem?,
    val product2: CarouselIconItem?,
    val logObject: LogObject?,
    val logExtraData: HashMap<LogExtraKey, Any>?,
) : CatalogImageItem {

    /**
     * These values are converted once when the model is built, so later reads return the same
     * converted values.
     */
    override val image: ImageFoundation = banner.image.ddpImageToImageFoundation()
    override val title: TextElement = banner.titleFirst.ddpTextToTextElement()
    /**
     * This is null when the banner has no subtitle.
     */
    override val subTitle: TextElement? = banner.subtitle?.ddpTextToTextElement()
    override val badgeStyle: ProductBase.ProductTheme = ProductBase.ProductTheme.SELECTED
    /**
     * The getters return the constructor values directly, so a copy() with new products changes
     * what firstProduct and secondProduct return.
     */
    override val firstProduct: CarouselIconItem?
        get() = product1
    override val secondProduct: CarouselIconItem?
        get() = product2

    companion object {

        fun DDPImageCatalogCarouselVertical.create(
            type: DDPComponentType,
            index: Int,
            bannerLogObject: LogObject,
            bannerLogExtra: HashMap<LogExtraKey, Any>,
        ): DDPCatalogImageUIModel {
            // getOrNull returns null instead of throwing on short lists. With a single card,
            // productCard2 is null and card2 stays null, and any cards past index 1 are ignored.
            val productCard1 = item.itemList.getOrNull(0)
            val productCard2 = item.itemList.getOrNull(1)
            val card1 = productCard1?.let {
                val holder = DDPProductCardSavedStateHolder(
                    ddpProductCard = it,
                    ddpProductCardUIModel = it.convertDdpCard(
                        isShowBrandName = false,
                        showDiscountRate = false,
                        isShowReview = false,
                        isShowBadges = false,
                        isShowHeart = false,
                        isShowRanking = false
                    )
                )
                // itemIndex is 0 here and 1 for the second card, while uiComponentIndex is the
                // same for both. The two cards' extra data therefore differ only by item index and
                // product id.
                val extraData = createLogExtraData(
                    uiComponentIndex = index,
                    itemIndex = 0,
                    card = it
                )
                // No item index is passed here, so both cards' events carry the same component
                // index.
                val logObject = createLogObject(
                    type = type,
                    uiComponentIndex = index,
                    card = it
                )
                CarouselIconItem(
                    savedState = holder,
                    onCardClick = {},
                    onSaveClick = {},
                    logObject = logObject,
                    logExtraData = extraData
                )
            }
            val card2 = productCard2?.let {
                val holder = DDPProductCardSavedStateHolder(
                    ddpProductCard = it,
                    ddpProductCardUIModel = it.convertDdpCard(
                        isShowBrandName = false,
                        showDiscountRate = false,
                        isShowReview = false,
                        isShowBadges = false,
                        isShowHeart = false,
                        isShowRanking = false
                    )
                )
                val extraData = createLogExtraData(
                    uiComponentIndex = index,
                    itemIndex = 1,
                    card = it
                )
                val logObject = createLogObject(
                    type = type,
                    uiComponentIndex = index,
                    card = it
                )
                CarouselIconItem(
                    savedState = holder,
                    onCardClick = {},
                    onSaveClick = {},
                    logObject = logObject,
                    logExtraData = extraData
                )
            }
            // The banner's log object and extra map come straight from the caller and are not
            // derived from the cards.
            return DDPCatalogImageUIModel(
                banner = banner,
                product1 = card1,
                product2 = card2,
                logObject = bannerLogObject,
                logExtraData = bannerLogExtra
            )
        }

        /**
         * Returns the server-defined event when the card has one, and otherwise returns a generic
         * product event.
         */
        private fun createLogObject(
            type: DDPComponentType,
            uiComponentIndex: Int,
            card: DDPProductCard,
        ): LogObject {
            // When the card's ubl has a ublObject, the event is built from it with only the
            // component index attached and no section.
            val customLog = card.ubl?.ublObject?.let { it ->
                LogObjectFactory.createEvent(uxObject = it, componentIndex = uiComponentIndex)
            }
            // This fallback applies when ubl or its ublObject is null. It keys the event by
            // catalog product id and maps the component type to a section.
            return customLog ?: LogObjectFactory.Product2(catalogProductId = card.product.catalogProductId).buildEvent(
                section = DDPComponentTypeMapper.toComponentGroup(type = type),
                index = uiComponentIndex
            )
        }

        private fun createLogExtraData(
            uiComponentIndex: Int,
            itemIndex: Int,
            card: DDPProductCard,
        ): HashMap<LogExtraKey, Any> {
            // Both cards share COMPONENT_IDX, and ITEM_IDX tells them apart, e.g. component 3
            // gives (3, 0) and (3, 1).
            return createParamMap(
                LogParam.CATALOG_PRODUCT_ID to card.product.catalogProductId,
                LogParam.COMPONENT_IDX to uiComponentIndex,
                LogParam.ITEM_IDX to itemIndex,
                LogParam.SERVER_LOG to card.log
            )
        }
    }
}
