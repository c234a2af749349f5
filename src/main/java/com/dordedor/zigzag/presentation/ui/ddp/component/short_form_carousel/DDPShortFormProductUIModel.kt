package com.dordedor.zigzag.presentation.ui.ddp.component.short_form_carousel

import com.dordedor.zigzag.presentation.model.ProductCardState
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogObject
import java.util.HashMap

/**
 * A short-form carousel item that can carry a product tag and a tagged product card.
 */
interface DDPShortFormProductUIModel : DDPShortFormCarouselUIModel {
    val productTag: String?
    val productCard: ProductCardMeta?
    val onProductCardTapped: (DDPShortFormProductUIModel) -> Unit

    /** The tagged product card with its event log object and params. */
    data class ProductCardMeta(
        val card: ProductCardState,
        val uaEventTracker: LogObject?,
        val uaEventParams: HashMap<LogExtraKey, Any>?,
    )
}
