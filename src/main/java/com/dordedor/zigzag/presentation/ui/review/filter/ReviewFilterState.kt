/*
 * Holds an immutable snapshot of the review filter's selections; typeList and groupProductIdList
 * are nullable, and groupProductIdList defaults to null.
 */
package com.dordedor.zigzag.presentation.ui.review.filter

import com.dordedor.zigzag.domain.model.UxReviewFilterInfo

data class ReviewFilterState(
    val filterInfo: UxReviewFilterInfo,
    val selectedTopicList: List<String>,
    val myCustomFilterReviewCount: Int,
    val inUseImageFilterChecked: Boolean,
    val typeList: List<String>?,
    val groupProductIdList: List<String>? = null
)
