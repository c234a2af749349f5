/*
 * Cursor paging input: limitCount defaults to null, while endCursor must always be given.
 */
package com.dordedor.zigzag.data.model

data class UxReviewCursorInput(
    val limitCount: Int? = null,
    val endCursor: String?
)
