package com.dordedor.zigzag.util

import com.dordedor.zigzag.data.preference.ZigZagPreference
import com.dordedor.zigzag.service.MetadataService
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

object ActivityMoodBridgeHelper : KoinComponent {

    /**
     * True when the loaded metadata carries a mood bridge link, server time is inside its window
     * (an end of 0 means open-ended) and the web page has not asked to hide it until later.
     */
    fun shouldOpen(): Boolean {
        val bridge = get<MetadataService>().metadata.activityMoodBridge ?: return false
        if (bridge.deeplink.isNullOrEmpty()) return false
        val now = MetadataService.getCurrentServerTimeMillis()
        if (now < bridge.start || (bridge.end > 0L && now > bridge.end)) return false
        return System.currentTimeMillis() >= get<ZigZagPreference>().activityMoodBridgeHideUntilMs
    }
}
