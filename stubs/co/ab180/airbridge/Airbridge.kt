// Stand-in for the Airbridge SDK's public entry point co.ab180.airbridge.Airbridge (io.airbridge:
// sdk-android, not served by the registry; the tree holds only some of the SDK's internals). Airbridge
// is a marketing-attribution service: events, users, push tokens and web bridges are accepted and
// dropped. A deep link is read from the intent: an app link (http or https) carries the app's deep
// link in its deeplink_url parameter, which is handed on marked with the app link it came by
// (airbridge_referrer); an app-scheme link already so marked is handed on as it is.
package co.ab180.airbridge

import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import co.ab180.airbridge.internal.AirbridgeInterfaceHolder

class Airbridge private constructor() {
    companion object Interface {
        @get:JvmName("getAirbridgeInterface\$airbridge_release")
        val airbridgeInterface: AirbridgeInterfaceHolder = AirbridgeInterfaceHolder()

        @JvmStatic
        @JvmOverloads
        fun trackEvent(
            category: String,
            semanticAttributes: Map<String, Any?>? = null,
            customAttributes: Map<String, Any?>? = null,
        ) {
        }

        @JvmStatic
        fun setWebInterface(webView: WebView, webToken: String) {
        }

        @JvmStatic
        fun setJavascriptInterface(webView: WebView, webToken: String) {
        }

        /**
         * Whether the intent is an Airbridge deep link; if so its deep link goes to onSuccess, or
         * onFailure when the app link carries none.
         */
        @JvmStatic
        fun handleDeeplink(intent: Intent?, onSuccess: (Uri) -> Unit, onFailure: (Throwable) -> Unit): Boolean {
            val uri = intent?.data ?: return false
            if (uri.scheme == "http" || uri.scheme == "https") {
                val deeplink = uri.getQueryParameter("deeplink_url")
                if (deeplink.isNullOrEmpty()) {
                    onFailure(IllegalArgumentException("no deep link in $uri"))
                } else {
                    onSuccess(Uri.parse(deeplink).buildUpon().appendQueryParameter("airbridge_referrer", uri.toString()).build())
                }
                return true
            }
            if (!uri.isHierarchical || uri.getQueryParameter("airbridge_referrer") == null) return false
            onSuccess(uri)
            return true
        }

        @JvmStatic
        fun registerPushToken(token: String) {
        }

        @JvmStatic
        fun setUserID(id: String?) {
        }

        @JvmStatic
        fun clearUser() {
        }
    }
}
