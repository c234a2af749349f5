/*
 * Pairs the prediction summary query resource with a productId and declares
 * UxReviewPredictSummaryFragment as its single dependency.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

data class GetUxReviewPredictionSummaryQuery(
    val productId: String,
) : GraphResGraphQueries(R.string.query_ux_review_prediction_summary) {
    override val dependencies: Set<UxReviewPredictSummaryFragment> get() = setOf(UxReviewPredictSummaryFragment.INSTANCE)
}
