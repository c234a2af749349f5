/*
 * Sends a bridge message to the activity's web views by running the built script in each loaded
 * view whose origin matches the message URL, or in every loaded view when the URL is "*".
 */
package com.dordedor.zigzag.presentation.ui.pdp

import android.net.Uri
import android.text.TextUtils
import events.BridgeMessage
import com.dordedor.zigzag.util.WebViewScript

internal fun PDPActivity.dispatchJsMessage(message: BridgeMessage) {
    val receiver = message.url
    val receivingAll = receiver == "*"
    val receiverUri = Uri.parse(receiver)
    val eventScript = WebViewScript.zigzagMessageScript(message.name, message.url)
    binding.root.getWebViews().forEach { webView ->
        if (!webView.url.isNullOrEmpty()) {
            val webViewUri = webView.url?.let { Uri.parse(it) }
            // Paths are ignored, and ports must match exactly, so a target with port 8080 misses a
            // page that has no explicit port.
            if (receivingAll ||
                (receiverUri.scheme == webViewUri?.scheme &&
                    TextUtils.equals(receiverUri.host, webViewUri?.host) &&
                    receiverUri.port == webViewUri?.port)
            ) {
                webView.evaluateJavascript(eventScript, null)
            }
        }
    }
}
