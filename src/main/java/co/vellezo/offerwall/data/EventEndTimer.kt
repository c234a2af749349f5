/*
 * Keeps an event end time as text and converts it to epoch milliseconds each time timer is read.
 */
package co.vellezo.offerwall.data

import java.text.SimpleDateFormat

data class EventEndTimer(
    val timerTime: String
) {
    var timer: Long = 0
        get() {
            var toEpoch: Long = 0
            try {
                timerTime?.let {
                    // The Z pattern expects an offset such as +0900, so text ending in a literal Z
                    // does not parse.
                    val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
                    val parse = format.parse(it)
                    toEpoch = parse.time
                }
            } catch (e: Exception) {
            }
            return toEpoch
        }
}
