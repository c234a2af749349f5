/*
 * Parcelable review thumbnail; Gson reads url from the JSON key thumbnail_url, while isVideo keeps
 * its property name.
 */
package com.dordedor.zigzag.domain.model.pdp

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

import annotations2.ClassRetainedMarker

@ClassRetainedMarker
@Parcelize
data class PDPReviewThumbnail(
    @SerializedName("thumbnail_url")
    val url: String,
    val isVideo: Boolean
) : Parcelable
