/*
 * Carries a single required reviewId string; data class equality compares only that value.
 */
package com.dordedor.zigzag.data.model

data class UxReviewEditInfoInput(
    val reviewId: String
)
