package com.dordedor.zigzag.util

import android.content.Context
import android.content.pm.PackageManager

object AppMetaData {
    const val ACCESS_KEY_NAME = "cloud.ixmerio.sdk.accesskey"

    // Reads a string from the application's manifest meta-data; null on any failure.
    fun readMetaDataString(context: Context, key: String): String? {
        return runCatching {
            val pkgName = context.packageName
            val appInfo = context.packageManager.getApplicationInfo(pkgName, PackageManager.GET_META_DATA)
            val bundle = appInfo.metaData
            bundle.getString(key)
        }.getOrNull()
    }

}
