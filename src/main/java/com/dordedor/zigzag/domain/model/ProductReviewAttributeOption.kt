/*
 * Pairs an attribute question with a list of answer values, all typed as
 * ProductReviewAttributeValue, and is parcelable.
 */
package com.dordedor.zigzag.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductReviewAttributeOption(
    val question: ProductReviewAttributeValue,
    val answerList: List<ProductReviewAttributeValue>,
) : Parcelable
