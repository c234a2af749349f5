/*
 * Outer response envelope whose result field carries the recommended item list.
 */
package com.dordedor.zigzag.data.response.model

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class SearchResultRecommendItemListResponse(
    val result: SearchResultRecommendItemList,
)
