/*
 * Describes a parcelable badge by its size, text, background color and optional stroke, with
 * companion constants giving default colors and radius.
 */
package com.dordedor.zigzag.paris.element

import android.os.Parcelable
import com.dordedor.zigzag.paris.Element
import com.dordedor.zigzag.domain.paris.foundation.ColorFoundation
import com.dordedor.zigzag.paris.foundation.StrokeFoundation
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties, so each property type
 * must itself be parcelable.
 */
@Parcelize
data class BadgeElement(
    val size: Size,
    val text: TextElement,
    val background: ColorFoundation,
    val stroke: StrokeFoundation? = null,
) : Element, Parcelable {
    @Suppress("unused")
    enum class Size {
        XSMALL,
        SMALL,
        MEDIUM,
        LARGE,
        XLARGE,
    }

    companion object {
        const val DEFAULT_BG_COLOR = "#00000000"
        const val DEFAULT_BORDER_COLOR = "#00000000"
        const val DEFAULT_BORDER_RADIUS = 2F
    }
}
