/*
 * Parcelable result holding a success flag, an advertising ID and an optional page type.
 */
package com.dordedor.zigzag.presentation.model.js

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class AdPopcornFrontCallbackData(
    val isSuccess: Boolean,
    val advertisingId: String,
    val displayPageType: String?,
) : Parcelable
