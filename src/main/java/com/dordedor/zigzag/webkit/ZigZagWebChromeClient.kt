package com.dordedor.zigzag.webkit

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import java.lang.ref.WeakReference

/**
 * WebChromeClient of the app's browser screens: file inputs open the system chooser through
 * [fileChooserLauncher], and a page's camera/microphone request asks for the matching Android
 * permissions through [permissionLauncher]. Without a launcher the WebView's default applies
 * (no chooser, request denied). The screen passes the launchers' results to [onActivityResult]
 * and [onPermissionResult].
 */
open class ZigZagWebChromeClient @JvmOverloads constructor(
    activity: Activity,
    private val permissionLauncher: ActivityResultLauncher<Array<String>>? = null,
    private val fileChooserLauncher: ActivityResultLauncher<Intent>? = null,
) : WebChromeClient() {

    private val activityRef = WeakReference(activity)

    /** The page's file input waiting for the chooser's result; one at a time. */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null

    /** The page's permission request waiting for the permission result; one at a time. */
    private var pendingRequest: PermissionRequest? = null

    override fun onShowFileChooser(
        webView: WebView,
        filePathCallback: ValueCallback<Array<Uri>>,
        fileChooserParams: FileChooserParams
    ): Boolean {
        val launcher = fileChooserLauncher ?: return false
        // An earlier input still waiting is answered empty so its page is not left hanging.
        this.filePathCallback?.onReceiveValue(null)
        this.filePathCallback = filePathCallback
        return try {
            launcher.launch(fileChooserParams.createIntent())
            true
        } catch (e: Exception) {
            this.filePathCallback = null
            false
        }
    }

    /** The chooser's result: the picked files, or none when it was cancelled. */
    fun onActivityResult(result: ActivityResult) {
        filePathCallback?.onReceiveValue(FileChooserParams.parseResult(result.resultCode, result.data))
        filePathCallback = null
    }

    override fun onPermissionRequest(request: PermissionRequest) {
        val activity = activityRef.get()
        val permissions = request.resources.mapNotNull { RESOURCE_PERMISSIONS[it] }.distinct()
        if (activity == null || permissions.isEmpty()) {
            request.deny()
            return
        }
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) {
            request.grant(request.resources.filter { it in RESOURCE_PERMISSIONS }.toTypedArray())
            return
        }
        val launcher = permissionLauncher
        if (launcher == null) {
            request.deny()
            return
        }
        pendingRequest?.deny()
        pendingRequest = request
        launcher.launch(missing.toTypedArray())
    }

    override fun onPermissionRequestCanceled(request: PermissionRequest) {
        if (pendingRequest == request) pendingRequest = null
    }

    /**
     * The permission result: the page gets the resources whose Android permission is now held;
     * with none of them it is denied.
     */
    fun onPermissionResult(result: Map<String, Boolean>) {
        val request = pendingRequest ?: return
        pendingRequest = null
        val activity = activityRef.get()
        val granted = request.resources.filter { resource ->
            val permission = RESOURCE_PERMISSIONS[resource] ?: return@filter false
            result[permission] == true || (activity != null &&
                ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED)
        }
        if (granted.isEmpty()) request.deny() else request.grant(granted.toTypedArray())
    }

    companion object {
        private val RESOURCE_PERMISSIONS = mapOf(
            PermissionRequest.RESOURCE_VIDEO_CAPTURE to Manifest.permission.CAMERA,
            PermissionRequest.RESOURCE_AUDIO_CAPTURE to Manifest.permission.RECORD_AUDIO,
        )
    }
}
