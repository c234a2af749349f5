/*
 * Carries related search words as a non-null list of strings.
 */
package com.dordedor.zigzag.data.response.model

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class RelatedSearchWordListResponse(val relatedSearchWordList: List<String>)
