/*
 * Describes a banner background whose color, image and corner radius are all nullable, so any of
 * them may be missing.
 */
package com.dordedor.zigzag.domain.model

import android.os.Parcelable
import com.dordedor.zigzag.shared_model.ux.UxCommonColor
import com.dordedor.zigzag.shared_model.ux.UxCommonImageUrl
import kotlinx.parcelize.Parcelize

@Parcelize
data class UxBannerBackground(
    val color: UxCommonColor?,
    val imageUrl: UxCommonImageUrl?,
    val radius: Float?,
) : Parcelable
