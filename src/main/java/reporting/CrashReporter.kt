package reporting

import com.dordedor.zigzag.service.log.CrashLogger

/**
 * Reports a handled failure with a tag naming where it came from.
 */
object CrashReporter {
    @JvmStatic
    fun report(throwable: Throwable, tag: String) {
        CrashLogger.logError(tag, throwable)
    }
}
