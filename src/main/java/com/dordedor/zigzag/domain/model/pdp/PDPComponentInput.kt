/*
 * Identifies a component by id, with an optional end cursor and target page that both default to
 * null.
 */
package com.dordedor.zigzag.domain.model.pdp

data class PDPComponentInput(
    val id: String,
    val endCursor: String? = null,
    val targetPage: Int? = null
)
