package app.obdeno.util

import java.util.Locale

/**
 * Formats a byte count for display: "512 B", "1.5 KB", "2.3 MB"; null gives "-".
 */
object ByteSizeFormatter {
    private const val KB = 1024.0
    private const val MB = KB * 1024

    fun format(bytes: Long?): String =
        when {
            bytes == null -> "-"
            bytes < KB -> "$bytes B"
            bytes < MB -> String.format(Locale.US, "%.1f KB", bytes / KB)
            else -> String.format(Locale.US, "%.1f MB", bytes / MB)
        }
}
