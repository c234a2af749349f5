/*
 * Pairs an order item number string with an integer rating value.
 */
package com.dordedor.zigzag.data.model

data class CreateQuickProductReviewInput(
    val orderItemNumber: String,
    val rating: Int
)
