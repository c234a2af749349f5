/*
 * Hands the message to AnalyticsTracker.setUun without checking or trimming it.
 */
package com.dordedor.zigzag.presentation.ui.simple_browser

import com.dordedor.zigzag.util.AnalyticsTracker

internal fun uunAction(message: String) {
    AnalyticsTracker.setUun(message)
}
