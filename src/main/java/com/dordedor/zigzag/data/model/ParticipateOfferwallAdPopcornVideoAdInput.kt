/*
 * Holds an optional display page type and a required, non-null advertising id.
 */
package com.dordedor.zigzag.data.model

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class ParticipateOfferwallAdPopcornVideoAdInput(
    val displayPageType: String?,

    /**
     * IDFA(Apple), GAID(Android)
     */
    val advertisingId: String,
)
