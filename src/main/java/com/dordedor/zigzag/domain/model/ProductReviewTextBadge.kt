/*
 * A text-only review badge that converts into two UI models, UxIconTextBadge and BadgeElement.
 * Both conversions fill a missing background or border color with the same companion defaults.
 * When parcelled, the nested border, color and text objects are written through their own
 * writeToParcel and read back with parcelableCreator, so the order here must match Creator. The
 * nullable background is preceded by a 0/1 int that marks whether it is present.
 */
package com.dordedor.zigzag.domain.model

import android.os.Parcel
import android.os.Parcelable
import annotations2.ClassRetainedMarker
import com.dordedor.zigzag.component.domain.model.UxBadgeBorder
import com.dordedor.zigzag.component.domain.model.UxBadgeComponent
import com.dordedor.zigzag.component.domain.model.UxBadgeComponentType
import com.dordedor.zigzag.paris.element.BadgeElement
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.paris.extensions.toColorSourceFoundation
import com.dordedor.zigzag.domain.paris.foundation.ColorFoundation
import com.dordedor.zigzag.paris.foundation.StringFoundation
import com.dordedor.zigzag.paris.foundation.StrokeFoundation
import com.dordedor.zigzag.shared_model.ux.UxCommonColor
import com.dordedor.zigzag.shared_model.ux.UxCommonText
import com.dordedor.zigzag.shared_model.ux.UxCommonTextColor
import kotlinx.parcelize.parcelableCreator

@ClassRetainedMarker
data class ProductReviewTextBadge(
    override val type: String,
    val border: ReviewBadgeBorder,
    val backgroundColor: ReviewCommonColor?,
    val text: ReviewCommonText,
) : ProductReviewBadge {
    /**
     * The type is always the IconText type name. The text color is wrapped only when both
     * text.color and its normal value are non-null; otherwise null is passed.
     */
    override fun toUxIconTextBadge(): UxBadgeComponent.UxIconTextBadge {
        return UxBadgeComponent.UxIconTextBadge(
            type = UxBadgeComponentType.IconText.typeName,
            text = UxCommonText(
                text = text.text,
                color = text.color?.normal?.let { color ->
                    UxCommonTextColor(normal = color)
                },
            ),
            backgroundColor = UxCommonColor(normal = backgroundColor?.normal ?: DEFAULT_BG_COLOR),
            border = UxBadgeBorder(
                borderColor = UxCommonColor(normal = border.borderColor.normal ?: DEFAULT_BORDER_COLOR),
                border.width
            ),
            null
        )
    }

    override fun toBadgeElement(): BadgeElement {
        return BadgeElement(
            size = BadgeElement.Size.MEDIUM,
            text = TextElement(
                text = StringFoundation(text.text),
                color = text.color?.normal?.let { color ->
                    ColorFoundation(color, color).toColorSourceFoundation()
                }
            ),
            background = ColorFoundation(backgroundColor?.normal ?: DEFAULT_BG_COLOR),
            stroke = StrokeFoundation(
                color = ColorFoundation(border.borderColor.normal ?: DEFAULT_BORDER_COLOR),
                width = border.width,
                DEFAULT_BORDER_RADIUS
            )
        )
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        // The border has no presence flag because it is non-null, so Creator reads it directly
        // after type.
        border.writeToParcel(dest, flags)
        // For example, a null background writes only a 0, so the next bytes belong to text. A set
        // background writes a 1 followed by its own fields.
        if (backgroundColor == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            backgroundColor.writeToParcel(dest, flags)
        }
        text.writeToParcel(dest, flags)
    }

    class Creator : Parcelable.Creator<ProductReviewTextBadge> {
        override fun createFromParcel(source: Parcel): ProductReviewTextBadge {
            return ProductReviewTextBadge(
                type = source.readString()!!,
                border = parcelableCreator<ReviewBadgeBorder>().createFromParcel(source),
                backgroundColor = if (source.readInt() == 0) null
                else parcelableCreator<ReviewCommonColor>().createFromParcel(source),
                text = parcelableCreator<ReviewCommonText>().createFromParcel(source),
            )
        }

        override fun newArray(size: Int): Array<ProductReviewTextBadge?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        private const val DEFAULT_BG_COLOR = "#00000000"
        private const val DEFAULT_BORDER_COLOR = "#00000000"
        private const val DEFAULT_BORDER_RADIUS = 0F

        @JvmField
        val CREATOR: Parcelable.Creator<ProductReviewTextBadge> = Creator()
    }
}
