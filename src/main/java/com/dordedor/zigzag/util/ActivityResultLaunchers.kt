/*
 * Wraps registerForActivityResult for three AndroidX contracts: starting an activity for a result,
 * requesting one permission, and requesting several. The object repeats them as static methods so
 * Java callers can pass the activity explicitly. Every launcher must be created before its
 * activity reaches STARTED, typically during construction or onCreate, or AndroidX throws
 * IllegalStateException.
 */
package com.dordedor.zigzag.util

import android.content.Intent

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts

fun ComponentActivity.createActivityResultLauncher(
    callback: (ActivityResult) -> Unit,
): ActivityResultLauncher<Intent> {
    // callback::invoke adapts the Kotlin function type to the ActivityResultCallback interface the
    // API expects.
    return registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        callback::invoke
    )
}

fun ComponentActivity.createPermissionLauncher(
    callback: (Boolean) -> Unit,
): ActivityResultLauncher<String> {
    // The callback receives true only when the single requested permission was granted.
    return registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
        callback::invoke,
    )
}

fun ComponentActivity.createMultiplePermissionLauncher(
    callback: (Map<String, Boolean>) -> Unit,
): ActivityResultLauncher<Array<String>> {
    return registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
        callback::invoke,
    )
}

/**
 * The launchers above called with the activity as an argument.
 */
object ActivityResultLaunchers {

    @JvmStatic
    fun createActivityResultLauncher(
        activity: ComponentActivity,
        callback: (ActivityResult) -> Unit,
    ): ActivityResultLauncher<Intent> = activity.createActivityResultLauncher(callback)

    @JvmStatic
    fun createPermissionLauncher(
        activity: ComponentActivity,
        callback: (Boolean) -> Unit,
    ): ActivityResultLauncher<String> = activity.createPermissionLauncher(callback)

    @JvmStatic
    fun createMultiplePermissionLauncher(
        activity: ComponentActivity,
        callback: (Map<String, Boolean>) -> Unit,
    ): ActivityResultLauncher<Array<String>> = activity.createMultiplePermissionLauncher(callback)
}
