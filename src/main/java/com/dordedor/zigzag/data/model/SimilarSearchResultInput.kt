/*
 * Holds a product id and an optional, nullable extra log string.
 */
package com.dordedor.zigzag.data.model

data class SimilarSearchResultInput(
    val productId: String,
    val extraLog: String?,
)
