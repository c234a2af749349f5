/*
 * Wraps the AndroidX Activity Result API so that a fragment can register a launcher and receive
 * the outcome in a plain Kotlin callback. Each extension function calls registerForActivityResult
 * with a fixed contract, and the object forwards to these functions with the fragment passed
 * explicitly. Registration must happen while the fragment is being created, in a field initializer
 * or in onCreate, because the API rejects registration after the fragment has started.
 */
package com.dordedor.zigzag.util

import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import kotlin.jvm.JvmName

/**
 * Fragment -> Activity 기동 후 결과를 받기 위한 유틸함수들
 */

@JvmName("createActivityResultLauncher")
fun Fragment.createActivityResultLauncher(callback: (result: ActivityResult) -> Unit): ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { callback(it) }

/**
 * The callback receives true only when the one requested permission was granted.
 */
@JvmName("createPermissionLauncher")
fun Fragment.createPermissionLauncher(callback: (Boolean) -> Unit): ActivityResultLauncher<String> = registerForActivityResult(ActivityResultContracts.RequestPermission()) { callback(it) }

/**
 * The map holds one entry per requested permission, keyed by permission name, with true for
 * granted.
 */
@JvmName("createMultiplePermissionLauncher")
fun Fragment.createMultiplePermissionLauncher(callback: (Map<String, Boolean>) -> Unit): ActivityResultLauncher<Array<String>> = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { callback(it) }

/**
 * The launchers above called with the fragment as an argument.
 */
object FragmentLaunchers {

    /**
     * JvmStatic lets Java call these as static methods without going through INSTANCE.
     */
    @JvmStatic
    fun createActivityResultLauncher(
        fragment: Fragment,
        callback: (ActivityResult) -> Unit,
    ): ActivityResultLauncher<Intent> = fragment.createActivityResultLauncher(callback)

    @JvmStatic
    fun createPermissionLauncher(
        fragment: Fragment,
        callback: (Boolean) -> Unit,
    ): ActivityResultLauncher<String> = fragment.createPermissionLauncher(callback)

    @JvmStatic
    fun createMultiplePermissionLauncher(
        fragment: Fragment,
        callback: (Map<String, Boolean>) -> Unit,
    ): ActivityResultLauncher<Array<String>> = fragment.createMultiplePermissionLauncher(callback)
}
