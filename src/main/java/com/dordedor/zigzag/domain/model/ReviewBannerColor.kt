/*
 * Parcelable color for a review banner, held as one required string.
 */
package com.dordedor.zigzag.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReviewBannerColor(
    val normal: String
) : Parcelable
