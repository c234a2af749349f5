/*
 * Immutable product data: an id, two names and an image URL, all strings.
 */
package com.dordedor.zigzag.domain.model

data class UxReviewWriteOrderProduct(
    val productId: String,
    val name: String,
    val itemName: String,
    val imageUrl: String,
)
