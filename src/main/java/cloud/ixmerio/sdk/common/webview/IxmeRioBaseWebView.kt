/*
 * A WebView subclass that turns on JavaScript, DOM storage, popups and file access, installs
 * IxmeRioWebViewClient, and ties its own teardown to the host's lifecycle when the context is a
 * LifecycleOwner. On ON_DESTROY the observer unregisters itself, blanks the page if the view is
 * still attached, then calls destroy(). After that, isDestroyed turns loadUrl and
 * evaluateJavascript into no-ops.
 */
package cloud.ixmerio.sdk.common.webview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

/** The page loaded to clear a web view. */
internal const val blankUrl = "about:blank"

@SuppressLint("SetJavaScriptEnabled")
open class IxmeRioBaseWebView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) : WebView(context, attributeSet, defStyleAttr) {
    /**
     * Kept so the ON_DESTROY handler can remove itself; it is nulled afterwards so a repeated
     * ON_DESTROY does nothing.
     */
    private var lifecycleObserver: LifecycleObserver? = null

    /**
     * Set once in destroy() and never reset.
     */
    var isDestroyed = false
        private set

    init {
        // Appends to the platform's default user agent rather than replacing it.
        settings.userAgentString += " ixmerio/1.8.1"
        settings.javaScriptEnabled = true
        settings.defaultTextEncodingName = "UTF-8"
        settings.javaScriptCanOpenWindowsAutomatically = true
        settings.domStorageEnabled = true
        settings.allowFileAccess = true
        settings.mediaPlaybackRequiresUserGesture = false
        settings.setSupportMultipleWindows(true)
        settings.textZoom = 100

        webViewClient = IxmeRioWebViewClient()

        lifecycleObserver = LifecycleEventObserver { _, event ->
            when(event) {
                Lifecycle.Event.ON_DESTROY -> {
                    // The let body runs only while the observer is still set, so the teardown
                    // happens at most once.
                    lifecycleObserver?.let {
                        (context as? LifecycleOwner)?.lifecycle?.removeObserver(it)
                        lifecycleObserver = null
                        // The blank load must come before destroy(), because loadUrl is ignored
                        // once isDestroyed is true; it is skipped for a detached view.
                        if(parent != null) {
                            loadUrl(blankUrl)
                        }
                        destroy()
                    }
                }
                else -> {}
            }
        }
        (context as? LifecycleOwner)?.lifecycle?.addObserver(lifecycleObserver!!)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Reapplied on every attach, so whatever is behind the view shows through areas the page
        // leaves unpainted.
        setBackgroundColor(Color.TRANSPARENT)
    }

    override fun destroy() {
        try {
            // The flag is set before teardown starts, so repeated or re-entrant calls return at
            // once; any exception during teardown is swallowed.
            if(!isDestroyed) {
                isDestroyed = true
                stopLoading()
                removeAllViews()
                // Plain clients replace the custom ones, so late callbacks no longer reach
                // IxmeRioWebViewClient and schedule reloads.
                webViewClient = WebViewClient()
                webChromeClient = WebChromeClient()
                super.destroy()
            }
        } catch (_: Exception) {}
    }

    override fun evaluateJavascript(script: String, resultCallback: ValueCallback<String>?) {
        try {
            // After destruction the script is dropped and resultCallback is never invoked.
            if(!isDestroyed) {
                super.evaluateJavascript(script, resultCallback)
            }
        } catch (_: Exception) {}
    }

    override fun loadUrl(url: String) {
        // This also drops the delayed reloads that IxmeRioWebViewClient schedules, once this view
        // is destroyed.
        if(isDestroyed) {
            return
        }
        super.loadUrl(url)
    }
}
