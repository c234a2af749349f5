package tracking2

/**
 * Gets each ViewTrackable once it is seen (at least half visible) in a tracked list.
 */
interface StatsEvents {
    /**
     * Listeners name the callback differently (onViewTracked, trackView, onTracked,
     * onViewTrackable); each overrides one, and the others read through it.
     */
    fun onViewTracked(viewTrackable: ViewTrackable): Unit = trackView(viewTrackable)

    fun trackView(viewTrackable: ViewTrackable): Unit = onTracked(viewTrackable)

    fun onTracked(viewTrackable: ViewTrackable): Unit = onViewTrackable(viewTrackable)

    fun onViewTrackable(viewTrackable: ViewTrackable): Unit = onViewTracked(viewTrackable)
}
