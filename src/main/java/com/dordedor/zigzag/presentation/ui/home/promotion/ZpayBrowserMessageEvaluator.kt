/*
 * Turns a bridge message into a generated script and runs it in the fragment's web view, after
 * checking the message's target URL against the page currently loaded.
 */
package com.dordedor.zigzag.presentation.ui.home.promotion

import android.net.Uri
import android.text.TextUtils
import events.BridgeMessage
import com.dordedor.zigzag.util.WebViewScript

internal class ZpayBrowserMessageEvaluator(private val fragment: PromotionHybridFragment) {
    fun evaluate(message: BridgeMessage) {
        // A literal "*" target bypasses the origin comparison entirely.
        val isWildcard = TextUtils.equals(message.url, "*")
        val targetOrigin = Uri.parse(message.url)
        val script = WebViewScript.zpayMessageScript(
            message.name,
            message.url
        )

        val webView = fragment.binding.webView
        // Without a loaded URL there is no origin to compare, so the message is dropped.
        if (webView.url.isNullOrEmpty()) return
        // Ports are compared as parsed, so an omitted port (-1) does not match an explicit port
        // such as 443.
        val webUri = Uri.parse(webView.url)

        // Only deliver the script when the target origin is a wildcard or matches the loaded page's origin.
        if (isWildcard || (TextUtils.equals(targetOrigin.scheme, webUri.scheme) &&
                    TextUtils.equals(targetOrigin.host, webUri.host) &&
                    targetOrigin.port == webUri.port)) {
            // No result callback is supplied, so any value the script returns is discarded.
            webView.evaluateJavascript(script, null)
        }
    }
}
