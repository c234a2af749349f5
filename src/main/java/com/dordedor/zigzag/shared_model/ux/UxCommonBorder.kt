/*
 * Parcelable border style with a color, a width and an optional corner radius.
 */
package com.dordedor.zigzag.shared_model.ux

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UxCommonBorder(
    val color: UxCommonColor,
    val radius: Float?,
    val width: Float,
) : Parcelable
