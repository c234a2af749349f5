/*
 * Wraps a product review user reply update input and gives the base class its mutation string
 * resource.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.model.UpdateProductReviewUserReplyInput

data class UpdateProductReviewUserReplyQuery(
    val input: UpdateProductReviewUserReplyInput
): GraphResGraphQueries(R.string.mutation_update_product_review_user_reply)
