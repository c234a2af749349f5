/*
 * Bundles a review search for one product: a required cursor and product id, plus optional filters
 * that default to null.
 */
package com.dordedor.zigzag.data.model

import com.dordedor.zigzag.domain.model.UxReviewListOrderType
import com.dordedor.zigzag.domain.model.UxReviewOptionDetail

data class UxReviewSearchListInput(
    val cursor: UxReviewCursorInput,
    val productId: String,
    val order: UxReviewListOrderType? = null,
    val optionDetailList: List<UxReviewOptionDetail>? = null,
    val bodyFilter: UxReviewBodyFilterInput?,
    val topicList: List<String>? = null,
    val typeList: List<String>? = null,
    val hasInUseImage: Boolean? = null,
    val groupProductIdList: List<String>? = null,
)
