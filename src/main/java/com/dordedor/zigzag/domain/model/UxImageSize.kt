/*
 * Parcelable integer width and height pair that accepts any Int, including zero or negative
 * values.
 */
package com.dordedor.zigzag.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UxImageSize(
    val width: Int,
    val height: Int
) : Parcelable
