/*
 * Groups an optional rating and satisfaction rate with titles, predicted reviews and a preview
 * limit.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.shared_model.ux.UxCommonText

data class UxReviewPredictSummary(
    val rating: Float?,
    val satisfactionRate: Int?,
    val previewMaxCount: Int,
    val titleList: List<UxCommonText>,
    val predictReviewList: List<UxReviewPredictReview>
)
