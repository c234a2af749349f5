package com.dordedor.zigzag.presentation.util

import android.app.Activity
import com.dordedor.zigzag.presentation.deep_link.model.DeepLink
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogNavigation
import kotlinx.coroutines.CoroutineScope

/**
 * Opens a landing url (a deep link or web page) from navigation, handing extraData to the deep link's logs.
 * onComplete runs once the link has been handled, whatever its result.
 */
fun Activity.openLandingUrl(
    navigation: LogNavigation,
    url: String,
    extraData: HashMap<LogExtraKey, Any>? = null,
    coroutineScope: CoroutineScope? = null,
    onComplete: (() -> Unit)? = null,
) {
    openUrlWithParams(navigation, url, extraData, coroutineScope, onComplete?.let { block -> { _: Result<DeepLink> -> block() } })
}

/**
 * activity가 없으면 아무것도 하지 않는다
 */
fun openLandingUrl(
    activity: Activity?,
    navigation: LogNavigation,
    url: String,
    coroutineScope: CoroutineScope? = null,
    onComplete: (() -> Unit)? = null,
) {
    activity?.openLandingUrl(navigation, url, coroutineScope = coroutineScope, onComplete = onComplete)
}
