/*
 * Bridges page JavaScript in a WebView to the hosting Activity: closing it, opening URIs, setting
 * the title, showing alert and confirm dialogs, reporting the SDK version and copying text. Title
 * and dialog work is posted to the UI thread. Debuggable builds get an AlertDialog built here;
 * other builds hand the dialog to the host's showAlert or showConfirm lambdas. Results return to
 * the page as script strings run through sendJavascript, either raw callback strings the page
 * supplied or a handle.callback call built by reportResult.
 */
package co.vellezo.offerwall.ui.web

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.webkit.JavascriptInterface
import android.webkit.WebView
import androidx.appcompat.app.AlertDialog
import co.vellezo.offerwall.VellezoInternal
import co.vellezo.offerwall.UriRouter
import co.vellezo.offerwall.utils.copyToClipboard
import co.vellezo.offerwall.utils.sendJavascript
import org.json.JSONObject

class SharedWebViewJsInterface(
    private val activity: Activity,
    private val webView: WebView,
    private val setTitle: (title: String) -> Unit,
    private val showAlert: (message: String, onClickListener: DialogInterface.OnClickListener?, toggleCallbackTrigger: Boolean, onCancelListener: DialogInterface.OnCancelListener?) -> Unit,
    private val showConfirm: (message: String, okLabel: String, okClickListener: DialogInterface.OnClickListener, cancelLabel: String, cancelClickListener: DialogInterface.OnClickListener, onCancelListener: DialogInterface.OnCancelListener?) -> Unit
) {
    companion object {
        const val SHARED_WEB_NAME: String = "SharedWeb"
        private const val EMPTY_JSON = "{}"
    }
    /**
     * Builds the script handle.callback(success, payload). For example, handle h1, success true
     * and payload "3.16.16" (quotes included) run h1.callback(true, "3.16.16").
     */
    private fun invokeCallback(handle: String, success: Boolean, payload: String) {
        webView.sendJavascript("$handle.callback($success, $payload)")
    }

    /**
     * A null result reports failure with an empty JSON object. A String is quoted with
     * JSONObject.quote so the page receives a string literal; any other value is inserted through
     * toString. If building or sending the success call throws, failure is reported instead.
     */
    private fun reportResult(handle: String, result: Any?) {
        if (result === null) {
            invokeCallback(handle, false, EMPTY_JSON)
        } else {
            runCatching {
                // A string result goes into the script as a quoted string literal.
                invokeCallback(handle, true, if (result is String) JSONObject.quote(result) else result.toString())
            }.onFailure {
                invokeCallback(handle, false, EMPTY_JSON)
            }
        }
    }

    // region SharedWeb JavascriptInterface
    @JavascriptInterface
    fun close(): Boolean {
        // Returns true once finish() returns without throwing.
        return runCatching {
            activity.finish()
        }.isSuccess
    }

    @JavascriptInterface
    fun getSdkVersion(): String? {
        return kotlin.runCatching {
            "3.16.16"
        }.getOrNull()
    }

    @JavascriptInterface
    fun open(url: String): Boolean {
        // Unlike openExternal, this lets UriRouter pick the intent for the URI. It returns false
        // if parsing, resolving or starting throws.
        return kotlin.runCatching {
            val uri = Uri.parse(url)
            val intent = UriRouter.resolveIntent(activity, uri)
            UriRouter.startIntent(activity, intent)
        }.isSuccess
    }

    @JavascriptInterface
    fun openExternal(url: String): Boolean {
        // Skips resolveIntent and always uses a plain view intent for the URI.
        return kotlin.runCatching {
            val uri = Uri.parse(url)
            val intent = UriRouter.buildViewIntent(uri)
            UriRouter.startIntent(activity, intent)
        }.isSuccess
    }

    @JavascriptInterface
    fun setTitle(title: String) {
        // JavascriptInterface methods are called off the main thread, so the host's title callback
        // is posted to the UI thread.
        activity.runOnUiThread {
            setTitle.invoke(title)
        }
    }

    @JavascriptInterface
    fun showAlert(message: String) {
        activity.runOnUiThread {
            // In debuggable builds a local dialog with a fixed positive label is shown and the
            // host lambda is not called.
            if (VellezoInternal.instance.isDebuggable()) {
                val dialog: AlertDialog = AlertDialog.Builder(activity).create()
                dialog.setMessage(message)
                val okButtonLabel = "확인"
                dialog.setButton(AlertDialog.BUTTON_POSITIVE, okButtonLabel, DialogInterface.OnClickListener { di, _ -> di.dismiss() })
                dialog.show()
                return@runOnUiThread
            }
            showAlert.invoke(message, null, true, null)
        }
    }

    @JavascriptInterface
    fun showAlert(message: String, callback: String) {
        // This only catches failures while posting the block. Exceptions thrown inside the posted
        // block are not caught here.
        kotlin.runCatching {
            activity.runOnUiThread {
                // The page's callback script runs both on the OK button and on cancel (back or
                // outside tap). dismiss() does not fire the cancel listener, so each closing path
                // runs the script once.
                val onClickListener = DialogInterface.OnClickListener { dialogInterface, _ ->
                    webView.sendJavascript(callback)
                    dialogInterface.dismiss()
                }
                val onCancelListener = DialogInterface.OnCancelListener {
                    webView.sendJavascript(callback)
                }
                if (VellezoInternal.instance.isDebuggable()) {
                    val dialog: AlertDialog = AlertDialog.Builder(activity).create()
                    dialog.setMessage(message)
                    val okButtonLabel = "확인"
                    dialog.setButton(AlertDialog.BUTTON_POSITIVE, okButtonLabel, onClickListener)
                    dialog.setOnCancelListener(onCancelListener)
                    dialog.show()
                    return@runOnUiThread
                }
                showAlert.invoke(message, onClickListener, true, onCancelListener)
            }
        }
    }

    @JavascriptInterface
    fun showConfirm(
        message: String,
        okLabel: String?,
        okCallback: String?,
        cancelLabel: String?,
        cancelCallback: String?
    ) {
        kotlin.runCatching {
            activity.runOnUiThread {
                // A null or empty label falls back to the default text for that button.
                val okButtonLabel: String = if (!okLabel.isNullOrEmpty()) okLabel else "확인"
                val cancelButtonLabel: String = if (!cancelLabel.isNullOrEmpty()) cancelLabel else "취소"
                val okClickListener: DialogInterface.OnClickListener = DialogInterface.OnClickListener { dialogInterface, _ ->
                    okCallback?.let {
                        webView.sendJavascript(it)
                    }
                    dialogInterface.dismiss()
                }
                // Cancelling the dialog runs the same cancelCallback as the negative button. When
                // a callback is null, that path only closes the dialog.
                val onCancelListener: DialogInterface.OnCancelListener = DialogInterface.OnCancelListener {
                    cancelCallback?.let {
                        webView.sendJavascript(it)
                    }
                }
                val cancelClickListener = DialogInterface.OnClickListener { dialogInterface, _ ->
                    cancelCallback?.let {
                        webView.sendJavascript(it)
                    }
                    dialogInterface.dismiss()
                }
                if (VellezoInternal.instance.isDebuggable()) {
                    val dialog: AlertDialog = AlertDialog.Builder(activity).create()
                    dialog.setMessage(message)
                    dialog.setButton(AlertDialog.BUTTON_POSITIVE, okButtonLabel, okClickListener)
                    dialog.setButton(AlertDialog.BUTTON_NEGATIVE, cancelButtonLabel, cancelClickListener)
                    dialog.setOnCancelListener(onCancelListener)
                    dialog.show()
                    return@runOnUiThread
                }
                showConfirm.invoke(message, okButtonLabel, okClickListener, cancelButtonLabel, cancelClickListener, onCancelListener)
            }
        }
    }
    // endregion

    // region AOS JavascriptInterface
    @JavascriptInterface
    fun getSdkVersion(handleId: String) {
        // Asynchronous form of getSdkVersion: the version reaches the page through the handle,
        // e.g. h.callback(true, "3.16.16").
        reportResult(handleId, getSdkVersion())
    }

    @JavascriptInterface
    fun openExternal(url: String, packageName: String?): Boolean {
        // A non-blank packageName restricts the view intent to that app. If starting it throws, a
        // plain ACTION_VIEW intent without a package is tried. The result is false only when both
        // attempts throw.
        try {
            val intent = UriRouter.buildViewIntent(Uri.parse(url))
            if (!packageName.isNullOrBlank()) {
                intent.setPackage(packageName)
            }
            // Starts the activity directly rather than through UriRouter.startIntent.
            activity.startActivity(intent)
        } catch (e: Exception) {
            try {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                activity.startActivity(intent)
            } catch (ignored: Exception) {
                return false
            }
        }
        return true
    }

    @JavascriptInterface
    fun copyToClipboard(text: String) {
        kotlin.runCatching {
            // Copies the text under the fixed label "label". Failures are swallowed, and the page
            // gets no result either way.
            activity.copyToClipboard("label", text)
        }
    }
    // endregion
}
