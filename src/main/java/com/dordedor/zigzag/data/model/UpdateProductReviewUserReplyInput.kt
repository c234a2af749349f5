/*
 * Holds an id and the new contents for a product review user reply.
 */
package com.dordedor.zigzag.data.model

data class UpdateProductReviewUserReplyInput(
    val id: String,
    val contents: String,
)
