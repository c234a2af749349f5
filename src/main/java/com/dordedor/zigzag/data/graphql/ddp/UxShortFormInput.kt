/*
 * Holds one optional end cursor string that defaults to null.
 */
package com.dordedor.zigzag.data.graphql.ddp

data class UxShortFormInput(
    val endCursor: String? = null,
)
