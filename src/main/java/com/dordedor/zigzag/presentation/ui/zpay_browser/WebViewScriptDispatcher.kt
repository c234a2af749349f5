package com.dordedor.zigzag.presentation.ui.zpay_browser

import android.net.Uri
import android.text.TextUtils
import android.webkit.WebView
import com.dordedor.zigzag.util.WebViewScript
import events.BridgeMessage

/**
 * Evaluates the message script in progressContainer web views whose page origin matches
 * the message's target origin (scope.url), where "*" matches any loaded page.
 */
internal fun dispatchWebViewScript(scope: BridgeMessage, activity: ZpayBrowserActivity) {
    val isOriginUnspecified = TextUtils.equals(scope.url, "*")

    val origin = Uri.parse(scope.url)
    val script = WebViewScript.zpayMessageScript(scope.name, scope.url)

    for (i in activity.binding.progressContainer.childCount - 1 downTo 0) {
        val childView = activity.binding.progressContainer.getChildAt(i)

        if (childView !is WebView) {
            continue
        }
        // A web view with no URL never gets the script, even when the target origin is "*".
        if (childView.url.isNullOrEmpty()) {
            continue
        }

        // Unless the target origin is "*", only web views with the same scheme, host and port get the script.
        if (!isOriginUnspecified) {
            val destination = Uri.parse(childView.url)
            val isEqualScheme = TextUtils.equals(origin.scheme, destination.scheme)
            val isEqualHost = TextUtils.equals(origin.host, destination.host)
            val isEqualPort = origin.port == destination.port
            val isMatchingOrigin = isEqualScheme && isEqualHost && isEqualPort

            if (!isMatchingOrigin) {
                continue
            }
        }

        childView.evaluateJavascript(script, null)
    }
}
