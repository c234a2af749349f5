package com.dordedor.zigzag.service.models

import app.analytics.LogParam as LogKey
import com.pelribex.logger.ks_log.LogNavigation

data class BookmarkParameter(
    val navigation: LogNavigation,
    val shopId: String,
    val logExtraData: HashMap<LogKey, Any?>? = null,
    val showToast: Boolean = true
) : BookmarkParameterInterface {
    /**
     * Builds a new map on every read, holding a copy of logExtraData's entries (empty when it is
     * null).
     */
    val logParameters: HashMap<LogKey, Any?>
        get() = hashMapOf<LogKey, Any?>().also {
            logExtraData?.let { logExtras -> it.putAll(logExtras) }
        }
}
