/*
 * Wraps a single review cursor, which may be null, as the only field.
 */
package com.dordedor.zigzag.data.model

data class UxMyReviewListInput(
    val cursor: UxReviewCursorInput?,
)
