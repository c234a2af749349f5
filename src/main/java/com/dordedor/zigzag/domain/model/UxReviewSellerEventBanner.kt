/*
 * Parcelable review banner model: id, type and background fulfil UxReviewBanner, while a landing
 * URL, five text slots and an icon are all optional.
 */
package com.dordedor.zigzag.domain.model

import android.os.Parcelable
import annotations2.ClassRetainedMarker
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel writing and reading from these constructor properties.
 */
@Parcelize
@ClassRetainedMarker
data class UxReviewSellerEventBanner(
    override val id: String,
    override val type: String,
    override val background: UxBannerBackground,
    val landingUrl: String?,
    val titleText: UxBackgroundCommonText?,
    val topText: UxBackgroundCommonText?,
    val middleText: UxBackgroundCommonText?,
    val bottomText: UxBackgroundCommonText?,
    val belowBackgroundText: UxBackgroundCommonText?,
    val icon: UxImageIcon?
) : UxReviewBanner, Parcelable
