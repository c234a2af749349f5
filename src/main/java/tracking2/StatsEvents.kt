package tracking2

import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogObject

/**
 * Gets each ViewTrackable once it is seen (at least half visible) in a tracked list, and the
 * events that the list's views log.
 */
interface StatsEvents {
    /**
     * Listeners name the callback differently (onViewTracked, trackView, onTracked,
     * onViewTrackable, logViewTrackable, onImpression); each overrides one, and the others read
     * through it.
     */
    fun onViewTracked(viewTrackable: ViewTrackable): Unit = trackView(viewTrackable)

    fun trackView(viewTrackable: ViewTrackable): Unit = onTracked(viewTrackable)

    fun onTracked(viewTrackable: ViewTrackable): Unit = onViewTrackable(viewTrackable)

    fun onViewTrackable(viewTrackable: ViewTrackable): Unit = logViewTrackable(viewTrackable)

    fun logViewTrackable(viewTrackable: ViewTrackable): Unit = onImpression(viewTrackable)

    fun onImpression(viewTrackable: ViewTrackable): Unit = onViewTracked(viewTrackable)

    /**
     * An event that a view logs itself (a click, a swipe); listeners that log none drop it.
     */
    fun logEvent(logObject: LogObject?, extraMap: HashMap<LogExtraKey, Any>?) {}
}
