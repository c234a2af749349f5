/*
 * Wraps a CreateQuickProductReviewInput for GraphResGraphQueries and declares no dependencies of
 * its own.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.model.CreateQuickProductReviewInput

data class CreateQuickProductReview(
    val input: CreateQuickProductReviewInput
) : GraphResGraphQueries(R.string.mutation_create_quick_product_review)
