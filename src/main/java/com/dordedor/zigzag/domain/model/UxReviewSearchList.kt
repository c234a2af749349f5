/*
 * Holds one page of review search results: the items, a total count, a reported-reviews flag, and
 * the cursor fields hasNext and nullable endCursor.
 */
package com.dordedor.zigzag.domain.model

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.component.domain.model.UxItem

@StabilityInferred(parameters = 0)
data class UxReviewSearchList(
    val totalCount: Int,
    val hasNext: Boolean,
    val endCursor: String?,
    val hasReportedReviews: Boolean,
    val itemList: List<UxItem>,
)
