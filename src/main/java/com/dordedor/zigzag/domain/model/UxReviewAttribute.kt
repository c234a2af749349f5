/*
 * Pairs one review attribute question with its answer as a single parcelable value.
 */
package com.dordedor.zigzag.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UxReviewAttribute(
    val question: UxReviewAttributeQuestion,
    val answer: UxReviewAttributeAnswer,
) : Parcelable
