package timer

import android.os.SystemClock
import com.dordedor.zigzag.service.AppUsageTracker

/**
 * Measures each stretch of time the app spends in the foreground and hands it to [AppUsageTracker]
 * when the stretch ends.
 */
class ForegroundTimer(private val appUsageTracker: AppUsageTracker) {

    /** Start of the running stretch on the elapsed-realtime clock, or 0 while stopped. */
    private var startedAt = 0L

    /** Starts a stretch; one already running keeps its start. */
    fun restoreTimer() {
        if (startedAt == 0L) startedAt = SystemClock.elapsedRealtime()
    }

    /** Ends the running stretch and sends its length; does nothing while stopped. */
    fun stopTimer() {
        val start = startedAt.takeIf { it != 0L } ?: return
        startedAt = 0L
        appUsageTracker.sendToServer(SystemClock.elapsedRealtime() - start)
    }

    /** Drops the running stretch without sending it. */
    fun clear() {
        startedAt = 0L
    }
}
