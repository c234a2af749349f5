/*
 * Converts cnv domain models into paris UI elements and foundations. The larger mappers are built
 * from the smaller ones. Headers call the button and icon-button mappers. Those call the text,
 * image and icon mappers, which in turn call the color and HTML mappers. Optional source fields
 * stay null in the result, except where a missing dark variant falls back to the normal one.
 * Click-log data is carried across through toUxUbl.
 */
package app.cnv.util

import com.dordedor.zigzag.feature.cnv.domain.model.CnvBadge
import com.dordedor.zigzag.feature.cnv.domain.model.CnvColor
import com.dordedor.zigzag.feature.cnv.domain.model.CnvHexColor
import com.dordedor.zigzag.feature.cnv.domain.model.CnvHtmlText
import com.dordedor.zigzag.feature.cnv.domain.model.CnvIconToken
import com.dordedor.zigzag.feature.cnv.domain.model.CnvImage
import com.dordedor.zigzag.feature.cnv.domain.model.CnvText
import com.dordedor.zigzag.feature.cnv.domain.model.CnvTokenColor
import com.dordedor.zigzag.feature.cnv.domain.model.block.CnvButtonBlockSpec
import com.dordedor.zigzag.feature.cnv.domain.model.block.CnvContentHeaderBlockSpec
import com.dordedor.zigzag.feature.cnv.domain.model.block.CnvDoubleLinedContentHeaderBlockSpec
import com.dordedor.zigzag.feature.cnv.domain.model.block.CnvHeaderBlockSpec
import com.dordedor.zigzag.feature.cnv.domain.model.block.CnvIconBlockSpec
import com.dordedor.zigzag.paris.element.BadgeElement
import com.dordedor.zigzag.paris.element.ButtonElement
import com.dordedor.zigzag.paris.element.ContentHeaderElement
import com.dordedor.zigzag.paris.element.IconElement
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.domain.paris.foundation.ColorFoundation
import com.dordedor.zigzag.paris.foundation.ColorSourceFoundation
import com.dordedor.zigzag.paris.foundation.ColorTokenFoundation
import com.dordedor.zigzag.domain.paris.foundation.HtmlFoundation
import com.dordedor.zigzag.paris.foundation.IconTokenFoundation
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation
import com.dordedor.zigzag.paris.foundation.StringFoundation

/**
 * A badge without text still gets a TextElement, built from an empty string, so its text is never
 * null.
 */
fun CnvBadge.toBadgeElement(size: BadgeElement.Size = BadgeElement.Size.MEDIUM): BadgeElement {
    return BadgeElement(
        size = size,
        text = text?.toTextElement() ?: TextElement(""),
        // fully transparent background
        background = ColorFoundation("#00000000"),
    )
}

/**
 * The plain string is always set, while color and HTML are only mapped when present.
 */
fun CnvText.toTextElement(): TextElement {
    return TextElement(
        text = StringFoundation(text),
        color = color?.toColorSourceFoundation(),
        html = html?.toHtmlFoundation(),
    )
}

/**
 * The token key picks the icon, and the tint is only applied when a tint color exists.
 */
fun CnvIconToken.toIconElement(): IconElement {
    return IconElement(
        IconTokenFoundation(key),
        tintColor = tintColor?.toColorSourceFoundation()
    )
}

/**
 * Keeps both the hex and token forms, either of which may be null, so the receiver can choose
 * between them.
 */
fun CnvColor.toColorSourceFoundation(): ColorSourceFoundation {
    return ColorSourceFoundation(
        hex = hex?.toHexColorFoundation(),
        token = token?.toTokenColorFoundation(),
    )
}

/**
 * Uses only the hex form and ignores any token, so a token-only color yields null here.
 */
fun CnvColor.toColorFoundation(): ColorFoundation? {
    return hex?.toHexColorFoundation()
}

/**
 * A missing dark value repeats the normal one, so the dark theme always has a color to use.
 */
fun CnvHexColor.toHexColorFoundation(): ColorFoundation {
    return ColorFoundation(
        normal = normal,
        dark = dark ?: normal,
    )
}

/**
 * Only the normal variant becomes the image url.
 */
fun CnvImage.toImageFoundation(): ImageFoundation {
    return ImageFoundation(
        url = normal,
    )
}

fun CnvTokenColor.toTokenColorFoundation(): ColorTokenFoundation {
    return ColorTokenFoundation(key)
}

/**
 * Returns null when the color has no token, even if a hex value exists.
 */
fun CnvColor.toTokenColorFoundationOrNull(): ColorTokenFoundation? {
    return token?.toTokenColorFoundation()
}

/**
 * Like the hex color mapping, a null dark variant falls back to the normal HTML.
 */
fun CnvHtmlText.toHtmlFoundation(): HtmlFoundation {
    return HtmlFoundation(
        normal = normal,
        dark = dark ?: normal,
    )
}

/**
 * Each header subtype fills different slots. The single-lined header maps subTitle and titleIcon.
 * The double-lined header maps title2 into line2 and adds a thumbnail. Any other subtype throws
 * IllegalArgumentException, so a new header spec needs its own branch here.
 */
fun CnvHeaderBlockSpec.toContentHeaderElement(): ContentHeaderElement {
    return when (this) {
        is CnvContentHeaderBlockSpec -> ContentHeaderElement(
            line1 = title.toTextElement(),
            subText = subTitle?.toTextElement(),
            titleIcon = titleIcon?.toIconButtonElement(),
            textButton = textButton?.toButtonElement(),
            icon = iconButton?.toIconButtonElement(),
            isAd = isAdVisible,
        )

        is CnvDoubleLinedContentHeaderBlockSpec -> ContentHeaderElement(
            line1 = title.toTextElement(),
            line2 = title2?.toTextElement(),
            thumbnail = thumbnailImage?.image?.toImageFoundation(),
            textButton = textButton?.toButtonElement(),
            icon = iconButton?.toIconButtonElement(),
            isAd = isAdVisible,
        )

        else -> throw IllegalArgumentException("Unknown header spec: $this")
    }
}

fun CnvIconBlockSpec.toIconButtonElement(): ButtonElement {
    // With no token the button has no icon but still carries its ubl.
    val icon: IconElement? = token?.let { imageToken ->
        IconElement(IconTokenFoundation(imageToken))
    }

    // Text and image are left null on purpose, so the icon is the button's only visible content.
    return ButtonElement(
        text = null,
        icon = icon,
        image = null,
        ubl = ubl?.toUxUbl(),
    )
}

/**
 * The button type is passed by its name as a string, and the image and token icon are each
 * optional.
 */
fun CnvButtonBlockSpec.toButtonElement(): ButtonElement {
    return ButtonElement(
        text = text.toTextElement(),
        image = image?.toImageFoundation(),
        icon = tokenIcon?.toIconElement(),
        type = type.name,
        ubl = ubl?.toUxUbl(),
    )
}
