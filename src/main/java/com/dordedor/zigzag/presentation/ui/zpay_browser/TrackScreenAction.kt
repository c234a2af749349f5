/*
 * Records a screen view with the given name through the analytics tracker.
 */
package com.dordedor.zigzag.presentation.ui.zpay_browser

import com.dordedor.zigzag.util.AnalyticsTracker

class TrackScreenAction(private val screenName: String) {
    fun execute() {
        AnalyticsTracker.trackScreen(screenName)
    }
}
