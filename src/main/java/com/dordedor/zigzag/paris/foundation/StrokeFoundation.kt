/*
 * Holds a parcelable stroke: a color foundation plus width and radius as plain floats, with no
 * unit or range checks.
 */
package com.dordedor.zigzag.paris.foundation

import android.os.Parcelable
import com.dordedor.zigzag.paris.Foundation
import com.dordedor.zigzag.domain.paris.foundation.ColorFoundation
import kotlinx.parcelize.Parcelize

@Parcelize
data class StrokeFoundation(
    val color: ColorFoundation,
    val width: Float,
    val radius: Float
) : Foundation.Normal, Parcelable
