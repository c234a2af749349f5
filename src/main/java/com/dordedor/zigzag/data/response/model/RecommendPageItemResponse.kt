/*
 * Holds an optional user group and an optional list of recommend page tabs.
 */
package com.dordedor.zigzag.data.response.model

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class RecommendPageItemResponse(
    val userGroup: String?,
    val pageList: List<RecommendPageTabResponse>?,
) {
}
