/*
 * Holds a piece of display text with optional HTML, color source and font weight, and decides how
 * it should be rendered through presentType. It can be built from a raw string or from a
 * UxCommonText. Parceling is written by hand: writeToParcel writes text first, then html, color
 * and fontWeight, and CREATOR reads them back in that same order. The two must therefore always
 * change together, or fields will be read from the wrong positions.
 */
package com.dordedor.zigzag.paris.element

import android.os.Parcel
import android.os.Parcelable
import annotations2.ClassRetainedMarker
import com.dordedor.zigzag.paris.Element
import com.dordedor.zigzag.domain.model.UxCommonText
import com.dordedor.zigzag.domain.paris.Foundation
import com.dordedor.zigzag.domain.paris.foundation.ColorFoundation
import com.dordedor.zigzag.paris.foundation.ColorSourceFoundation
import com.dordedor.zigzag.domain.paris.foundation.HtmlFoundation
import com.dordedor.zigzag.paris.foundation.StringFoundation
import kotlinx.parcelize.parcelableCreator

@ClassRetainedMarker
data class TextElement(
    val text: StringFoundation,
    val html: HtmlFoundation? = null,
    val color: ColorSourceFoundation? = null,
    val fontWeight: FontWeight? = null,
) : Element, Parcelable {

    /**
     * Wraps a plain string, leaving html, color and fontWeight null.
     */
    constructor(text: String) : this(StringFoundation(text))

    // The color is taken as a hex value from the normal color only.
    constructor(uxCommonText: UxCommonText) : this(
        text = StringFoundation(uxCommonText.text),
        html = uxCommonText.html?.let { HtmlFoundation(it) },
        color = uxCommonText.color?.normal?.let { ColorSourceFoundation(hex = ColorFoundation(it)) }
    )

    // HTML wins over a colored text, which wins over plain text.
    val presentType: PresentType
        get() = when {
            // For example, an element with both html and color resolves to Html, and its color is
            // not carried in the result.
            html != null -> PresentType.Html(html)
            color != null -> PresentType.ColoredText(color)
            else -> PresentType.NormalText(text)
        }

    // Empty when the text is empty and there is no non-empty HTML.
    val isEmpty: Boolean
        get() = text.value.isEmpty() &&
                html?.normal?.isEmpty() != false

    /**
     * Callers can branch on the render mode with an exhaustive when, and each subclass narrows
     * foundation to its concrete type.
     */
    sealed class PresentType(open val foundation: Foundation) {

        data class NormalText(override val foundation: StringFoundation) : PresentType(foundation)

        data class Html(override val foundation: HtmlFoundation) : PresentType(foundation)

        data class ColoredText(override val foundation: ColorSourceFoundation) : PresentType(foundation)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TextElement> {
            // Reads the fields in the exact order writeToParcel writes them, consuming each
            // presence flag before the value it guards; text has no flag because it is non-null.
            override fun createFromParcel(source: Parcel) = TextElement(
                text = parcelableCreator<StringFoundation>().createFromParcel(source),
                html = if (source.readInt() == 0) null else HtmlFoundation.CREATOR.createFromParcel(source),
                color = if (source.readInt() == 0) null else parcelableCreator<ColorSourceFoundation>().createFromParcel(source),
                fontWeight = if (source.readInt() != 0) FontWeight.valueOf(source.readString()!!) else null
            )
            override fun newArray(size: Int): Array<TextElement?> = arrayOfNulls(size)
        }
    }

    /**
     * No special objects such as file descriptors are reported in the parcel.
     */
    override fun describeContents() = 0

    // Each nullable field is preceded by a 0/1 presence flag.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Written without a flag because text is never null, matching the unconditional read in
        // CREATOR.
        text.writeToParcel(dest, flags)
        html.let { h ->
            if (h == null) dest.writeInt(0) else {
                dest.writeInt(1)
                h.writeToParcel(dest, flags)
            }
        }
        color.let { c ->
            if (c == null) dest.writeInt(0) else {
                dest.writeInt(1)
                c.writeToParcel(dest, flags)
            }
        }
        fontWeight.let { v ->
            if (v == null) dest.writeInt(0) else {
                dest.writeInt(1)
                // The name is written so that CREATOR can look the value up again with valueOf.
                dest.writeString(v.name)
            }
        }
    }
}
