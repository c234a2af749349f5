package com.dordedor.zigzag.service.models

import ky.LogExtras
import app.analytics.LogParam as LogKey
import ky.Navigation

/**
 * The default is evaluated per construction, so each instance gets its own map.
 */
data class BookmarkListParameter(
    val navigation: Navigation,
    val shopIdList: List<String>,
    val logExtraData: HashMap<LogKey, Any?>? = LogExtras.logExtraDataOf(),
    val showToast: Boolean = true
) : BookmarkParameterInterface
