/*
 * Builds the carousel UI models for a short-form group, one for each item in group.itemList. Items
 * without a video URL become image models, and items with one become video models. Each model
 * carries logging data: an event object, a parameter map with the component and item indices, the
 * server log and its view source. Each model also gets a log index proxy, looked up by
 * (componentIdx, itemIdx) from the delegated LogIndexContext2. Image models can also carry a
 * product tag and a product card taken from the item's mapped items.
 */
package com.dordedor.zigzag.presentation.model.mapper

import app.analytics.ContentType
import app.analytics.LogObject
import app.analytics.LogParam
import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.DDPShorFormItemV2
import com.dordedor.zigzag.domain.model.DDPShortFormGroupV2
import com.dordedor.zigzag.log.log_index_context.LogIndexContext2
import com.dordedor.zigzag.log.log_index_context.LogIndexContextBinding
import com.dordedor.zigzag.log.model.LogIndex
import com.dordedor.zigzag.presentation.ui.ddp.component.short_form_carousel.DDPShortFormCarouselImageUIModel
import com.dordedor.zigzag.presentation.ui.ddp.component.short_form_carousel.DDPShortFormCarouselUIModel
import com.dordedor.zigzag.presentation.ui.ddp.component.short_form_carousel.DDPShortFormCarouselVideoUIModel
import com.dordedor.zigzag.presentation.ui.ddp.component.short_form_carousel.DDPShortFormProductUIModel
import com.dordedor.zigzag.presentation.util.ResourceProvider
import com.dordedor.zigzag.presentation.util.convertDdpCard
import com.pelribex.logger.ks_log.createParamMap

