/*
 * Holds a review rating summary, and is Parcelable so it can travel in Android bundles.
 */
package com.dordedor.zigzag.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UxReviewMetrics (
    val averageRating: Float,
    val count: Int,
    val displayCount: String,
) : Parcelable
