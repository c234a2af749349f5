/*
 * Unpacks a color stored as a long into an ARGB int, and formats a millisecond count as a
 * zero-padded clock string.
 */
package com.dordedor.zigzag.extension

import android.graphics.Color
import java.util.concurrent.TimeUnit

fun argbFromLong(colorLong: Long): Int {
    val alpha = (colorLong shr 24 and 0xFF).toInt()
    val red = (colorLong shr 16 and 0xFF).toInt()
    val green = (colorLong shr 8 and 0xFF).toInt()
    val blue = (colorLong and 0xFF).toInt()
    return Color.argb(alpha, red, green, blue)
}

fun Long.formatDuration(): String {
    // Hours wrap at 24, so 90,000,000 ms (25 hours) prints as 01:00:00.
    val hours = TimeUnit.MILLISECONDS.toHours(this) % 24
    val minutes = TimeUnit.MILLISECONDS.toMinutes(this) % 60
    val seconds = TimeUnit.MILLISECONDS.toSeconds(this) % 60
    return String.format("%02d:%02d:%02d", hours, minutes, seconds)
}
