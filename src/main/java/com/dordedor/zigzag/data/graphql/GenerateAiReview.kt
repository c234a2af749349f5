package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.GenerateAiReviewInput

/**
 * Generate Ai Review Mutation
 */
data class GenerateAiReview(
    val input: GenerateAiReviewInput,
) : GraphResGraphQueries(
    resId = R.string.mutation_generate_ai_review
)
