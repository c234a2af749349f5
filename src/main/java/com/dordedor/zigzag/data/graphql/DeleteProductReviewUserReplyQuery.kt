/*
 * Holds the input for deleting a product review user reply and hands its string resource id to the
 * base class.
 */
package com.dordedor.zigzag.data.graphql

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.model.DeleteProductReviewUserReplyInput

@StabilityInferred(parameters = 0)
data class DeleteProductReviewUserReplyQuery(val input: DeleteProductReviewUserReplyInput) : GraphResGraphQueries(R.string.mutation_delete_product_review_user_reply)
