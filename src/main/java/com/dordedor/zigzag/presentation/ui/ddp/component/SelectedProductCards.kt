package com.dordedor.zigzag.presentation.ui.ddp.component

import app.analytics.LogObject
import app.analytics.LogParam
import cardmodel.DDPProductCardComponent
import cardmodel.SelectedProductCardComponent
import com.dordedor.zigzag.component.domain.model.DDPCatalogCarousel
import com.dordedor.zigzag.presentation.ui.ddp.base.DDPComponentTypeMapper
import com.pelribex.logger.ks_log.createParamMap

/** Columns of a selected carousel whose server value is missing. */
private const val DEFAULT_COLUMN_COUNT = 2.12f

/**
 * The product cards of a selected catalog carousel as this component's items.
 */
internal fun DDPComponentViewModel.selectedProductCards(carousel: DDPCatalogCarousel): List<SelectedProductCardComponent> {
    val columnCount = carousel.columnCount ?: DEFAULT_COLUMN_COUNT
    return carousel.itemList.mapIndexed { index, card ->
        // The server's ubl object is used when present; otherwise a product event under the
        // component's group.
        val logObject = card.ubl?.ublObject?.let { LogObject.createEvent(it, componentIndex) } ?: LogObject.createEventWithSection(
            LogObject.Product2(card.product.catalogProductId),
            DDPComponentTypeMapper.toComponentGroup(itemType),
            componentIndex,
        )
        val log = createParamMap(
            LogParam.CATALOG_PRODUCT_ID to card.product.catalogProductId,
            LogParam.ITEM_IDX to index,
            LogParam.COMPONENT_IDX to componentIndex,
            LogParam.SERVER_LOG to card.ubl?.serverLog,
        )
        SelectedProductCardComponent(
            itemType,
            id,
            componentIndex,
            index,
            DDPProductCardComponent.Params(
                columnCount = columnCount,
                cardModel = card,
                actionDispatcher = actionDispatcher,
                logObject = logObject,
                log = log,
            ),
        )
    }
}
