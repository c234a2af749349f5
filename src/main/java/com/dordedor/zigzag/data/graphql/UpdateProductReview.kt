/*
 * Mutation request that carries an UpdateProductReviewInput alongside the resource id of its text.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.UpdateProductReviewInput

data class UpdateProductReview(
    val input: UpdateProductReviewInput,
) : GraphResGraphQueries(R.string.mutation_update_product_review)
