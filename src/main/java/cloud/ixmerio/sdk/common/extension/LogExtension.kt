/*
 * Logging helpers: the Context functions write error-level entries under a tag taken from string
 * resources, filling a null or empty message template with the field name, while the top-level
 * functions forward to the receiver-style extensions.
 */
package cloud.ixmerio.sdk.common.extension

import android.content.Context
import android.util.Log

import cloud.ixmerio.sdk.common.R

internal fun String?.infoIxmeRioLog() {
}

internal fun String?.debugIxmeRioLog() {
}

internal fun String?.errorIxmeRioLog() {
}

internal fun Context.nullIxmeRioLog(fieldName : String?){
    val tag = getString(R.string.ixmerio_common_log_tag)
    // A null field name logs nothing, though the tag is still resolved first.
    fieldName ?: return
    Log.e(tag, getString(R.string.ixmerio_common_null_log, fieldName))
}

internal fun Context.emptyIxmeRioLog(fieldName : String?){
    val tag = getString(R.string.ixmerio_common_log_tag)
    fieldName ?: return
    Log.e(tag, getString(R.string.ixmerio_common_empty_log, fieldName))
}

internal fun Exception?.errorIxmeRioLog() {
}

/**
 * Renamed on the JVM because the String? extension compiles to the same static signature.
 */
@JvmName("debugIxmeRioLogMessage")
internal fun debugIxmeRioLog(message: String?) {
    message.debugIxmeRioLog()
}

@JvmName("errorIxmeRioLogMessage")
internal fun errorIxmeRioLog(message: String?) {
    message.errorIxmeRioLog()
}

internal fun errorIxmeRioLog(e: Throwable?) {
    (e as? Exception).errorIxmeRioLog()
}
