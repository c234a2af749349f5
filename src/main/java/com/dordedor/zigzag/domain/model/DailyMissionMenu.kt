/*
 * Groups DailyMissionCard items under one title and landing URL; an empty itemList is allowed.
 */
package com.dordedor.zigzag.domain.model

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.shared_model.ux.UxCommonText

@StabilityInferred(parameters = 0)
data class DailyMissionMenu(
    val title: UxCommonText,
    val landingUrl: String,
    val itemList: List<DailyMissionCard>
)
