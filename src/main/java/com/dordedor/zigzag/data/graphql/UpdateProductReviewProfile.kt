/*
 * Pairs an UpdateProductReviewProfileInput with the review-profile mutation resource, and as a
 * data class it compares by that input.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.UpdateProductReviewProfileInput

data class UpdateProductReviewProfile(
    val input: UpdateProductReviewProfileInput,
) : GraphResGraphQueries(R.string.mutation_update_product_review_profile)
