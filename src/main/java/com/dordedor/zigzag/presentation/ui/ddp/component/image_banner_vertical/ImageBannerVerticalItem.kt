/*
 * Fetches the vertical image catalog carousel for this component's id and flattens it into one
 * list of component items: the banner first, then one wide product card per product, in carousel
 * order. The banner's log object and extras are built once during loading. Each card's tap and
 * like callbacks rebuild log data from the tapped product and the card's captured index on every
 * call.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.image_banner_vertical

import app.analytics.LogParam
import app.component.remote.DdpComponentApi
import com.dordedor.zigzag.component.domain.model.DDPBanner
import com.dordedor.zigzag.domain.exception.NoDataException
import com.dordedor.zigzag.presentation.ui.ddp.BaseDDPComponentItem
import com.dordedor.zigzag.presentation.ui.ddp.base.DDPComponentTypeMapper
import com.dordedor.zigzag.presentation.ui.ddp.component.DDPComponentViewModel
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogObject
import com.pelribex.logger.ks_log.createParamMap
import org.koin.core.component.inject
import app.analytics.LogObject as LogObjectName

/**
 * CATALOG_CAROUSEL_IMAGE_VERTICAL: one image banner followed by a wide product card for each
 * product of the carousel. The banner logs with its ubl object when it has one, else as a banner
 * object under the component's group.
 */
class ImageBannerVerticalItem(
    params: DDPComponentViewModel.Parameters,
) : DDPImageBannerVerticalComponentViewModel(params) {

    private val repository: DdpComponentApi by inject()

    override fun buildBannerLogObject(banner: DDPBanner): LogObject {
        return banner.ubl?.ublObject?.let { LogObjectName.fromUbl(it, componentIndex) }
            ?: LogObjectName.Banner(banner.id).toLogObject(
                DDPComponentTypeMapper.toComponentGroup(itemType),
                componentIndex,
            )
    }

    /**
     * The banner extras carry no ITEM_IDX, only the component index and the banner's own server
     * log.
     */
    override fun buildBannerExtras(banner: DDPBanner): HashMap<LogExtraKey, Any> {
        return createParamMap(
            LogParam.COMPONENT_IDX to componentIndex,
            LogParam.SERVER_LOG to banner.log,
        )
    }

    override suspend fun fetchData() {
        // Only a null response throws; a carousel with no products still posts a list holding just
        // the banner.
        val carousel = repository.getImageCatalogCarouselVertical(id) ?: throw NoDataException()
        val cards = carousel.item.itemList
        val items = buildList<BaseDDPComponentItem> {
            // The banner's tap goes through dispatchBannerAction, passed as a function reference.
            add(
                DDPImageBannerVerticalComponent(
                    itemType,
                    id,
                    componentIndex,
                    carousel.banner,
                    carousel.aspectRatio,
                    buildBannerLogObject(carousel.banner),
                    buildBannerExtras(carousel.banner),
                    onTapped = ::dispatchBannerAction,
                ),
            )
            // Each card is also given cards.size, the product count; with 3 products the cards get
            // indices 0 to 2 and a count of 3.
            cards.forEachIndexed { index, card ->
                add(
                    DDPWideProductCardComponent(
                        itemType,
                        id,
                        componentIndex,
                        cards.size,
                        card,
                        cardTapped = { dispatchCardClick(it, buildLogObject(it), buildLogExtras(it, index)) },
                        saveTapped = { dispatchCardEvent(it, buildLogObject(it), buildLogExtras(it, index)) },
                    ),
                )
            }
        }
        // fetchData runs on the IO dispatcher.
        mutableItems.postValue(items)
    }
}
