package com.dordedor.zigzag.presentation.ui.product_detail

import com.dordedor.zigzag.util.Logger

/**
 * The value is passed to Logger as a raw string, unparsed and unchecked here.
 */
internal suspend fun moodBridgeHideUntilMsCoroutine(s: String) {
    Logger.setMoodBridgeHideUntilMs(s)
}
