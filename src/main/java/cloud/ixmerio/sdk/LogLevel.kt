package cloud.ixmerio.sdk

import android.util.Log

/**
 * The level of a player SDK log line ([cloud.ixmerio.sdk.utils.Logger]), with its android.util.Log
 * priority.
 */
enum class LogLevel(val priority: Int) {
    DEBUG(Log.DEBUG),
    ERROR(Log.ERROR),
}