class DDPShortFormCarouselUIModelMapper(
    private val resourceProvider: ResourceProvider,
) : LogIndexContextBinding by LogIndexContext2() {

    /**
     * itemIdx is the item's position in group.itemList, so the logged item indices follow the
     * server's list order. selectedIndex and autoPlay only affect video items.
     */
    fun createUiModels(
        group: DDPShortFormGroupV2,
        autoPlay: Boolean,
        componentIdx: Int,
        selectedIndex: Int,
        onTapped: (DDPShortFormCarouselUIModel) -> Unit,
        onProductCardTapped: (DDPShortFormProductUIModel) -> Unit,
    ): List<DDPShortFormCarouselUIModel> = group.itemList.mapIndexedNotNull { itemIdx, item ->
        if (item.videoUrl.isNullOrEmpty()) {
            createItemUiModel(group, item, componentIdx, itemIdx, onTapped, onProductCardTapped)
        } else {
            createVideoUiModel(group, item, autoPlay, componentIdx, selectedIndex, itemIdx, onTapped)
        }
    }

    /**
     * An itemAspectRatio that is not positive falls back to the image default, so 0f gives 1.4f
     * while 1.2f stays 1.2f. A missing or non-positive itemColumnCount becomes null. The product
     * tag appears only when mappingItemList is non-empty, and it formats the count of mapped
     * items, so three mapped items give a tag built from 3.
     */
    private fun createItemUiModel(
        group: DDPShortFormGroupV2,
        item: DDPShorFormItemV2,
        componentIdx: Int,
        itemIdx: Int,
        onTapped: (DDPShortFormCarouselUIModel) -> Unit,
        onProductCardTapped: (DDPShortFormProductUIModel) -> Unit,
    ) = DDPShortFormCarouselImageUIModel(
        shortForm = item,
        itemIdx = itemIdx,
        aspectRatio = group.itemAspectRatio.takeIf { it > 0f } ?: defaultItemAspectRatio,
        columnCount = group.itemColumnCount?.takeIf { it > 0f },
        logObject = item.ubl?.ublObject?.let { ublObject ->
            LogObject.createEvent(ublObject, componentIdx)
        },
        logExtraData = createParamMap(
            LogParam.COMPONENT_IDX to componentIdx,
            LogParam.ITEM_IDX to itemIdx,
            LogParam.VIEW_TYPE to ContentType.IMAGE.toString(),
            LogParam.SERVER_LOG to item.ubl?.serverLog,
        ),
        logIndexProxy = findProxy(LogIndex(componentIdx, itemIdx)),
        viewSource = item.ubl?.serverLog?.get(LogParam.VIEW_SOURCE.toString())?.toString(),
        onTapped = onTapped,
        productTag = item.mappingItemList?.takeIf { it.isNotEmpty() }?.let { mappingItems ->
            resourceProvider.getString(R.string.short_form_carousel_item_product_tag, mappingItems.size)
        },
        productCard = createProductCardUiModel(
            item = item,
            componentIdx = componentIdx,
            itemIdx = itemIdx,
            viewType = ContentType.IMAGE.toString(),
        ),
        onProductCardTapped = onProductCardTapped,
    )

    /**
     * Returns null when mappingItemList is null or empty, so the image model then has no product
     * card. Only the first mapped item becomes a card, even though the product tag counts all of
     * them. The card's tracker event is created with itemIdx, unlike the item's own event, which
     * uses componentIdx. The parameters add the short-form item's id as MEDIA_ID.
     */
    private fun createProductCardUiModel(
        item: DDPShorFormItemV2,
        componentIdx: Int,
        itemIdx: Int,
        viewType: String,
    ): DDPShortFormProductUIModel.ProductCardMeta? {
        val productCard = item.mappingItemList?.firstOrNull() ?: return null
        return DDPShortFormProductUIModel.ProductCardMeta(
            card = productCard.convertDdpCard(null, false, false, false, false, false, false, false, false),
            uaEventTracker = productCard.ubl?.ublObject?.let { ublObject ->
                LogObject.createEvent(ublObject, itemIdx)
            },
            uaEventParams = createParamMap(
                LogParam.COMPONENT_IDX to componentIdx,
                LogParam.ITEM_IDX to itemIdx,
                LogParam.VIEW_TYPE to viewType,
                LogParam.MEDIA_ID to item.id,
                LogParam.SERVER_LOG to item.ubl?.serverLog,
            ),
        )
    }

    /**
     * Uses the same logging fields as createItemUiModel but logs the view type as VIDEO, falls
     * back to the 1.675f aspect ratio, and has no product tag or product card.
     */
    private fun createVideoUiModel(
        group: DDPShortFormGroupV2,
        item: DDPShorFormItemV2,
        autoPlay: Boolean,
        componentIdx: Int,
        selectedIndex: Int,
        itemIdx: Int,
        onTapped: (DDPShortFormCarouselUIModel) -> Unit,
    ): DDPShortFormCarouselVideoUIModel? {
        if (item.videoUrl.isNullOrEmpty()) return null
        return DDPShortFormCarouselVideoUIModel(
            shortForm = item,
            itemIdx = itemIdx,
            aspectRatio = group.itemAspectRatio.takeIf { it > 0f } ?: defaultVideoAspectRatio,
            columnCount = group.itemColumnCount?.takeIf { it > 0f },
            logObject = item.ubl?.ublObject?.let { ublObject ->
                LogObject.createEvent(ublObject, componentIdx)
            },
            logExtraData = createParamMap(
                LogParam.COMPONENT_IDX to componentIdx,
                LogParam.ITEM_IDX to itemIdx,
                LogParam.VIEW_TYPE to ContentType.VIDEO.toString(),
                LogParam.SERVER_LOG to item.ubl?.serverLog,
            ),
            logIndexProxy = findProxy(LogIndex(componentIdx, itemIdx)),
            viewSource = item.ubl?.serverLog?.get(LogParam.VIEW_SOURCE.toString())?.toString(),
            onTapped = onTapped,
        ).apply {
            // Only the item whose index equals selectedIndex is highlighted, so a selectedIndex
            // outside the list highlights nothing. Every video model in the group gets the same
            // autoPlay flag.
            setHighlighted(itemIdx == selectedIndex)
            setAutoPlay(autoPlay)
        }
    }

    companion object {
        /**
         * Used only when the group's itemAspectRatio is zero or negative: the video default is
         * 1.675f and the image default is 1.4f.
         */
        private const val defaultVideoAspectRatio = 1.675f
        private const val defaultItemAspectRatio = 1.4f
    }
}
