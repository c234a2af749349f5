package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.GenerateAiReviewInput

/**
 * Generate Ai Review Mutation
 */
data class GenerateAiReview(
    val input: GenerateAiReviewInput,
) : GraphResGraphQueries(
    queryStringId = R.string.mutation_generate_ai_review
)
