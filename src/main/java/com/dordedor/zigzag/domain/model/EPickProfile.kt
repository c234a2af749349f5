/*
 * Immutable profile record; only profileImageUrl is nullable, while defaultProfileImageUrl is
 * always a non-null String.
 */
package com.dordedor.zigzag.domain.model

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class EPickProfile(
    val id: String,
    val status: EPickProfileStatus,
    val nickname: String,
    val profileImageUrl: String?,
    val defaultProfileImageUrl: String,
    val settingDeeplinkUrl: String,
)
