/*
 * Mutation request that pairs a ToggleProductReviewLikeInput with its string-resource text; data
 * class equality compares the input.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.ToggleProductReviewLikeInput

data class ToggleProductReviewLike(
    val input: ToggleProductReviewLikeInput
) : GraphResGraphQueries(R.string.mutation_toggle_product_review_like)
