/*
 * Sends a bridge message to the web views in the fragment's loading container by running a
 * generated script in each one whose page matches the message URL.
 */
package com.dordedor.zigzag.presentation.ui.tab_browser

import android.net.Uri
import android.text.TextUtils
import android.webkit.WebView
import androidx.core.view.children
import com.dordedor.zigzag.util.WebViewScript
import events.BridgeMessage

fun BrowserFragment.`ZpayMessageCoroutine`(msg: BridgeMessage) {
    // url 이 * 이면 모든 WebView 에, 아니면 scheme, host, port 가 같은 WebView 에만 스크립트 실행
    val isAllDomain = TextUtils.equals(msg.url, "*")
    // Parsed once before the loop; for "*" its parts are never compared, because isAllDomain
    // short-circuits the check.
    val urlUri = Uri.parse(msg.url)
    val script = WebViewScript.zpayMessageScript(msg.name, msg.url)
    // Only direct children are scanned, so web views nested deeper are not reached; views with a
    // null or empty url are skipped.
    binding.loadingContainer
        .children
        .filterIsInstance<WebView>()
        .forEach { webView ->
            if (webView.url != null && webView.url.isNotEmpty()) {
                val uri = Uri.parse(webView.url)
                if (isAllDomain
                    || (TextUtils.equals(urlUri.scheme, uri.scheme)
                        && TextUtils.equals(urlUri.host, uri.host)
                        && urlUri.port == uri.port)
                ) {
                    // The null callback discards the script's result.
                    webView.evaluateJavascript(script, null)
                }
            }
        }
}
