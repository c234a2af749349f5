/*
 * Holds a search-result recommendation as a list of UxItem entries, kept in the given order.
 */
package com.dordedor.zigzag.domain.model

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.component.domain.model.UxItem

@StabilityInferred(parameters = 0)
data class SearchResultRecommend(
    val uiItemList: List<UxItem>
)
