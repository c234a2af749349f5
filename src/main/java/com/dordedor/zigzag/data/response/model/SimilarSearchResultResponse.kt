/*
 * Outer wrapper that nests a SimilarSearchResult under the similarSearchResult field.
 */
package com.dordedor.zigzag.data.response.model

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class SimilarSearchResultResponse(val similarSearchResult: SimilarSearchResult)
