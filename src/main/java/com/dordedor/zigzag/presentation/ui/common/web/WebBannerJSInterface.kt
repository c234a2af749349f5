package com.dordedor.zigzag.presentation.ui.common.web

import com.dordedor.zigzag.shared_model.product.GoodsModel
import com.pelribex.logger.ks_log.LogExtraKey

/**
 * The bridge a web banner's actions act through: [owner] is the screen hosting the banner and
 * [listener] receives what the page asks the app to save.
 */
class WebBannerJSInterface(
    val owner: Owner,
    val listener: Listener,
) {

    interface Owner {
        /** True when the hosting screen is the root of its task. */
        fun isRoot(): Boolean
    }

    interface Listener {
        fun saveProduct(goodsModel: GoodsModel, logExtra: HashMap<LogExtraKey, Any>)
    }
}
