package com.dordedor.zigzag.data.response.model

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.component.data.model.UxItemGoodsResponse
import com.dordedor.zigzag.domain.model.UxReviewTagSummaryList

@StabilityInferred(parameters = 0)
data class UxProductReviewSummaryResponse(
    val item: UxItemGoodsResponse,
    val reviewSummary: UxReviewTagSummaryList
)
