/*
 * Passes WebView page events to optional lambdas from its owner. Page start and finish pass the
 * URL on. A load error first logs a label for its code, then notifies. Both
 * shouldOverrideUrlLoading overloads run through the String one, so one callback decides
 * navigation on old and new platform versions alike. When a callback is absent, the WebViewClient
 * default is used.
 */
package co.vellezo.offerwall.ui.web

import android.graphics.Bitmap
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import co.vellezo.offerwall.utils.Logger

/**
 * Every callback defaults to null, so an instance given none acts like a plain WebViewClient
 * except for error logging.
 */
internal class OfferwallWebViewClient(
    private val onPageStartedCallback: ((String) -> Unit)? = null,
    private val shouldOverrideCallback: ((String) -> Boolean)? = null,
    private val onPageFinishedCallback: ((String) -> Unit)? = null,
    private val onErrorCallback: (() -> Unit)? = null
) : WebViewClient() {

    private fun logErrorCode(errorCode: Int) {
        // Any code without a branch is logged as "OK".
        val msg = when (errorCode) {
            android.webkit.WebViewClient.ERROR_AUTHENTICATION -> "!ERROR_AUTHENTICATION"
            android.webkit.WebViewClient.ERROR_BAD_URL -> "!ERROR_BAD_URL"
            android.webkit.WebViewClient.ERROR_CONNECT -> "!ERROR_CONNECT"
            WebViewClient.ERROR_FAILED_SSL_HANDSHAKE -> "!ERROR_FAILED_SSL_HANDSHAKE"
            android.webkit.WebViewClient.ERROR_FILE -> "!ERROR_FILE"
            android.webkit.WebViewClient.ERROR_FILE_NOT_FOUND -> "!ERROR_FILE_NOT_FOUND"
            android.webkit.WebViewClient.ERROR_HOST_LOOKUP -> "!ERROR_HOST_LOOKUP"
            -3 -> "!ERROR_UNSUPPORTED_AUTH_SCHEME"
            android.webkit.WebViewClient.ERROR_IO -> "!ERROR_IO"
            WebViewClient.ERROR_PROXY_AUTHENTICATION -> "!ERROR_PROXY_AUTHENTICATION"
            android.webkit.WebViewClient.ERROR_REDIRECT_LOOP -> "!ERROR_REDIRECT_LOOP"
            android.webkit.WebViewClient.ERROR_TIMEOUT -> "!ERROR_TIMEOUT"
            android.webkit.WebViewClient.ERROR_TOO_MANY_REQUESTS -> "!ERROR_TOO_MANY_REQUESTS"
            android.webkit.WebViewClient.ERROR_UNKNOWN -> "!ERROR_UNKNOWN"
            android.webkit.WebViewClient.ERROR_UNSUPPORTED_SCHEME -> "!ERROR_UNSUPPORTED_SCHEME"
            else -> "OK"
        }

        Logger.log(msg)
    }

    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        // The default runs before the callback, so the owner sees the event after it.
        onPageFinishedCallback?.invoke(url)
    }

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        onPageStartedCallback?.invoke(url)
    }

    @Deprecated("Deprecated in Java")
    override fun onReceivedError(
        view: WebView,
        errorCode: Int,
        description: String,
        failingUrl: String?
    ) {
        super.onReceivedError(view, errorCode, description, failingUrl)

        // Logs before notifying, so the log line comes before the owner's error handling.
        logErrorCode(errorCode)
        onErrorCallback?.invoke()
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val url = request.url.toString()
        // The || short-circuits: true from the String overload skips the default, while false
        // still lets the default request handling decide.
        return shouldOverrideUrlLoading(view, url) || super.shouldOverrideUrlLoading(view, request)
    }

    @Deprecated("Deprecated in Java")
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        // A null callback falls back to the default, but a callback that returns false is returned
        // as false and the default is not asked.
        return shouldOverrideCallback?.invoke(url) ?: super.shouldOverrideUrlLoading(view, url)
    }
}
