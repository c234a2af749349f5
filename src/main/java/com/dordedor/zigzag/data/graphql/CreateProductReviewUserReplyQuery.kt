/*
 * Holds a CreateProductReviewUserReplyInput; as a data class, two queries with equal input compare
 * equal.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.model.CreateProductReviewUserReplyInput

data class CreateProductReviewUserReplyQuery(
    val input: CreateProductReviewUserReplyInput
) : GraphResGraphQueries(R.string.mutation_create_product_review_user_reply)
