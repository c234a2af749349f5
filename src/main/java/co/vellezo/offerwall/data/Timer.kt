package co.vellezo.offerwall.data

/**
 * An ad's event timers: when its event starts (with the alert shown then) and when it ends.
 */
data class Timer(
    val start: EventStartTimer? = null,
    val end: EventEndTimer? = null
)
