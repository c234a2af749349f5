/*
 * Runs a script in the WebView, reposting itself to the main thread when called from another
 * thread. Any result is discarded.
 */
package co.vellezo.offerwall.utils

import android.os.Looper
import android.webkit.WebView

fun WebView.sendJavascript(script: String) {
    if (Looper.myLooper() != Looper.getMainLooper()) {
        this.post { sendJavascript(script) }
    } else {
        this.evaluateJavascript(script, null)
    }
}
