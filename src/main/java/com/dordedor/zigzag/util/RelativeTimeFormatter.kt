/*
 * Turns the gap between two timestamps into text using an ordered list of thresholds. format wraps
 * the millisecond values as dates, and formatRelative walks the list, measuring the gap in each
 * threshold's unit through diffInUnit. MONTH and YEAR use calendar-aware fractional months. The
 * walk stops at the first threshold whose limit covers the rounded count, or that has no limit,
 * and that threshold's format string receives the count.
 */
package com.dordedor.zigzag.util

import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

class RelativeTimeFormatter(private val thresholds: List<Threshold>) {
    /**
     * A threshold matches when the rounded count in its component is at most limit. A null limit
     * always matches, and a null component gives a null count.
     */
    data class Threshold(
        private val localizedString: String,
        val limit: Double? = null,
        val component: Component? = null
    ) {
        fun getFormatString() = localizedString
    }

    enum class Component {
        YEAR,
        MONTH,
        DATE,
        HOUR,
        MINUTE,
        SECOND
    }

    private fun Date.diffInUnit(baseDate: Date, target: Component): Double {
        val seconds = TimeUnit.MILLISECONDS.toSeconds(this.time - baseDate.time).toDouble()
        return when (target) {
            Component.SECOND -> seconds
            Component.MINUTE -> seconds / TimeUnit.MINUTES.toSeconds(1)
            Component.HOUR -> seconds / TimeUnit.HOURS.toSeconds(1)
            Component.DATE -> seconds / TimeUnit.DAYS.toSeconds(1)
            Component.MONTH -> fractionalMonthsBetween(this, this, baseDate)
            Component.YEAR -> (fractionalMonthsBetween(this, this, baseDate) / 12)
        }
    }

    private fun formatRelative(date: Date, baseDate: Date): String? {
        var i = 0
        var count: Double? = null
        while (i < thresholds.size) {
            val threshold = thresholds[i]
            count = threshold.component?.let {
                // Absolute gap rounded half to even, so 90 seconds in MINUTE gives rint(1.5) = 2.
                Math.rint(kotlin.math.abs(baseDate.diffInUnit(date, it)))
            }

            if (threshold.limit != null && count != null && count!! <= threshold.limit) {
                break
            } else if (threshold.limit == null) break
            i += 1
        }
        // Null when every threshold has a limit and none of them covers its count.
        if (i >= thresholds.size) return null

        // For a count of at most one, fall back to the previous threshold.
        val threshold = if (count != null && count!! <= 1 && i > 0) thresholds[i - 1] else thresholds[i]

        return String.format(threshold.getFormatString(), count?.toInt())
    }

    /**
     * Counts calendar months from the receiver to date using only the year and month fields,
     * ignoring days, in the default time zone.
     */
    private fun Date.monthsBetween(date: Date): Int {
        val startMonth = Calendar.getInstance().apply { time = this@monthsBetween }
        val endMonth = Calendar.getInstance().apply { time = date }

        val dateDiff = endMonth.get(Calendar.YEAR) - startMonth.get(Calendar.YEAR)
        return (dateDiff * 12) + (endMonth.get(Calendar.MONTH) - startMonth.get(Calendar.MONTH))
    }

    private fun fractionalMonthsBetween(
        baseDate: Date,
        a: Date,
        b: Date
    ): Double {
        if (a < b) return -fractionalMonthsBetween(baseDate, b, a)
        else {
            val monthsBetween: Int = a.monthsBetween(b)
            val aPrime = Calendar.getInstance().apply { time = a }.apply { add(Calendar.MONTH, monthsBetween) }.time
            val isLate = b.time - aPrime.time < 0 // aPrime > b
            val offset = if (isLate) -1 else 1
            val bPrime = Calendar.getInstance().apply { time = a }.apply { add(Calendar.MONTH, monthsBetween + offset) }.time

            // For example, a = 15 Mar and b = 1 Jan give monthsBetween -2, aPrime 15 Jan, bPrime
            // 15 Dec and fraction -14/31, for a result of about 2.45.
            return -(monthsBetween + (b.time - aPrime.time).toDouble() / (if (isLate) aPrime.time - bPrime.time else bPrime.time - aPrime.time))
        }
    }

    fun format(date: Long, base: Long) = formatRelative(Date(date), Date(base))
}
