/*
 * Wraps the UI component list for the recommended items shown with search results.
 */
package com.dordedor.zigzag.data.response.model

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.component.data.model.UxComponentResponse

@StabilityInferred(parameters = 0)
data class SearchResultRecommendItemList(
    val uiItemList: List<UxComponentResponse>
)
