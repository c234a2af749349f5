/*
 * Records a named analytics event through the shared tracker when executed.
 */
package com.dordedor.zigzag.presentation.ui.zpay_browser

import com.dordedor.zigzag.util.AnalyticsTracker

class TrackEventAction(private val eventName: String) {
    fun execute() {
        AnalyticsTracker.trackEvent(eventName)
    }
}
