/*
 * Parcelable record of a created post's id, type, per-user counts, info texts and an optional
 * redirect URL.
 */
package com.dordedor.zigzag.domain.model

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import annotations2.ClassRetainedMarker
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel code, so each property type must itself be parcelable.
 */
@StabilityInferred(parameters = 0)
@ClassRetainedMarker
@Parcelize
data class CreateEPickPostInfo(
    val postId: String,
    val postingInfoType: PostingInfoType,
    val postCountByUser: EPickPostedMetaByUser,
    val postingInfoTextList: List<InfoText>,
    val redirectUrl: String?
) : Parcelable
