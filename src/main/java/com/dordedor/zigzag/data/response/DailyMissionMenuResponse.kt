/*
 * Wraps a single DailyMissionMenu value in a one-field holder.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.DailyMissionMenu

data class DailyMissionMenuResponse(
    val dailyMissionMenu: DailyMissionMenu
)
