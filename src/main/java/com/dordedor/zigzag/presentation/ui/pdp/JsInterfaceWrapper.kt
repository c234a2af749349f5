/*
 * Registers the JavaScript bridge objects in jsInterfaceList on a WebView, using each map key as
 * the name the page sees. addJavascriptInterfaces registers every non-null entry, first giving the
 * listener to any entry that is a JsInterface, and then installs the stored chrome client.
 * addPaymentInterfaces registers only a subset, sets no callback and leaves the chrome client
 * alone.
 */
package com.dordedor.zigzag.presentation.ui.pdp

import android.annotation.SuppressLint
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.dordedor.zigzag.webkit.JsInterfaceImpl as JsInterface

data class JsInterfaceWrapper(val jsInterfaceList: Map<String, Any?>, val pdpWebChromeClient: WebChromeClient) {
    
    @SuppressLint("JavascriptInterface")
    fun addJavascriptInterfaces(webView: WebView, listener: JsInterface.JsInterfaceCallback?) {
        jsInterfaceList.forEach { entry ->
            when (val value = entry.value) {
                is JsInterface -> {
                    // The listener may be null, and it is still passed on, so a JsInterface entry
                    // can end up with no callback.
                    value.setCallback(listener)
                    webView.addJavascriptInterface(value, entry.key)
                }
                else -> {
                    value?.let {
                        webView.addJavascriptInterface(value, entry.key)
                    }
                }
            }
        }
        // This runs after the loop and replaces any chrome client the WebView already had.
        webView.webChromeClient = pdpWebChromeClient
    }

    @SuppressLint("JavascriptInterface")
    fun addPaymentInterfaces(webView: WebView) {
        // Only the zpay and pelribex-mkt entries are registered, null values are skipped, and no
        // callback is set.
        jsInterfaceList.forEach { entry ->
            when (entry.key) {
                in listOf("zpay", "pelribex-mkt") ->
                    entry.value?.let { webView.addJavascriptInterface(it, entry.key) }
                else -> Unit
            }
        }
    }
}
