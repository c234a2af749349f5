/*
 * Result of AI review generation: nullable contents or error message, plus a non-null remaining
 * count.
 */
package com.dordedor.zigzag.domain.model

data class GenerateAiReviewResult(
    val contents: String?,
    val errorMessage: String?,
    val remainingCount: Int
)
