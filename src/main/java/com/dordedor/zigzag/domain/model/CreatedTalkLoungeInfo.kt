/*
 * Immutable record of a created talk lounge, whose redirect URL may be null.
 */
package com.dordedor.zigzag.domain.model

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class CreatedTalkLoungeInfo(
    val talkId: String,
    val redirectUrl: String?
)
