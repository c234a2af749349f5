/*
 * Carries only the id returned after creating a user reply.
 */
package com.dordedor.zigzag.data.response.model

data class CreateProductReviewUserReplyResultResponse(
    val id: String,
)
