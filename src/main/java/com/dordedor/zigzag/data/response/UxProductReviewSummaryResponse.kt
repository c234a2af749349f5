/*
 * Pairs one product item response with its review tag summary list, and is not itself a
 * UxComponentResponse.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.component.domain.model.UxItem
import com.dordedor.zigzag.domain.model.UxReviewTagSummaryList

data class UxProductReviewSummaryResponse(
    val item: UxItemGoodsResponse,
    val reviewSummary: UxReviewTagSummaryList,
)
