/*
 * Pairs a required user UUID with optional airbridge id, channel and campaign strings.
 */
package com.dordedor.zigzag.data.model

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class SetUserAttributeInput(
    val userUuid: String,
    val airbridgeId: String?,
    val airbridgeChannel: String?,
    val airbridgeCampaign: String?
)
