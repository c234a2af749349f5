/*
 * Holds a required page id plus an optional query, product ids, display category ids and origin
 * index.
 */
package com.dordedor.zigzag.data.model

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class SearchResultRecommendItemListInput(
    val pageId: String,
    val q: String?,
    val productIdList: List<String>?,
    val displayCategoryIdList: List<String>?,
    val originObjectIdx: Int?,
)
