/*
 * Carries a request to save or remove a shop bookmark through action dispatch as an ActionRequest.
 * It holds the shop id, an optional main domain and optional log data.
 */
package com.dordedor.zigzag.presentation.ui.ddp

import androidx.compose.runtime.internal.StabilityInferred
import action.ActionRequest
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogObject

@StabilityInferred(parameters = 0)
data class RequestToggleShopBookmark(
    val isSaveBookmark: Boolean,
    val shopId: String,
    val shopMainDomain: String?,
    val logObject: LogObject? = null,
    val logExtraData: HashMap<LogExtraKey, Any>? = null,
) : ActionRequest
