// Stand-in for the Airbridge SDK's public entry point co.ab180.airbridge.Airbridge (io.airbridge:
// sdk-android, not served by the registry; the tree holds only some of the SDK's internals). Airbridge
// is a marketing-attribution service: events, users, push tokens and web bridges are accepted and
// dropped, and no intent is taken for an Airbridge deep link.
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

        /** Returns whether the intent is an Airbridge deep link that will be resolved; here never. */
        @JvmStatic
        fun handleDeeplink(intent: Intent?, onSuccess: (Uri) -> Unit, onFailure: (Throwable) -> Unit): Boolean = false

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
