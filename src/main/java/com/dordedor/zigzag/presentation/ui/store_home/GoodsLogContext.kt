/*
 * Supplies product tracking data for one goods card inside an image card: a product log event
 * indexed by goodsPosition, plus extra data taken from the image card's log index.
 */
package com.dordedor.zigzag.presentation.ui.store_home

import app.analytics.LogObject
import com.dordedor.zigzag.presentation.model.ImageCardUIModel
import com.dordedor.zigzag.presentation.model.ProductCardUxItemStateHolder
import com.dordedor.zigzag.product_tracking.ProductTrackable
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.createParamMap

class GoodsLogContext(
    private val card: ProductCardUxItemStateHolder?,
    private val imageCard: ImageCardUIModel,
    val goodsPosition: Int,
) : ProductTrackable {
    override fun extraData(): HashMap<LogExtraKey, Any> {
            val map = createParamMap().toMutableMap()
            map += imageCard.logIndex.toDataLog()
            return map as HashMap<LogExtraKey, Any>
        }
    /**
     * The catalog product id is null when the card or its goods is missing, and the event is still
     * built.
     */
    override fun productLogObject() =
        LogObject.Product2(catalogProductId = card?.goodsCard?.goods?.catalogProductId).buildEvent(index = goodsPosition)
}
