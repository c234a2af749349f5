/*
 * Parcelable summary that pairs one review attribute question with the list of answers given for
 * it.
 */
package com.dordedor.zigzag.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductReviewSummaryAttribute(
    val question: ProductReviewAttributeQuestion,
    val answerList: List<ProductReviewSummaryAttributeAnswer>
) : Parcelable
