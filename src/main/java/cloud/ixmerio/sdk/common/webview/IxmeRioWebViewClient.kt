/*
 * A WebViewClient that retries failed main-frame loads. When an error arrives during a load, it
 * saves the last real URL and loads the blank page. When that blank page finishes, it waits two
 * seconds and loads the saved URL again, and the cycle repeats while loads keep failing. The
 * callbacks share previousUrl, loadingFinished and loadUrlJob: onPageStarted records the URL and
 * marks a load in progress, and onPageFinished either marks a real page done or schedules the
 * retry. Error codes only pick a log message.
 */
package cloud.ixmerio.sdk.common.webview

import android.graphics.Bitmap
import android.util.Log
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

open class IxmeRioWebViewClient : WebViewClient() {
    /**
     * The pending delayed reload. It is cancelled and replaced each time a blank page finishes, so
     * at most one is queued.
     */
    private var loadUrlJob: Job? = null
    /**
     * The last non-empty, non-blank URL seen, used as the retry target.
     */
    private var previousUrl: String? = null
    /**
     * False from onPageStarted until a real page finishes, and also after a blank page finishes.
     */
    private var loadingFinished = true

    /**
     * A null errorCode gives no message and no log, but the recovery steps below still run.
     */
    private fun handlingError(view: WebView?, errorCode: Int?) {
        val errorMessage = when (errorCode) {
            WebViewClient.ERROR_AUTHENTICATION -> "User authentication failed on server" // -4
            WebViewClient.ERROR_BAD_URL -> "Check entered URL.." // -12
            WebViewClient.ERROR_CONNECT -> {// -6
                "Failed to connect to the server"
            }
            WebViewClient.ERROR_FAILED_SSL_HANDSHAKE -> "Failed to perform SSL handshake" // -11
            WebViewClient.ERROR_HOST_LOOKUP -> {// -2
                "Server or proxy hostname lookup failed"
            }
            WebViewClient.ERROR_PROXY_AUTHENTICATION -> "User authentication failed on proxy" // -5
            WebViewClient.ERROR_REDIRECT_LOOP -> "Too many redirects" // -9
            WebViewClient.ERROR_UNKNOWN -> "Generic error" // -1
            WebViewClient.ERROR_TIMEOUT -> "The server is taking too much time to communicate. Try again later." // -8
            WebViewClient.ERROR_TOO_MANY_REQUESTS -> "Too many requests during this load" // -15
            else -> null
        }

        // Only errors that arrive before the current load has finished start recovery; later
        // errors are just logged.
        if(!loadingFinished) {
            view?.url?.let {
                // The blank page is never saved, so a retry reloads the real page that failed
                // instead of looping on about:blank.
                if (it.isNotEmpty() && it != blankUrl) {
                    previousUrl = it
                }
            }
            if(view != null && view.parent != null) {
                view.loadUrl(blankUrl)
            }
        }

        errorMessage?.let {
            Log.e("IxmeRioPlayerWebView", "WebView error message : $it")
        }
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        val owner = view?.context as? LifecycleOwner
        // No retry is scheduled once the host is destroyed, for example after the blank page that
        // IxmeRioBaseWebView loads on ON_DESTROY.
        if (owner?.lifecycle?.currentState == Lifecycle.State.DESTROYED) {
            return
        }
        if (url == null || url.isEmpty() || url == blankUrl) {
            loadingFinished= false
            loadUrlJob?.cancel()
            // When the context is not a LifecycleOwner, owner is null, so no job is launched and
            // no retry happens.
            loadUrlJob = owner?.lifecycleScope?.launch {
                // Example: loading X fails, the error handler loads blank, blank finishes, and
                // after 2000 ms X is loaded again.
                delay(2000L)
                // Checked again because the view may have been detached during the delay.
                if(view != null && view.parent != null) {
                    view.loadUrl(previousUrl?:blankUrl)
                }
            }
        } else {
            loadingFinished = true
        }
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        loadingFinished = false
        url?.let {
            if (it.isNotEmpty() && it != blankUrl) {
                previousUrl = it
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
        super.onReceivedError(view, errorCode, description, failingUrl)
        handlingError(view, errorCode)
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        // Subresource failures are ignored, so a broken image does not blank the page.
        if (request?.isForMainFrame == true) {
            handlingError(view, error?.errorCode)
        }
    }
}
