/*
 * Asks for a page by cursor and optional size; both default to null.
 */
package com.dordedor.zigzag.domain.model

data class UxPageRange(
    val endCursor: String? = null,
    val pageLimit: Int? = null,
)
