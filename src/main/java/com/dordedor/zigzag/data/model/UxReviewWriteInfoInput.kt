/*
 * Wraps a single order item number as review-writing info input.
 */
package com.dordedor.zigzag.data.model

data class UxReviewWriteInfoInput(
    val orderItemNumber: String,
)
