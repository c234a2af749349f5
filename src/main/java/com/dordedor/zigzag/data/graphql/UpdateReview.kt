/*
 * Carries one review update input together with its mutation string resource id.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.UpdateReviewInput

data class UpdateReview(
    val input: UpdateReviewInput
): GraphResGraphQueries(R.string.mutation_update_review)
