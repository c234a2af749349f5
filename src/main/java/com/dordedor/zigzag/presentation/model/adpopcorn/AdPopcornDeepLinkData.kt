/*
 * Parcelable holder pairing an optional page type with an advertising ID.
 */
package com.dordedor.zigzag.presentation.model.adpopcorn

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class AdPopcornDeepLinkData(
    val displayPageType: String?,
    val advertisingId: String,
) : Parcelable
