package kd

/**
 * Timer state of a time-deal carousel: either a fixed text or a countdown to remainDate (epoch
 * millis), plus the notification button shown next to it.
 */
data class TimeDealTimerModel(
    val remainDate: Long? = null,
    val isExpired: Boolean = false,
    val fixedText: String? = null,
    val notiButtonText: String? = null,
    val notiButtonTextColor: Int? = null,
    val onNotiButtonClicked: (() -> Unit)? = null,
    val onTimerFinished: (() -> Unit)? = null,
)
