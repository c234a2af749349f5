/*
 * Holds a review attribute question's label, value and category, all as plain non-null strings.
 */
package com.dordedor.zigzag.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UxReviewAttributeQuestion(
    val label: String,
    val value: String,
    val category: String,
) : Parcelable
