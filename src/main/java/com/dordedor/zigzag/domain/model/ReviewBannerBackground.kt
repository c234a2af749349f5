/*
 * Parcelable background settings for a review banner; every field is nullable, so any of them may
 * be absent.
 */
package com.dordedor.zigzag.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReviewBannerBackground(
    val aspectRatio: Float?,
    val radius: Float?,
    val color: ReviewBannerColor?,
    val imageUrl: ReviewBannerImageUrl?
) : Parcelable
