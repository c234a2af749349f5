/*
 * Turns an Intent's flag bits into readable names and reads typed extras through whichever Intent
 * overload the running API level offers. The flag text is built by testing a fixed list of known
 * constants one at a time. Each of the three readers branches on Build.VERSION.SDK_INT, using the
 * Class-taking overload on newer releases and the older untyped call otherwise.
 */
package com.dordedor.zigzag.util

import android.content.Intent
import android.os.Build
import android.os.Parcelable
import java.io.Serializable

/**
 * Each listed flag is tested with a bitwise AND, and its name is appended with a trailing space in
 * the order of the checks below. Bits that match none of the listed constants are silently
 * dropped. Example: FLAG_ACTIVITY_CLEAR_TOP or FLAG_ACTIVITY_NEW_TASK yields
 * "FLAG_ACTIVITY_NEW_TASK FLAG_ACTIVITY_CLEAR_TOP " because NEW_TASK is checked first.
 */
fun Int.flagsToString(): String {
    val builder = StringBuilder()
    val flags = this
    if ((flags and Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0) {
        builder.append("FLAG_GRANT_READ_URI_PERMISSION ")
    }
    if ((flags and Intent.FLAG_GRANT_WRITE_URI_PERMISSION) != 0) {
        builder.append("FLAG_GRANT_WRITE_URI_PERMISSION ")
    }
    if ((flags and Intent.FLAG_FROM_BACKGROUND) != 0) {
        builder.append("FLAG_FROM_BACKGROUND ")
    }
    if ((flags and Intent.FLAG_DEBUG_LOG_RESOLUTION) != 0) {
        builder.append("FLAG_DEBUG_LOG_RESOLUTION ")
    }
    if ((flags and Intent.FLAG_EXCLUDE_STOPPED_PACKAGES) != 0) {
        builder.append("FLAG_EXCLUDE_STOPPED_PACKAGES ")
    }
    if ((flags and Intent.FLAG_INCLUDE_STOPPED_PACKAGES) != 0) {
        builder.append("FLAG_INCLUDE_STOPPED_PACKAGES ")
    }
    if ((flags and Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION) != 0) {
        builder.append("FLAG_GRANT_PERSISTABLE_URI_PERMISSION ")
    }
    if ((flags and Intent.FLAG_GRANT_PREFIX_URI_PERMISSION) != 0) {
        builder.append("FLAG_GRANT_PREFIX_URI_PERMISSION ")
    }
    if ((flags and Intent.FLAG_ACTIVITY_NO_HISTORY) != 0) {
        builder.append("FLAG_ACTIVITY_NO_HISTORY ")
    }
    if ((flags and Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0) {
        builder.append("FLAG_ACTIVITY_SINGLE_TOP ")
    }
    if ((flags and Intent.FLAG_ACTIVITY_NEW_TASK) != 0) {
        builder.append("FLAG_ACTIVITY_NEW_TASK ")
    }
    if ((flags and Intent.FLAG_ACTIVITY_MULTIPLE_TASK) != 0) {
        builder.append("FLAG_ACTIVITY_MULTIPLE_TASK ")
    }
    if ((flags and Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0) {
        builder.append("FLAG_ACTIVITY_CLEAR_TOP ")
    }
    if ((flags and Intent.FLAG_ACTIVITY_FORWARD_RESULT) != 0) {
        builder.append("FLAG_ACTIVITY_FORWARD_RESULT ")
    }
    if ((flags and Intent.FLAG_ACTIVITY_PREVIOUS_IS_TOP) != 0) {
        builder.append("FLAG_ACTIVITY_PREVIOUS_IS_TOP ")
    }
    if ((flags and Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS) != 0) {
        builder.append("FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS ")
    }
    if ((flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
        builder.append("FLAG_ACTIVITY_BROUGHT_TO_FRONT ")
    }
    if ((flags and Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED) != 0) {
        builder.append("FLAG_ACTIVITY_RESET_TASK_IF_NEEDED ")
    }
    if ((flags and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) != 0) {
        builder.append("FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY ")
    }
    if ((flags and Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET) != 0) {
        builder.append("FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET ")
    }
    if ((flags and Intent.FLAG_ACTIVITY_NEW_DOCUMENT) != 0) {
        builder.append("FLAG_ACTIVITY_NEW_DOCUMENT ")
    }
    if ((flags and Intent.FLAG_ACTIVITY_NO_USER_ACTION) != 0) {
        builder.append("FLAG_ACTIVITY_NO_USER_ACTION ")
    }
    if ((flags and Intent.FLAG_ACTIVITY_REORDER_TO_FRONT) != 0) {
        builder.append("FLAG_ACTIVITY_REORDER_TO_FRONT ")
    }
    if ((flags and Intent.FLAG_ACTIVITY_NO_ANIMATION) != 0) {
        builder.append("FLAG_ACTIVITY_NO_ANIMATION ")
    }
    if ((flags and Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
        builder.append("FLAG_ACTIVITY_CLEAR_TASK ")
    }
    if ((flags and Intent.FLAG_ACTIVITY_TASK_ON_HOME) != 0) {
        builder.append("FLAG_ACTIVITY_TASK_ON_HOME ")
    }
    if ((flags and Intent.FLAG_ACTIVITY_RETAIN_IN_RECENTS) != 0) {
        builder.append("FLAG_ACTIVITY_RETAIN_IN_RECENTS ")
    }
    if ((flags and Intent.FLAG_ACTIVITY_LAUNCH_ADJACENT) != 0) {
        builder.append("FLAG_ACTIVITY_LAUNCH_ADJACENT ")
    }

    // Reached for 0 and for any value whose set bits all fall outside the list, so callers never
    // get an empty string.
    if (builder.isEmpty()) return "EMPTY"

    return builder.toString()
}

/**
 * Applies the same naming to the flags field of this Intent.
 */
fun Intent.intentFlagsToString(): String = flags.flagsToString()

/**
 * [Intent.getParcelableExtra]를 Android 14(API 34) 이상에서는 권장된
 * 타입 안전 오버로드로, 이전 버전에서는 타입 안전하지 않은 버전으로 호출한다.
 */
@Suppress("DEPRECATION")
internal inline fun <reified T : Parcelable> Intent.getParcelableExtraCompat(key: String): T? {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
        // runCatching turns any exception from the typed lookup into null, so the caller sees a
        // failure the same way as a missing key.
        return runCatching { getParcelableExtra(key, T::class.java) }.getOrNull()
    }
    // Below API 34 the generic overload is called with T inferred from the return type, and no as?
    // cast is applied to the result.
    return getParcelableExtra(key)
}

/**
 * [Intent.getParcelableArrayListExtra]를 Android 14(API 34) 이상에서는
 * 권장된 타입 안전 오버로드로, 이전 버전에서는 타입 안전하지 않은 버전으로 호출한다.
 */
@Suppress("DEPRECATION")
internal inline fun <reified T : Parcelable> Intent.getParcelableArrayListExtraCompat(key: String): List<T>? {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
        // Uses the same failure handling as the single-item reader: any exception becomes null
        // instead of propagating.
        return runCatching { getParcelableArrayListExtra(key, T::class.java) }.getOrNull()
    }
    return getParcelableArrayListExtra(key)
}

/**
 * [Intent.getSerializableExtra] 를 Android 13(API 33) 이상에서는
 * 타입 안전 오버로드로, 이전 버전에서는 타입 안전하지 않은 버전으로 호출한다.
 */
@Suppress("DEPRECATION")
internal inline fun <reified T : Serializable> Intent.getSerializableExtraCompat(key: String): T? {
    // This reader switches at API 33, one level earlier than the two Parcelable readers above.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        return runCatching { getSerializableExtra(key, T::class.java) }.getOrNull()
    }

    // Because T is reified, as? performs a real type check, so a stored value of another type
    // yields null instead of a ClassCastException.
    return getSerializableExtra(key) as? T
}
