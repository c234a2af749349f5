/*
 * Wraps a DailyMissionMenu domain model under the dailyMissionMenu property.
 */
package com.dordedor.zigzag.data.response.model

import com.dordedor.zigzag.domain.model.DailyMissionMenu

data class DailyMissionMenuResponse(
    val dailyMissionMenu: DailyMissionMenu
)
