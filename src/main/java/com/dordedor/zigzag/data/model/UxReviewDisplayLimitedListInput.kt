/*
 * Wraps one required pagination value, with no defaults or other fields.
 */
package com.dordedor.zigzag.data.model

data class UxReviewDisplayLimitedListInput(
    val pagination: UxReviewPaginationInput
)
