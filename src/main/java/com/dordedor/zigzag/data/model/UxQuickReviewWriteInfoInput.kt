/*
 * Wraps a single order item number, held as a non-null string.
 */
package com.dordedor.zigzag.data.model

data class UxQuickReviewWriteInfoInput(
    val orderItemNumber: String,
)
