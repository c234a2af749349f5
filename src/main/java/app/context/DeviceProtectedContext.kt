/*
 * Returns a Context backed by device-protected storage, reusing the receiver when it already is
 * one.
 */
package app.context

import android.content.Context
import android.os.Build
import androidx.annotation.RequiresApi

@RequiresApi(Build.VERSION_CODES.N)
fun Context.toDeviceProtectedContext(): Context {
    return if (isDeviceProtectedStorage) {
        this
    } else {
        createDeviceProtectedStorageContext()!!
    }
}
