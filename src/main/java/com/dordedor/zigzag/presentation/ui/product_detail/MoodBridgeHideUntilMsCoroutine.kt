package com.dordedor.zigzag.presentation.ui.product_detail

import com.dordedor.zigzag.util.KoinJavaUtils

/**
 * The web page's hide-until time (epoch ms as text) is stored as SimpleBrowserActivity stores it;
 * anything that is not a number clears it to 0.
 */
internal suspend fun moodBridgeHideUntilMsCoroutine(hideUntilMs: String?) {
    KoinJavaUtils.preferenceData.activityMoodBridgeHideUntilMs = hideUntilMs?.toLongOrNull() ?: 0L
}
