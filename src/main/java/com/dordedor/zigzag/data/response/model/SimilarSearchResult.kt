/*
 * Holds a similar-search result as a list of UX component responses, left unconverted here.
 */
package com.dordedor.zigzag.data.response.model

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.component.data.model.UxComponentResponse

@StabilityInferred(parameters = 0)
data class SimilarSearchResult(val uiItemList: List<UxComponentResponse>)
