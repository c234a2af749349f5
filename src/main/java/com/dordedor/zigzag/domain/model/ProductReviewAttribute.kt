/*
 * Pairs one attribute question with the answer given to it, as a value that can be passed between
 * Android components.
 */
package com.dordedor.zigzag.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductReviewAttribute(
    val question: UxReviewAttributeQuestion,
    val answer: ProductReviewAttributeAnswer,
) : Parcelable
