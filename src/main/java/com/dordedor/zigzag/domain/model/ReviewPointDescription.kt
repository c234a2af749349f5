/*
 * Parcelable pair of condition and description strings, both required and non-null.
 */
package com.dordedor.zigzag.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReviewPointDescription(
    val condition: String,
    val description: String,
) : Parcelable
