package com.dordedor.zigzag.presentation.ui.common.web

import com.dordedor.zigzag.util.AnalyticsTracker

class UunAction(
    private val value: String?
) {
    operator fun invoke() {
        // value may be null; a null value changes nothing, as in UtnAction's handleUtn.
        value?.let(AnalyticsTracker::setUun)
    }
}
