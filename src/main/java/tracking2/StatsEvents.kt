package tracking2

/**
 * Gets each ViewTrackable once it is seen (at least half visible) in a tracked list.
 */
interface StatsEvents {
    fun onViewTracked(viewTrackable: ViewTrackable)
}
