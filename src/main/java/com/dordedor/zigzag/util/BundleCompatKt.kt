/*
 * Reads a typed Serializable or Parcelable value, or a Parcelable list, from a Bundle. It uses the
 * class-checked getter on newer API levels and the older untyped getter below them, and returns
 * null when the key is absent or the value does not fit.
 */
package com.dordedor.zigzag.util

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable

inline fun <reified T : Serializable> Bundle.getSerializableCompat(
    key: String,
): T? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        // runCatching turns any exception from the typed getter into null rather than letting it
        // propagate.
        runCatching { getSerializable(key, T::class.java) }.getOrNull()
    } else {
        @Suppress("DEPRECATION")
        getSerializable(key) as? T
    }
}

inline fun <reified T : Parcelable> Bundle.getParcelableCompat(
    key: String,
): T? {
    // The Parcelable getters switch at a higher API level than the Serializable one.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
        runCatching { getParcelable(key, T::class.java) }.getOrNull()
    } else {
        @Suppress("DEPRECATION")
        getParcelable(key)
    }
}

inline fun <reified T : Parcelable> Bundle.getParcelableListCompat(
    key: String,
): List<T>? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
        runCatching { getParcelableArrayList(key, T::class.java) }.getOrNull()
    } else {
        @Suppress("DEPRECATION")
        getParcelableArrayList<T>(key)
    }
}
