/*
 * Parcelable set of badge images: imageUrl is required, while the small and dark variants may be
 * null.
 */
package com.dordedor.zigzag.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UxDisplayBadge(
    val imageUrl: String,
    val smallImageUrl: String?,
    val darkImageUrl: String?,
    val smallDarkImageUrl: String?
) : Parcelable
