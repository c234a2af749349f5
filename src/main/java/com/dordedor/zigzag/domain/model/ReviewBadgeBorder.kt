/*
 * Pairs a border color with a Float width; Parcelize makes it Parcelable, so it can go into a
 * Parcel.
 */
package com.dordedor.zigzag.domain.model

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import annotations2.ClassRetainedMarker
import kotlinx.parcelize.Parcelize

@StabilityInferred(parameters = 1)
@ClassRetainedMarker
@Parcelize
data class ReviewBadgeBorder(
    val borderColor: ReviewCommonColor,
    val width: Float
) : Parcelable
