package com.dordedor.zigzag.presentation.ui.store_home

import app.analytics.LogObject
import com.dordedor.zigzag.presentation.model.ImageCardUIModel
import app.ui.productcard.ProductCardHolder
import com.dordedor.zigzag.product_tracking.ProductTrackingSource
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.createParamMap

class GoodsLogContext(
    private val card: ProductCardHolder?,
    private val imageCard: ImageCardUIModel,
    override val goodsPosition: Int,
) : ProductTrackingSource {
    /**
     * A fresh map is built on every read, so callers never share or mutate a cached instance.
     */
    override val dataLog: HashMap<LogExtraKey, Any>?
        get() {
            val map = createParamMap().toMutableMap()
            map += imageCard.logIndex.toDataLog()
            // toMutableMap yields a LinkedHashMap, which is a HashMap subclass, so this cast
            // succeeds. It would give null only for some other map type.
            return map as? HashMap<LogExtraKey, Any>
        }
    /**
     * The id is null when there is no card, no value or no goods.
     */
    override val catalogProductRequest: LogObject.Product
        get() = LogObject.Product2(catalogProductId = card?.value?.goods?.catalogProductId)
}
