/*
 * Pairs a shop id with an agreed flag for that shop's alarm setting.
 */
package com.dordedor.zigzag.data.model

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class SetSavedShopAlarmInput(
    val shopId: String,
    val agreed: Boolean
)
