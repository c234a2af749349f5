/*
 * Pairs an image size with an image URL as one Parcelable value.
 */
package com.dordedor.zigzag.domain.model

import android.os.Parcelable

import com.dordedor.zigzag.component.domain.model.UxImageSize
import com.dordedor.zigzag.shared_model.ux.UxCommonImageUrl

import kotlinx.parcelize.Parcelize

@Parcelize
data class UxImageIcon(
    val imageSize: UxImageSize,
    val imageUrl: UxCommonImageUrl,
) : Parcelable
