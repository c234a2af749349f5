/*
 * Converts the URL to a deep link through the repository and then navigates to the result.
 */
package com.dordedor.zigzag.service.live_commerce

import android.content.Context

/**
 * 라이브 커머스 이동하기.
 */
internal class Navigation(
    private val url: String,
    private val context: Context,
) {
    suspend fun run() {
        runCatching {
            LiveCommerceService.getRepository().convertToDeepLink(url, null)
        }.onSuccess { landingUrl ->
            LiveCommerceService.navigateTo(context, landingUrl)
        }.onFailure {
            // If the conversion throws, navigation still happens, using the unconverted URL.
            LiveCommerceService.navigateTo(context, url)
        }
    }
}
