package cloud.ixmerio.sdk.utils

import android.util.Log
import cloud.ixmerio.sdk.LogLevel
import cloud.ixmerio.sdk.ui.LogViewer

/**
 * The player SDK's log: each line goes to android.util.Log under the SDK's tag at its level's
 * priority; with a throwable its stack trace follows, with a [LogViewer] the line is also shown there.
 */
object Logger {
    private const val TAG = "IxmeRio"

    @JvmStatic
    fun log(level: LogLevel, message: String) {
        Log.println(level.priority, TAG, message)
    }

    @JvmStatic
    fun log(level: LogLevel, message: String, throwable: Throwable?) {
        Log.println(level.priority, TAG, if (throwable == null) message else message + "\n" + Log.getStackTraceString(throwable))
    }

    @JvmStatic
    fun log(level: LogLevel, message: String, logViewer: LogViewer?) {
        log(level, message)
        logViewer?.print(message)
    }
}
