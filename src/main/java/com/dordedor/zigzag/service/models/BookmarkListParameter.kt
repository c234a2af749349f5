/*
 * Holds a navigation, shop id list, log extras defaulting to an empty map, and a toast flag.
 */
package com.dordedor.zigzag.service.models

import app.analytics.LogParam as LogKey
import com.pelribex.logger.ks_log.LogNavigation

data class BookmarkListParameter(
    val navigation: LogNavigation,
    val shopIdList: List<String>,
    val logExtraData: HashMap<LogKey, Any?>? = hashMapOf(),
    val showToast: Boolean = true
) : BookmarkParameterInterface
