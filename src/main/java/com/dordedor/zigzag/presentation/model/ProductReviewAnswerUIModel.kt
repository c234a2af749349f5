/*
 * Holds an answer label with its integer percent and a flag that toString prints as isMostAnswer.
 */
package com.dordedor.zigzag.presentation.model

data class ProductReviewAnswerUIModel(
    val label: String,
    val percent: Int,
    val mostAnswer: Boolean,
) {
    override fun toString(): String =
        "ProductReviewAnswerUIModel(label=$label, percent=$percent, isMostAnswer=$mostAnswer)"
}
