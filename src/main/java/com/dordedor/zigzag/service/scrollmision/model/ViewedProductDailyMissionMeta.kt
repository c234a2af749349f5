/*
 * Holds a daily mission's button text, landing URL and view target in seconds.
 */
package com.dordedor.zigzag.service.scrollmision.model

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class ViewedProductDailyMissionMeta(
    val buttonText: String,
    val landingUrl: String,
    private val targetViewSeconds: Int,
) {
    /**
     * Converts seconds to milliseconds, so a target of 30 gives 30000.
     */
    val targetMilliSecond: Int
        get() = targetViewSeconds.times(1000)
}
