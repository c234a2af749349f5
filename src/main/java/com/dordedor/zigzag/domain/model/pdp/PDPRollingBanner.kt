/*
 * Parcelable product-page banner carousel whose items reuse the image banner type of
 * PDPImageBannerGroup; unless given, auto-rolling is off and updateInterval is 0, and the height
 * may be null.
 */
package com.dordedor.zigzag.domain.model.pdp

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import annotations2.ClassRetainedMarker

@ClassRetainedMarker
@Parcelize
data class PDPRollingBanner(
    override val type: PDPComponentType,
    override val id: String,
    val isAutoRolling: Boolean = false,
    val updateInterval: Int = 0,
    val rollingBannerHeight: Float?,
    val itemList: List<PDPImageBannerGroup.PDPImageBanner>,
    val position: Int
) : PDPComponent, Parcelable
