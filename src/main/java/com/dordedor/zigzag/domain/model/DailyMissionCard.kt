/*
 * Immutable value for one mission card: its texts, icon, background color, landing URL and
 * completion state.
 */
package com.dordedor.zigzag.domain.model

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.shared_model.ux.UxCommonColor
import com.dordedor.zigzag.shared_model.ux.UxCommonImageUrl
import com.dordedor.zigzag.shared_model.ux.UxCommonText

/**
 * Every field is required and non-null; two cards with equal fields are equal and hash alike.
 */
@StabilityInferred(parameters = 0)
data class DailyMissionCard(
    val missionType: String,
    val mainTitle: UxCommonText,
    val subTitle: UxCommonText,
    val iconUrl: UxCommonImageUrl,
    val backgroundColor: UxCommonColor,
    val landingUrl: String,
    val isCompleted: Boolean
)
