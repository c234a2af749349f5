/*
 * Writes the message to Logger at error level and ignores the activity.
 */
package com.dordedor.zigzag.presentation.ui.zpay_browser

import com.orhanobut.logger.Logger

/**
 * 무드 하이드 트래킹
 */
internal fun activityMoodHideUntilTask(
    @Suppress("UNUSED_PARAMETER") activity: ZpayBrowserActivity,
    message: String
) {
    Logger.e(message)
}
