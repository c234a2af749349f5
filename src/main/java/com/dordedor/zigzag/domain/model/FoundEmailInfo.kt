/*
 * Groups found email strings, a membership benefits URL and their social connection records.
 */
package com.dordedor.zigzag.domain.model

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class FoundEmailInfo(
    val emailList: List<String>,
    val membershipBenefitsUrl: String,
    val socialConnectionList: List<SocialConnectionInfo>
)
