/*
 * Formats and parses timestamps in an ISO-like pattern with a numeric zone offset. Counts calendar
 * days between dates by turning each date into a day index.
 */
package co.vellezo.offerwall.utils

import android.annotation.SuppressLint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import kotlin.math.floor

object DateUtils {

    private const val DATE_FORMAT_PATTERN = "yyyy-MM-dd'T'HH:mm:ssZ"

    /**
     * Builds a new formatter on each call, because SimpleDateFormat holds mutable state and is not
     * thread-safe.
     */
    @SuppressLint("SimpleDateFormat")
    private fun createDateFormat(): SimpleDateFormat {
        return SimpleDateFormat(DATE_FORMAT_PATTERN)
    }

    fun formatDate(date: Date): String {
        return createDateFormat().format(date)
    }

    fun parseDate(dateString: String): Date {
        return createDateFormat().parse(dateString) ?: run { Date(0) }
    }

    fun daysFromToday(date: Date): Int {
        val somethingDay = date
        val today = Date()

        // Positive for future days and negative for past ones; a later time today gives 0.
        return toEpochDay(somethingDay) - toEpochDay(today)
    }

    fun daysBetween(from: Date, to: Date): Int {
        return toEpochDay(to) - toEpochDay(from)
    }

    // Day count since the epoch in the default time zone's raw offset, rounded down
    private fun toEpochDay(date: Date): Int {
        val offset = TimeZone.getDefault().rawOffset
        // For example, 23:00 and 01:00 the next day, both in local time, fall in adjacent days, so
        // daysBetween returns 1.
        return floor((date.time + offset) / 86_400_000.0).toInt()
    }
}
