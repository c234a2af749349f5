/*
 * Formats dates and millisecond times with fixed patterns and turns elapsed time into "ago"
 * resource strings, reading the current time from MetadataService. The pattern constants serve as
 * the dateFormat argument of formatMillis and formatDate. Null inputs give an empty string or zero
 * instead of throwing.
 */
package com.dordedor.zigzag.util

import com.dordedor.zigzag.R
import com.dordedor.zigzag.presentation.util.ResourceUtils
import com.dordedor.zigzag.service.MetadataService
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

object DateFormatUtils {
    const val DATE_FORMAT_SHORT_TIME = "MM/dd hh:mm"
    const val DATE_FORMAT_SHORT_DATE = "yy.MM.dd"
    const val DATE_FORMAT_MONTH_DAY = "MM.dd"
    const val DATE_FORMAT_DASHED = "yy-MM-dd"
    const val DATE_FORMAT_SLASH_TIME = "yy/MM/dd HH:mm"
    const val DATE_FORMAT_DOT_TIME = "yy.MM.dd HH:mm"
    const val DATE_FORMAT_FULL_TIME = "yyyy.MM.dd HH:mm"
    const val DATE_FORMAT_ISO_TIME = "yyyy-MM-dd HH:mm"
    const val DATE_FORMAT_FILE_STAMP = "yyyyMMdd_HHmmss"

    @JvmStatic
    fun isSameDate(date1: Date?, date2: Date?): Boolean =
        date1 == date2 || (date1 != null && date2 != null && date1.compareTo(date2) == 0)

    @JvmStatic
    fun daysSinceNow(createdAtMillis: Long?): Long {
        return createdAtMillis?.let {
            // Creation time minus now, so a past time gives a negative count; toDays truncates
            // toward zero, so 36 hours ago gives -1 and 20 hours ago gives 0. A null input gives
            // 0.
            val diff = it - MetadataService.getCurrentTimeMillis()
            TimeUnit.MILLISECONDS.toDays(diff)
        } ?: kotlin.run { 0 }
    }

    @JvmStatic
    fun formatMillis(dateFormat: String, timeMillis: Long?) =
        timeMillis?.let { SimpleDateFormat(dateFormat, Locale.getDefault()).format(Date(it)) } ?: ""

    @JvmStatic
    fun formatDate(dateFormat: String, date: Date?) =
        date?.let { SimpleDateFormat(dateFormat, Locale.getDefault()).format(it) } ?: ""

    /**
     * Picks the largest fitting unit, treating a month as 30 days and a year as 365 days. For
     * example, 45 days ago gives 45 / 30 = 1 month and 400 days ago gives 1 year. A future time
     * gives a negative difference and lands in the seconds branch.
     */
    fun formatTimeAgo(timeMillis: Long, includeSeconds: Boolean = true): String {
        return ResourceUtils.getResourceProvider().run {
            val timeDiffMills = MetadataService.getCurrentTimeMillis() - timeMillis
            val timeDiffSec = TimeUnit.MILLISECONDS.toSeconds(timeDiffMills)
            val timeDiffMin = TimeUnit.MILLISECONDS.toMinutes(timeDiffMills)
            val timeDiffHour = TimeUnit.MILLISECONDS.toHours(timeDiffMills)
            val timeDiffDay = TimeUnit.MILLISECONDS.toDays(timeDiffMills)
            val timeDiffMon = timeDiffDay / 30
            val timeDiffYear = timeDiffDay / 365
            when {
                timeDiffSec < 60 -> {
                    if (includeSeconds) {
                        getString(R.string.time_ago_seconds, timeDiffSec)
                    } else {
                        getString(R.string.just_now)
                    }
                }
                timeDiffMin < 60 -> getString(R.string.time_ago_minutes, timeDiffMin)
                timeDiffHour < 24 -> getString(R.string.time_ago_hours, timeDiffHour)
                timeDiffDay < 30 -> getString(R.string.time_ago_days, timeDiffDay)
                timeDiffDay < 365 -> getString(R.string.time_ago_months, timeDiffMon)
                else -> getString(R.string.time_ago_years, timeDiffYear)
            }
        }
    }
}
