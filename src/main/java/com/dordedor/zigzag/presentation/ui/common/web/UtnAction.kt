/*
 * Forwards the possibly null value to AnalyticsTracker.handleUtn when invoked.
 */
package com.dordedor.zigzag.presentation.ui.common.web

import com.dordedor.zigzag.util.AnalyticsTracker

class UtnAction(
    private val value: String?
) {
    operator fun invoke() {
        AnalyticsTracker.handleUtn(value)
    }
}
