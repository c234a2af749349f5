package com.dordedor.zigzag.service.models

import ky.LogExtras
import app.analytics.LogParam as LogKey
import ky.Navigation

data class BookmarkParameter(
    val navigation: Navigation,
    val shopId: String,
    val logExtraData: HashMap<LogKey, Any?>? = null,
    val showToast: Boolean = true
) : BookmarkParameterInterface {
    /**
     * Builds a new map on every read. Entries from logExtraData overwrite the base entries on
     * shared keys.
     */
    val logParameters: HashMap<LogKey, Any?>
        get() = LogExtras.logExtraDataOf().also {
            logExtraData?.let { logExtras -> it.putAll(logExtras) }
        }
}
