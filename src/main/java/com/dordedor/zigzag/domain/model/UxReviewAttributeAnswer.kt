/*
 * Holds a review attribute answer as a label string and a value string.
 */
package com.dordedor.zigzag.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UxReviewAttributeAnswer(
    val label: String,
    val value: String,
) : Parcelable
