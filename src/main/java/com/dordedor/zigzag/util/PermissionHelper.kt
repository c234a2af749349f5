/*
 * Centralises runtime permission checks and requests for camera, storage, notifications and
 * contacts. The storage permission lists are fixed once, from the device's API level, when the
 * object is first loaded. Request helpers launch an ActivityResultLauncher. The result maps from
 * those launches are then read back through the matching helpers.
 */
package com.dordedor.zigzag.util

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import com.dordedor.zigzag.domain.model.GalleryPermission
import kotlin.jvm.JvmStatic

object PermissionHelper {

    /**
     * On API 33 and above this list is empty. API 29–32 needs only READ_EXTERNAL_STORAGE, and
     * older versions need WRITE_EXTERNAL_STORAGE.
     */
    private val legacyStoragePermissions: Array<String> =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            emptyArray()
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
        } else {
            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }

    /**
     * This list is empty from API 29, so write checks there need no grant.
     */
    private val writeStoragePermissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        emptyArray<String>()
    } else {
        arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    /**
     * On API 29 and above this array holds only CAMERA.
     */
    private val cameraAndWriteStoragePermissions = arrayOf(Manifest.permission.CAMERA) + writeStoragePermissions

    private val notificationPermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        Manifest.permission.POST_NOTIFICATIONS
    } else ""

    @JvmStatic
    fun isCameraGranted(permissionResult: Map<String, Boolean>): Boolean {
        // A missing entry counts as denied.
        return permissionResult[Manifest.permission.CAMERA] ?: false
    }

    @JvmStatic
    fun areWriteStoragePermissionsGranted(permissionResult: Map<String, Boolean>): Boolean {
        // all() over an empty array is true, so on API 29 and above this returns true for any map.
        return writeStoragePermissions.all { permissionResult[it] == true }
    }

    @JvmStatic
    fun hasCameraPermission(context: Context): Boolean {
        return hasPermission(context, Manifest.permission.CAMERA)
    }

    @JvmStatic
    fun hasAllPermissions(context: Context): Boolean {
        return cameraAndWriteStoragePermissions.all { hasPermission(context, it) }
    }

    @JvmStatic
    fun hasPermission(context: Context, permission: String): Boolean {
        val result = ContextCompat.checkSelfPermission(context, permission)
        return result == PackageManager.PERMISSION_GRANTED
    }

    @JvmStatic
    fun requestCamera(launcher: ActivityResultLauncher<String>) {
        launcher.launch(Manifest.permission.CAMERA)
    }

    @JvmStatic
    fun requestCameraAndStorage(launcher: ActivityResultLauncher<Array<String>>) {
        launcher.launch(cameraAndWriteStoragePermissions)
    }

    @JvmStatic
    fun requestLegacyStorage(launcher: ActivityResultLauncher<Array<String>>) {
        // On API 33 and above nothing is launched, so the launcher's result callback never fires.
        if (legacyStoragePermissions.isNotEmpty()) {
            launcher.launch(legacyStoragePermissions)
        }
    }

    @JvmStatic
    fun shouldShowCameraRationale(activity: Activity): Boolean {
        return activity.shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)
    }

    @JvmStatic
    fun shouldShowStorageRationale(activity: Activity): Boolean {
        // On API 33 and above the list is empty, so this is always false.
        return legacyStoragePermissions.any { activity.shouldShowRequestPermissionRationale(it) }
    }

    fun resolveGalleryPermission(permissionResult: Map<String, Boolean>): GalleryPermission {
        return when {
            // Only granted legacy storage entries give ALLOW_ALL. On API 33 and above the list is
            // empty, so the result is always DO_NOT_ALLOW.
            legacyStoragePermissions.any { permissionResult[it] == true } -> GalleryPermission.ALLOW_ALL
            else -> GalleryPermission.DO_NOT_ALLOW
        }
    }

    fun getNotificationPermission(): String {
        return notificationPermission
    }

    fun hasContactsPermission(context: Context): Boolean {
        return hasPermission(context, Manifest.permission.READ_CONTACTS)
    }
}
