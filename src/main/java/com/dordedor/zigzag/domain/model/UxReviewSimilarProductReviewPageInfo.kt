/*
 * Wraps a single PageInfo that holds reviews together with title and topic lists, plus an afterKey
 * value that may be null.
 */
package com.dordedor.zigzag.domain.model

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.shared_model.ux.UxCommonText

@StabilityInferred(parameters = 0)
data class UxReviewSimilarProductReviewPageInfo(
    val pageInfo: PageInfo,
) {
    @StabilityInferred(parameters = 0)
    data class PageInfo(
        val afterKey: String?,
        val titleList: List<UxCommonText>,
        val topicList: List<UxReviewTopic>,
        val itemList: List<UxReview>,
    )
}
