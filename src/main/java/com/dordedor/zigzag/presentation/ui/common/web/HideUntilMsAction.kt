package com.dordedor.zigzag.presentation.ui.common.web

import com.dordedor.zigzag.util.KoinJavaUtils

class HideUntilMsAction(
    private val message: String
) {
    operator fun invoke() {
        // The web page's hide-until time (epoch ms as text) is stored as the browsers store it;
        // anything that is not a number clears it to 0.
        KoinJavaUtils.preferenceData.activityMoodBridgeHideUntilMs = message.toLongOrNull() ?: 0L
    }
}
