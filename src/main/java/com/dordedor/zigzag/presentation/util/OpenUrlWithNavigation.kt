/*
 * Turns a url and the navigation it is logged under into a DeepLink and hands it to DeepLinkRouter
 * with the activity, scope and optional result callback; the nullable-activity overload forwards
 * to the first function.
 */
package com.dordedor.zigzag.presentation.util

import android.app.Activity
import com.dordedor.zigzag.presentation.deep_link.DeepLinkRouter
import com.dordedor.zigzag.presentation.deep_link.model.DeepLink
import com.pelribex.logger.ks_log.LogNavigation
import kotlinx.coroutines.CoroutineScope

/**
 * navigation과 url을 받아, DeepLink 파싱 및 스키마에 따라 필요한 화면으로 이동하는 함수
 */
@JvmOverloads
fun Activity.openUrlWithNavigation(
    navigation: LogNavigation,
    url: String,
    scope: CoroutineScope? = null,
    callback: ((Result<DeepLink>) -> Unit)? = null,
) {
    val deepLink = DeepLink(
        navigation = navigation,
        link = url,
    )
    DeepLinkRouter.handle(this, deepLink, scope, callback)
}

/**
 * activity가 없으면 아무것도 하지 않는다
 */
@JvmOverloads
@JvmName("openUrlWithNavigationOf")
fun openUrlWithNavigation(
    activity: Activity?,
    navigation: LogNavigation,
    url: String,
    viewModelScope: CoroutineScope? = null,
) {
    // Calls without a callback, so the caller is never told the routing result.
    activity?.openUrlWithNavigation(navigation, url, viewModelScope)
}
