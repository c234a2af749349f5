/*
 * Input for generating an AI review of one order item; the draft and keyword list default to null.
 */
package com.dordedor.zigzag.domain.model

data class GenerateAiReviewInput(
    val orderItemNumber: String,
    val draft: String? = null,
    val keywordList: List<ReviewKeywordInput>? = null
)
