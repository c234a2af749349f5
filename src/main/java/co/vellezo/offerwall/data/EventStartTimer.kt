/*
 * Keeps an event start time as text plus an optional alert message, converting the time to epoch
 * milliseconds on each read of timer.
 */
package co.vellezo.offerwall.data

import java.text.SimpleDateFormat

data class EventStartTimer(
    val timerTime: String,
    var alertMessage: String?
) {
    var timer: Long = 0
        get() {
            var toEpoch: Long = 0
            try {
                timerTime?.let {
                    // A numeric offset such as +0900 must follow the seconds for parsing to
                    // succeed.
                    val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
                    val parse = format.parse(it)
                    toEpoch = parse.time
                }
            } catch (e: Exception) {
            }
            return toEpoch
        }
}
