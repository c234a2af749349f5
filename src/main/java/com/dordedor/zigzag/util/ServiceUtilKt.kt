/*
 * Reports whether a running service of the given class is listed, matching by fully qualified
 * class name; any failure gives false.
 */
package com.dordedor.zigzag.util

import android.app.ActivityManager
import android.content.Context
import androidx.core.content.ContextCompat

fun isServiceRunning(context: Context, serviceClass: Class<*>): Boolean {
    return runCatching {
        val manager = ContextCompat.getSystemService(context, ActivityManager::class.java) as ActivityManager
        manager.getRunningServices(Integer.MAX_VALUE)
            .any { serviceClass.name == it.service.className }
    }.getOrDefault(false)
}
