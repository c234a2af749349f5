/*
 * Wraps a single order item number as reviewable info input.
 */
package com.dordedor.zigzag.data.model

data class UxReviewableInfoInput(
    val orderItemNumber: String,
)
