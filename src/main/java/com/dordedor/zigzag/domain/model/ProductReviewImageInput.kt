/*
 * Wraps a single objectKey string as a one-field image input value.
 */
package com.dordedor.zigzag.domain.model

data class ProductReviewImageInput(
    val objectKey: String,
)
