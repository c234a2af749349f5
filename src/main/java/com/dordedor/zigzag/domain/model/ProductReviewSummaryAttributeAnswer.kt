/*
 * Parcelable answer that pairs a label with an integer percent.
 */
package com.dordedor.zigzag.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductReviewSummaryAttributeAnswer(
    val label: String,
    val percent: Int
) : Parcelable
