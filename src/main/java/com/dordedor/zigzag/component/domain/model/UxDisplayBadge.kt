/*
 * Immutable badge data that can be put in a Parcel: imageUrl is required, while small, dark and
 * text variants may be null.
 */
package com.dordedor.zigzag.component.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UxDisplayBadge(
    val imageUrl: String,
    val smallImageUrl: String?,
    val darkImageUrl: String?,
    val smallDarkImageUrl: String?,
    val text: String? = null,
) : Parcelable
