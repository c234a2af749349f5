/*
 * BadgeElement holds a badge's size, text, background and optional stroke, and its secondary
 * constructors map three source badge shapes onto it with fallbacks for missing or unknown values.
 * Parceling is written by hand: writeToParcel emits fields in a fixed order, and CREATOR reads
 * them back in that order, with an int flag before the optional stroke. The nested Gson
 * Deserializer tries each source shape in turn and returns the first badge that builds without
 * throwing.
 */
package com.dordedor.zigzag.domain.paris.element

import android.os.Parcel
import android.os.Parcelable
import com.dordedor.zigzag.data.response.RecommendedSearchKeywordBadge
import com.dordedor.zigzag.domain.model.DDPComponent
import com.dordedor.zigzag.domain.model.UxBadgeComponent
import com.dordedor.zigzag.component.domain.model.UxItem
import com.dordedor.zigzag.domain.paris.Element
import com.dordedor.zigzag.domain.paris.foundation.ColorFoundation
import com.dordedor.zigzag.domain.paris.foundation.StringFoundation
import com.dordedor.zigzag.domain.paris.foundation.StrokeFoundation
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import kotlinx.parcelize.parcelableCreator
import com.dordedor.zigzag.domain.model.UxBadgeNormal

data class BadgeElement(
    val size: Size,
    val text: TextElement,
    val background: ColorFoundation,
    val stroke: StrokeFoundation? = null,
) : Element, Parcelable {
    enum class Size {
        XSMALL, SMALL, MEDIUM, LARGE, XLARGE
    }

    /**
     * A missing or unknown size name falls back to XSMALL, an unknown font weight becomes null,
     * and a stroke is made only when a border is present.
     */
    constructor(
        uxBadge: UxBadgeNormal,
    ) : this(
        size = enumOrNull<Size>(uxBadge.size.name) ?: Size.XSMALL,
        text = TextElement(
            StringFoundation(uxBadge.text),
            null,
            ColorFoundation(uxBadge.textColor),
            enumOrNull<FontWeight>(uxBadge.fontWeight)
        ),
        background = ColorFoundation(uxBadge.backgroundColor),
        stroke = uxBadge.border?.let {
            StrokeFoundation(ColorFoundation(it.color), it.width, it.radius)
        }
    )

    /**
     * A null text becomes an empty TextElement, and a background or border color whose normal
     * value is null falls back to the fixed color string; the border radius is always
     * DEFAULT_BORDER_RADIUS, whatever the source carries.
     */
    constructor(badge: UxBadgeComponent.UxIconTextBadge, size: Size = Size.MEDIUM) : this(
        size,
        badge.text?.let { TextElement(it) } ?: TextElement(""),
        background = badge.backgroundColor?.takeIf { it.normal != null }?.let { ColorFoundation(it) }
            ?: ColorFoundation("#00000000"),
        stroke = badge.border?.let { border ->
            StrokeFoundation(
                border.borderColor.takeIf { it.normal != null }?.let { ColorFoundation(it) }
                    ?: ColorFoundation("#00000000"),
                border.width,
                DEFAULT_BORDER_RADIUS
            )
        }
    )

    /**
     * Same mapping as the UxBadgeNormal constructor, except that the size arrives as a plain
     * string.
     */
    constructor(
        badge: RecommendedSearchKeywordBadge,
    ) : this(
        size = enumOrNull<Size>(badge.size) ?: Size.XSMALL,
        text = TextElement(
            StringFoundation(badge.text),
            null,
            ColorFoundation(badge.textColor),
            enumOrNull<FontWeight>(badge.fontWeight)
        ),
        background = ColorFoundation(badge.backgroundColor),
        stroke = badge.border?.let {
            StrokeFoundation(ColorFoundation(it.color), it.width, it.radius)
        }
    )

    /**
     * Size is always XSMALL, the text is reused as given, and no stroke is set.
     */
    constructor(
        badge: DDPComponent.DDPTextBadge,
    ) : this(
        size = Size.XSMALL,
        text = badge.text,
        background = badge.backgroundColor ?: ColorFoundation(DEFAULT_BG_COLOR),
    )

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BadgeElement> = object : Parcelable.Creator<BadgeElement> {
            // Reads must follow writeToParcel's order exactly: size name, text, background, then
            // the stroke flag; valueOf throws on an unknown name, and the !! throws if the string
            // read is null.
            override fun createFromParcel(parcel: Parcel) = BadgeElement(
                Size.valueOf(parcel.readString()!!),
                TextElement.CREATOR.createFromParcel(parcel),
                ColorFoundation.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null
                else parcelableCreator<StrokeFoundation>().createFromParcel(parcel),
            )

            override fun newArray(size: Int): Array<BadgeElement?> {
                return arrayOfNulls(size)
            }
        }

        // Returns null for a null or unknown constant name.
        private inline fun <reified T : Enum<T>>enumOrNull(name: String?): T? {
            return name?.let {
                // Matching is exact and case-sensitive, so "small" yields null and the
                // constructors then use XSMALL.
                try {
                     enumValueOf<T>(name)
                } catch (e: IllegalArgumentException) {
                    null
                }
            }
        }

        private const val DEFAULT_BORDER_RADIUS = 2.0f
        private const val DEFAULT_BG_COLOR = "#00000000"
        private const val DEFAULT_BORDER_COLOR = "#00000000"
    }

    override fun describeContents() = 0
    /**
     * Any change to this write order must be mirrored in CREATOR.createFromParcel, or later fields
     * are read from the wrong bytes.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(size.name)
        text.writeToParcel(out, flags)
        background.writeToParcel(out, flags)
        stroke.let {
            // Flag 0 means no stroke follows; flag 1 is followed by the stroke's own data.
            if (it == null) out.writeInt(0)
            else {
                out.writeInt(1)
                it.writeToParcel(out, flags)
            }
        }
    }

    class Deserializer : JsonDeserializer<BadgeElement> {
        override fun deserialize(
            element: JsonElement?,
            type: Type?,
            context: JsonDeserializationContext?
        ): BadgeElement? {
            // Null or non-object JSON yields null rather than an exception.
            @Suppress("NAME_SHADOWING") val element = element
                ?.takeIf { it.isJsonObject }
                ?: return null
            val context = context
                 ?: return null
            // Tries each badge shape in order and keeps the first that parses.
            return sequenceOf(
                {
                    BadgeElement(context.deserialize<UxBadgeNormal>(element.asJsonObject, UxBadgeNormal::class.java))
                },
                {
                    BadgeElement(context.deserialize<DDPComponent.DDPTextBadge>(element.asJsonObject, DDPComponent.DDPTextBadge::class.java))
                },

                {
                    BadgeElement(context.deserialize<RecommendedSearchKeywordBadge>(element.asJsonObject, RecommendedSearchKeywordBadge::class.java))
                },
            ).mapNotNull {
                // The sequence is lazy, so a later shape is deserialized only when every earlier
                // one threw; an earlier shape that builds wins even when a later one would also
                // fit, so the order of the lambdas sets the priority, and null is returned when
                // all of them fail.
                runCatching { it() }.getOrNull()
            }.firstOrNull()
        }
    }
}
