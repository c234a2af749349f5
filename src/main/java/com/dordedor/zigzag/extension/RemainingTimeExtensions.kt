package com.dordedor.zigzag.extension

import com.dordedor.zigzag.R
import com.dordedor.zigzag.presentation.util.ResourceUtils
import java.util.concurrent.TimeUnit

/**
 * The time left from [now] until this end time, as the store home shows it. Once the end has
 * passed it is the ended text. With one day or more left, or when [dayLimit] allows no countdown
 * (the whole days left are at or over it), it is the whole days; otherwise the hours, minutes and
 * seconds left.
 */
fun Long.formatRemainingTime(now: Long, dayLimit: Int): String {
    val remaining = this - now
    val days = TimeUnit.MILLISECONDS.toDays(remaining)
    return ResourceUtils.getResourceProvider().run {
        when {
            remaining <= 0L -> getString(R.string.store_home_store_pick_end)
            days >= 1 || days >= dayLimit -> getString(R.string.store_home_remain, getString(R.string.store_home_day, days))
            else -> getString(R.string.store_home_remain, remaining.formatDuration())
        }
    }
}
