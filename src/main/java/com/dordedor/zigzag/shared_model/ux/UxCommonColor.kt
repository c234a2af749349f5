/*
 * Parcelable color with nullable normal and dark variants held as strings; dark defaults to null.
 */
package com.dordedor.zigzag.shared_model.ux

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UxCommonColor(
    val normal: String?,
    val dark: String? = null,
) : Parcelable
