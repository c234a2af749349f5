/*
 * Delivers a bridge message to the web views under the product detail content container. It builds
 * one script from the message name and target url, then runs it in each web view whose loaded url
 * matches that target's origin.
 */
package com.dordedor.zigzag.presentation.ui.product_detail

import android.net.Uri
import android.text.TextUtils
import android.webkit.WebView
import androidx.core.view.descendants
import com.dordedor.zigzag.util.WebViewScript
import events.BridgeMessage

suspend fun ProductDetailActivity.evaluateZpayMessage(message: BridgeMessage) {
    // A target url of "*" sends the message to every web view that has a url.
    val shouldEvaluateAllWebViews = TextUtils.equals(message.url, "*")
    val messageUriComponent = Uri.parse(message.url)
    val script = WebViewScript.zpayMessageScript(message = message.name, targetOrigin = message.url)

    val webViews = binding.contentContainer.descendants.filterIsInstance<WebView>().toList()
    webViews.forEach { webView ->
        val webViewUrl = webView.url
        // Web views with no url loaded are skipped, even when the target is "*".
        if(webViewUrl.isNullOrEmpty()) {
            return@forEach
        }
        val webViewUriComponent = Uri.parse(webViewUrl)

        // Only web views with the same scheme, host and port get the message, unless the target is "*"
        if (
            shouldEvaluateAllWebViews || (
                    TextUtils.equals(messageUriComponent.scheme, webViewUriComponent.scheme) &&
                    TextUtils.equals(messageUriComponent.host, webViewUriComponent.host) &&
                    (messageUriComponent.port == webViewUriComponent.port)
            )
        ) {
            // No callback is passed, so the script's return value is discarded.
            webView.evaluateJavascript(script, null)
        }
    }
}
