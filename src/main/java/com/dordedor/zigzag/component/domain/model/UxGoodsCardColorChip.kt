/*
 * Color chip that can be put in a Parcel: colorCode is required, while the border color and chip
 * image URL may be null.
 */
package com.dordedor.zigzag.component.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UxGoodsCardColorChip(
    val colorCode: String,
    val borderColorLight: String?,
    val colorChipImageUrl: String?,
) : Parcelable
