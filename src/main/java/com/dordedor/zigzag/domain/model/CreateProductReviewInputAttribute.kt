/*
 * One question and its answer, attached to a product review input.
 */
package com.dordedor.zigzag.domain.model

data class CreateProductReviewInputAttribute(
    val question: String,
    val answer: String,
)
