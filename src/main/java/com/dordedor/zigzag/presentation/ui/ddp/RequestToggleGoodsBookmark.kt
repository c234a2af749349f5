/*
 * Carries a request to toggle the bookmark of a product card.
 */
package com.dordedor.zigzag.presentation.ui.ddp

import action.UxLoggable
import com.dordedor.zigzag.component.domain.model.DDPProductCard
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogObject

/**
 * logObject defaults to null but logExtraData has no default, so it must always be passed.
 */
data class RequestToggleGoodsBookmark(
    val productCard: DDPProductCard,
    val logObject: LogObject? = null,
    val logExtraData: HashMap<LogExtraKey, Any>?
) : UxLoggable
