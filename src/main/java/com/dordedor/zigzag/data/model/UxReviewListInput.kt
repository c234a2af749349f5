/*
 * Bundles list query options for one product: only productId is required, and every other field
 * defaults to null.
 */
package com.dordedor.zigzag.data.model

import com.dordedor.zigzag.domain.model.UxReviewListOrderType
import com.dordedor.zigzag.domain.model.UxReviewOptionDetail

/**
 * Callers can set just the filters they use, or change one field with the generated copy.
 */
data class UxReviewListInput(
    val productId: String,
    val pagination: UxReviewPaginationInput? = null,
    val order: UxReviewListOrderType? = null,
    val optionDetailList: List<UxReviewOptionDetail>? = null,
    val customFilterQueryInput: UxReviewCustomFilterQueryInput? = null,
    val topicList: List<String>? = null,
    val hasAttachment: Boolean? = null
)
