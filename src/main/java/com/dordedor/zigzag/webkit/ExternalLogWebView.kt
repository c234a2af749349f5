/*
 * Runs a WebView that loads a page without images and then destroys itself. When a page finishes,
 * a coroutine on the main thread waits DELAY_MS and calls expire. A load error in the main frame
 * calls expire at once. expire tears the view down through WebViewHelper and notifies onExpire a
 * single time. Requests with a known type that is neither HTML nor JavaScript bypass the
 * superclass client, and navigation to URLs that UriUtils2 rejects is blocked.
 */
package com.dordedor.zigzag.webkit

import android.annotation.SuppressLint
import android.app.Activity
import android.webkit.MimeTypeMap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import com.dordedor.zigzag.util.CookieHelper
import com.dordedor.zigzag.util.UriUtils2
import com.dordedor.zigzag.util.WebViewHelper
import com.dordedor.zigzag.util.WebViewMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield

@SuppressLint("ViewConstructor")
class ExternalLogWebView(activity: Activity) : WebView(activity) {

    companion object {
        private const val DELAY_MS = 500L
    }

    private var job: Job? = null
    /**
     * The Main dispatcher keeps expire on the UI thread, and SupervisorJob stops one failed child
     * from cancelling the scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     * expire invokes this with the view and then clears it, so a listener hears at most one
     * expiry.
     */
    var onExpire: ((ExternalLogWebView) -> Unit)? = null

    init {
        configure(this)
        settings.loadsImagesAutomatically = false
        webViewClient = object : BrowserWebViewClient(activity) {
            private val interceptTypes = listOf(
                "html",
                "javascript",
            )
            private val fallbackMimeType = ""

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // onPageFinished can fire more than once, so the pending expiry is cancelled and
                // restarted. This leaves one timer, measured from the latest finish.
                job?.cancel()
                // Expire shortly after the page has finished loading
                job = scope.launch {
                    delay(DELAY_MS)
                    // yield checks for cancellation again after the delay, so a cancel that
                    // arrives in the meantime prevents expire.
                    yield()
                    expire()
                }
            }

            override fun shouldInterceptRequest(
                view: WebView?,
                request: WebResourceRequest?,
            ): WebResourceResponse? {
                val ext = MimeTypeMap.getFileExtensionFromUrl(request?.url?.toString())
                val mimeType = MimeTypeMap
                    .getSingleton()
                    .getMimeTypeFromExtension(ext) ?: fallbackMimeType
                // Only requests of unknown type or HTML/JavaScript content are handled normally
                if (mimeType != fallbackMimeType &&
                    interceptTypes.none { mimeType.contains(it) }
                ) {
                    // Returning null lets the WebView fetch the resource itself. For example, a
                    // .png URL maps to image/png, which contains neither key, while a .js URL has
                    // a type containing "javascript" and reaches the superclass.
                    return null
                }
                return super.shouldInterceptRequest(view, request)
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?,
            ): Boolean {
                // Returning true cancels the navigation, so only URLs that UriUtils2 accepts load
                // in this view.
                return !UriUtils2.isAllowedUrl(request?.url?.toString() ?: "")
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                e: WebResourceError?
            ) {
                super.onReceivedError(view, request, e)
                // Failures of subresources are ignored; only a failed main page ends the view.
                if (request?.isForMainFrame == true) {
                    expire()
                }
            }
        }
    }

    private fun configure(webView: WebView) {
        CookieHelper.enableThirdPartyCookies(webView)
        WebViewHelper.setupWebView(
            webView,
            WebViewMode.ZOOMABLE_AND_MULTI_WINDOWS,
        )
        webView.setImportantForAutofill(IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS)
    }

    fun expire() {
        WebViewHelper.destroyWebView(this)
        onExpire?.invoke(this)
        onExpire = null
        job?.cancel()
        job = null
    }
}
