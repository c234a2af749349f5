/*
 * Describes a stroke by color, width and corner radius; the badge-border constructor copies the
 * color and width and always sets the radius to 0.
 */
package com.dordedor.zigzag.domain.paris.foundation

import android.os.Parcelable
import com.dordedor.zigzag.domain.model.UxBadgeBorder
import com.dordedor.zigzag.domain.paris.Foundation
import kotlinx.parcelize.Parcelize

@Parcelize
data class StrokeFoundation(
    val color: ColorFoundation,
    val width: Float,
    val radius: Float,
) : Foundation.Normal, Parcelable {
    constructor(border: UxBadgeBorder) : this(
        color = ColorFoundation(border.borderColor),
        width = border.width,
        radius = 0.0f,
    )
}
