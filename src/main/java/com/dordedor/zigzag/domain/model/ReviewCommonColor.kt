/*
 * Wraps one nullable color string; it is Parcelable so ReviewBadgeBorder, which holds one, can be
 * parcelled.
 */
package com.dordedor.zigzag.domain.model

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import annotations2.ClassRetainedMarker
import kotlinx.parcelize.Parcelize

@StabilityInferred(parameters = 1)
@ClassRetainedMarker
@Parcelize
data class ReviewCommonColor(
    val normal: String?
) : Parcelable
