package com.dordedor.zigzag.presentation.ui.common.web

import com.dordedor.zigzag.util.AnalyticsTracker

class UunAction(
    private val value: String?
) {
    operator fun invoke() {
        // value may be null; handleUun receives it unchanged, null included.
        AnalyticsTracker.handleUun(value)
    }
}
