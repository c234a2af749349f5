/*
 * Helpers that read a typed Parcelable extra on any Android version and delete a file, or a Uri's
 * file, on a given dispatcher.
 */
package com.dordedor.zigzag.service.media.utils

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Parcelable
import com.orhanobut.logger.Logger
import java.io.File
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * From API 34 the typed lookup runs inside runCatching, so any failure there yields null instead
 * of throwing.
 */
inline fun <reified T : Parcelable> Intent.getParcelableExtraCompat(key: String): T? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
        @Suppress("NewApi")
        runCatching { getParcelableExtra(key, T::class.java) }.getOrNull()
    } else {
        @Suppress("DEPRECATION")
        getParcelableExtra(key)
    }

suspend fun Uri.safeDelete(scope: CoroutineDispatcher = Dispatchers.IO) {
    withContext(scope) {
        // A Uri with no path deletes nothing.
        File(path ?: return@withContext).safeDelete(scope)
    }
}

suspend fun File.safeDelete(scope: CoroutineDispatcher = Dispatchers.IO) {
    withContext(scope) {
        // Only a failed delete of an existing file is logged.
        if (exists() && delete() == false) {
            Logger.d("ReviewVideoOptimiser: Failed to delete $path")
        }
    }
}
