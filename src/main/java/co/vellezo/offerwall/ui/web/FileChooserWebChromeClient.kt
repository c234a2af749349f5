/*
 * Handles new-window requests, JavaScript alerts and file uploads for a WebView. New windows get a
 * short-lived child view whose first URL is handed back to the parent or to UriRouter. Alerts are
 * shown through the supplied showDialog with a non-cancelable dialog whose button confirms the
 * JsResult. For uploads, onShowFileChooser stores the page's callback in fileCallback and launches
 * a get-content intent. The registered result handler then answers that callback and clears it.
 */
package co.vellezo.offerwall.ui.web

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Message
import android.webkit.JsResult
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import co.vellezo.offerwall.UriRouter

/**
 * WebChromeClient for WebView
 * provide custom demand handle like Alert, new window, file upload
 */
internal class FileChooserWebChromeClient(
    activity: ComponentActivity,
    private val showDialog: (msg: String, listener: DialogInterface.OnClickListener, cancelable: Boolean) -> Unit,
) : WebChromeClient() {

    /**
     * Holds the page's callback between launching the chooser and receiving its result; it is null
     * when no upload request is pending.
     */
    private var fileCallback: ValueCallback<Array<Uri>>? = null

    /**
     * AndroidX requires registration before the activity reaches STARTED, so this client must be
     * constructed early in the activity's lifecycle.
     */
    private val fileChooserLauncher: ActivityResultLauncher<Intent> = activity.registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result -> onFileChooserResult(result) }

    override fun onCreateWindow(view: WebView, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message): Boolean {
        // Hand a fresh WebView to the transport for the new window; its first URL is opened in
        // the parent view (a non-web URL in the app that handles it) and the child is then
        // destroyed
        val childView = WebView(view.context)
        childView.webViewClient = object : WebViewClient() {
            @Suppress("OVERRIDE_DEPRECATION")
            override fun shouldOverrideUrlLoading(child: WebView, url: String): Boolean {
                if (url.matches(Regex("^(https?)://.*"))) {
                    view.loadUrl(url)
                } else {
                    UriRouter.startIntent(view.context, UriRouter.buildViewIntent(Uri.parse(url)))
                }
                // The destroy call is posted instead of made directly, so the child is not torn
                // down while it is still inside its own callback.
                child.post { child.destroy() }
                return true
            }
        }
        // WebView expects the new window's view in this transport, and sending the message
        // completes the hand-off.
        val transport = resultMsg.obj as WebView.WebViewTransport
        transport.webView = childView
        resultMsg.sendToTarget()
        return true
    }

    override fun onJsAlert(view: WebView, url: String, message: String, result: JsResult): Boolean {
        // The dialog is not cancelable, so its button is the only way to close it, and that button
        // is what calls confirm. The page's alert call keeps waiting until then.
        showDialog(message, DialogInterface.OnClickListener { dialog, which -> onJsAlertConfirm(result, dialog, which) }, false)
        return true
    }

    private fun onJsAlertConfirm(result: JsResult, dialog: DialogInterface, which: Int) {
        result.confirm()
        dialog.dismiss()
    }


    override fun onShowFileChooser(
        webView: WebView,
        filePathCallback: ValueCallback<Array<Uri>>,
        fileChooserParams: FileChooserParams,
    ): Boolean {
        // An earlier callback that is still pending is answered with null first, so every callback
        // receives exactly one value.
        fileCallback?.let { callback -> callback.onReceiveValue(null) }
        fileCallback = filePathCallback
        val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = "*/*"
        }
        // Empty accept types are dropped. For example, accept="" yields [""], which becomes empty
        // and falls back to images and videos.
        val mimeTypes = fileChooserParams.acceptTypes.filter { it.isNotEmpty() }.toTypedArray()
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes.ifEmpty { arrayOf("image/*", "video/*") })
        fileChooserLauncher.launch(intent)
        return true
    }

    private fun onFileChooserResult(result: ActivityResult) {
        deliverFileResult(result.resultCode, result.data)
    }

    private fun deliverFileResult(resultCode: Int, intent: Intent?) {
        val data = intent?.dataString
        // Only the intent's data URI is read, so the result holds at most one file. A cancelled
        // pick or missing data gives null, which signals that no file was chosen.
        val result = if (resultCode == Activity.RESULT_OK && data != null) arrayOf(Uri.parse(data)) else null
        fileCallback?.onReceiveValue(result)
        fileCallback = null
    }
}
