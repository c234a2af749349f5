/*
 * Converts the app's server and domain UI models (the Ux, UxCommon and DDP types) into the paris
 * element and foundation types used for rendering, plus a few conversions back into DDP and
 * UxCommon models. The badge, button and header mappers are built from the smaller text, color,
 * image and stroke mappers further down, so a change to a color or text mapper also changes every
 * composite that calls it. Every function is a stateless extension with no shared state, and
 * missing optional fields are filled with empty strings, fixed fallback colors or default sizes
 * rather than failing.
 */
package com.dordedor.zigzag.extension

import androidx.core.graphics.ColorUtils
import androidx.core.graphics.toColorInt

import com.dordedor.zigzag.component.data.model.UxTextResponse
import com.dordedor.zigzag.component.domain.model.DDPButton
import com.dordedor.zigzag.component.domain.model.DDPHeader
import com.dordedor.zigzag.component.domain.model.DDPHeaderItem
import com.dordedor.zigzag.component.domain.model.DDPImage
import com.dordedor.zigzag.component.domain.model.DDPText
import com.dordedor.zigzag.component.domain.model.UxBadgeBorder
import com.dordedor.zigzag.component.domain.model.UxBadgeComponent
import com.dordedor.zigzag.component.domain.model.UxButton
import com.dordedor.zigzag.component.domain.model.UxImage
import com.dordedor.zigzag.component.domain.model.UxText
import com.dordedor.zigzag.domain.model.DDPTextBadge
import com.dordedor.zigzag.domain.model.UxBadgeNormal
import com.dordedor.zigzag.domain.model.UxBorder
import com.dordedor.zigzag.domain.model.UxHeader
import com.dordedor.zigzag.domain.model.UxReviewerRankingTierBadgeComponent
import com.dordedor.zigzag.domain.model.UxSearchFormContentHeader
import com.dordedor.zigzag.domain.model.UxWebBrowserPageItemFloatingButton
import com.dordedor.zigzag.paris.element.BadgeElement
import com.dordedor.zigzag.paris.element.ButtonElement
import com.dordedor.zigzag.paris.element.FontWeight
import com.dordedor.zigzag.paris.element.HeaderElement
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.paris.extensions.toColorSourceFoundation
import com.dordedor.zigzag.domain.paris.foundation.ColorFoundation
import com.dordedor.zigzag.domain.paris.foundation.HtmlFoundation
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation
import com.dordedor.zigzag.paris.foundation.StringFoundation
import com.dordedor.zigzag.paris.foundation.StrokeFoundation
import com.dordedor.zigzag.shared_model.ux.UxCommonBorder
import com.dordedor.zigzag.shared_model.ux.UxCommonButton
import com.dordedor.zigzag.shared_model.ux.UxCommonColor
import com.dordedor.zigzag.shared_model.ux.UxCommonHtmlText
import com.dordedor.zigzag.shared_model.ux.UxCommonImage
import com.dordedor.zigzag.shared_model.ux.UxCommonImageUrl
import com.dordedor.zigzag.shared_model.ux.UxCommonText
import com.dordedor.zigzag.shared_model.ux.UxCommonTextColor

import app.annotation.deprecation.DeprecatedApi

import kotlin.math.roundToInt

/**
 * A null radius becomes 0f, and the color goes through uxCommonColorToColorFoundation, so a
 * missing dark color takes the normal one.
 */
fun UxCommonBorder.toStrokeFoundation() =
    StrokeFoundation(color.uxCommonColorToColorFoundation(), width, radius ?: 0f)

/**
 * isHtmlText is nullable here, so only an explicit true sets html; null and false both leave it
 * null. The same text fills both the plain and the HTML foundation.
 */
fun UxTextResponse.responseToTextElement() = TextElement(
    text = StringFoundation(text),
    html = if (this.isHtmlText == true) {
        HtmlFoundation(text)
    } else {
        null
    }
)

/**
 * The HtmlFoundation is always built, then takeIf drops it to null when isHtml is false. A null
 * color string leaves the element's color null.
 */
fun DDPText.ddpTextToTextElement() = TextElement(
    text = StringFoundation(text),
    color = color?.let { ColorFoundation(it).toColorSourceFoundation() },
    html = HtmlFoundation(text).takeIf { isHtml }
)

/**
 * The color is set to null whatever the source holds, so the default text color applies.
 */
fun UxText.uxTextToTextElement() = TextElement(
    text = StringFoundation(text),
    html = if (this.isHtmlText) {
        HtmlFoundation(text)
    } else {
        null
    },
    color = null
)

/**
 * Each part is optional, and a null color or html on the source stays null on the element.
 */
fun UxCommonText.uxCommonTextToTextElement() = TextElement(
    text = StringFoundation(text),
    color = color?.uxCommonTextColorToColorFoundation()?.toColorSourceFoundation(),
    html = html?.uxCommonHtmlTextToHtmlFoundation()
)

/**
 * Both image URLs get an empty second argument; a null webpUrl stays null.
 */
fun ImageFoundation.imageFoundationToUxCommonImage() = UxCommonImage(
    url = UxCommonImageUrl(url, ""),
    webpUrl = webpUrl?.let { UxCommonImageUrl(it, "") }
)

// Applies an opacity (0..1) as the alpha channel and returns the color as an #aarrggbb string.
private infix fun String.backgroundOpacityApply(opacity: Float): String =
    String.format("#%08x", ColorUtils.setAlphaComponent(this.toColorInt(), (opacity * 255).roundToInt()))

/**
 * Missing text becomes an empty TextElement and a missing background gets a fixed fallback color.
 * A stroke exists only when a border is present, and its radius is always 2f.
 */
fun UxBadgeComponent.UxIconTextBadge.iconTextBadgeToBadgeElement(
    size: BadgeElement.Size = BadgeElement.Size.MEDIUM
) = BadgeElement(
    size = size,
    text = text?.uxCommonTextToTextElement() ?: TextElement(""),
    background = backgroundColor?.uxCommonColorToColorFoundation() ?: ColorFoundation("#00000000"),
    stroke = border?.let {
        StrokeFoundation(
            color = if (it.borderColor.normal != null) {
                it.borderColor.uxCommonColorToColorFoundation()
            } else {
                ColorFoundation("#00000000")
            },
            width = it.width,
            radius = 2f
        )
    },
)

/**
 * The text element is passed on as is, the size is always XSMALL and no stroke is set.
 */
fun DDPTextBadge.ddpTextBadgeToBadgeElement() = BadgeElement(
    size = BadgeElement.Size.XSMALL,
    text = text,
    background = backgroundColor ?: ColorFoundation("#00000000")
)

/**
 * The size and the font weight are matched by enum name, and unknown names become XSMALL and null.
 * The background alpha is opacity times 255, rounded: 0.5 gives 127.5, which rounds to 128.
 * toColorInt and setAlphaComponent throw on an unparsable color or an alpha outside 0..255.
 */
fun UxBadgeNormal.uxBadgeNormalToBadgeElement() = BadgeElement(
    size = try {
        BadgeElement.Size.valueOf(size.name)
    } catch (e: IllegalArgumentException) {
        null
    } ?: BadgeElement.Size.XSMALL,
    text = TextElement(
        text = StringFoundation(text),
        color = ColorFoundation(textColor).toColorSourceFoundation(),
        fontWeight = fontWeight?.let {
            try {
                FontWeight.valueOf(it)
            } catch (e: IllegalArgumentException) {
                null
            }
        }
    ),
    background = ColorFoundation(backgroundColor backgroundOpacityApply backgroundOpacity),
    stroke = border?.borderToStrokeFoundation()
)

/**
 * Both text and background come from the nested text object, so a null text gives an empty label
 * and the fallback background.
 */
fun UxReviewerRankingTierBadgeComponent.reviewerRankingTierBadgeToBadgeElement() = BadgeElement(
    size = BadgeElement.Size.MEDIUM,
    text = text?.text?.uxCommonTextToTextElement() ?: TextElement(""),
    background = text?.backgroundColor?.uxCommonColorToColorFoundation() ?: ColorFoundation("#00000000")
)

/**
 * The text is wrapped plainly with no HTML or color, and log and ubl are carried over.
 */
fun DDPButton.ddpButtonToButtonElement() = ButtonElement(
    text = TextElement(text),
    landingUrl = landingUrl,
    log = log,
    ubl = ubl
)

/**
 * linkUrl becomes landingUrl, and the text gets an HTML foundation only when isHtmlText is true.
 */
fun UxButton.uxButtonToButtonElement() = ButtonElement(
    text = TextElement(
        StringFoundation(text),
        html = if (isHtmlText) HtmlFoundation(text) else null
    ),
    landingUrl = linkUrl,
    log = log,
    ubl = ubl
)

/**
 * Every field is passed through unchanged, and no log is set.
 */
fun UxWebBrowserPageItemFloatingButton.floatingButtonToButtonElement() = ButtonElement(
    text = text,
    backgroundColor = backgroundColor,
    image = iconImage,
    landingUrl = landingUrl,
    ubl = ubl
)

/**
 * type is stored as its enum name string, and each null part stays null on the button.
 */
fun UxCommonButton.uxCommonButtonToButtonElement() = ButtonElement(
    text = text?.uxCommonTextToTextElement(),
    backgroundColor = backgroundColor?.uxCommonColorToColorFoundation(),
    image = image?.uxCommonImageToImageFoundation(),
    type = type?.name,
    landingUrl = landingUrl,
    ubl = ubl
)

/**
 * dark falls back to normal, then to "". For example, normal "#fff" with dark null gives "#fff"
 * for both, and both null gives "" for both.
 */
fun UxCommonColor.uxCommonColorToColorFoundation() = ColorFoundation(
    normal = normal ?: "",
    dark = dark ?: normal ?: ""
)

/**
 * Only normal is set, so dark takes whatever default ColorFoundation has.
 */
fun UxCommonTextColor.uxCommonTextColorToColorFoundation() = ColorFoundation(
    normal = normal ?: ""
)

/**
 * A reverse conversion that keeps only the plain text, landing URL and ubl. A null text or landing
 * URL becomes "", and color, HTML and log are dropped.
 */
@DeprecatedApi(message = "UxCommonButton를 사용해 주세요", replaceWith = "toUxCommonButton()")
fun ButtonElement.buttonElementToDDPButton() = DDPButton(
    text = this.text?.text?.value ?: "",
    landingUrl = landingUrl ?: "",
    ubl = ubl
)

/**
 * The reverse of ddpImageToImageFoundation, copying both URLs.
 */
@DeprecatedApi(message = "UxCommonImage를 사용해 주세요", replaceWith = "toUxCommonImage()")
fun ImageFoundation.imageFoundationToDDPImage() = DDPImage(
    url = url,
    webpUrl = webpUrl
)

/**
 * The DDPText shape depends on presentType, and only the Html case sets isHtml.
 */
fun TextElement.textElementToDDPText(): DDPText {
    // The Html branch assumes the foundation is an HtmlFoundation and throws ClassCastException
    // otherwise. Other present types drop the color.
    return when (presentType) {
        is TextElement.PresentType.Html -> DDPText(
            text = (presentType.foundation as HtmlFoundation).normal,
            color = color?.hex?.normal,
            isHtml = true
        )
        is TextElement.PresentType.ColoredText -> DDPText(
            text = text.value,
            color = color?.hex?.normal
        )
        else -> DDPText(
            text = text.value
        )
    }
}

/**
 * The title is required. The image is built inline from the normal URLs, the same way
 * uxCommonImageToImageFoundation does it.
 */
fun DDPHeader.ddpHeaderToHeaderElement() = HeaderElement(
    line1 = this.title.uxCommonTextToTextElement(),
    subTitle = this.subtitle?.uxCommonTextToTextElement(),
    image = this.image?.let { ImageFoundation(url = it.url.normal, webpUrl = it.webpUrl?.normal) },
    button = this.button?.uxCommonButtonToButtonElement()
)

/**
 * The title is mapped inline the same way ddpTextToTextElement maps a DDPText.
 */
fun DDPHeaderItem.ddpHeaderItemToHeaderElement() = HeaderElement(
    line1 = TextElement(
        text = StringFoundation(this.title.text),
        color = this.title.color?.let { ColorFoundation(it).toColorSourceFoundation() },
        html = HtmlFoundation(this.title.text).takeIf { this.title.isHtml }
    ),
    subTitle = this.subTitle?.ddpTextToTextElement(),
    image = this.image?.ddpImageToImageFoundation(),
    button = this.button?.ddpButtonToButtonElement()
)

/**
 * Same mapping as ddpHeaderToHeaderElement, from the UxHeader fields.
 */
fun UxHeader.uxHeaderToHeaderElement() = HeaderElement(
    line1 = title.uxCommonTextToTextElement(),
    subTitle = subtitle?.uxCommonTextToTextElement(),
    image = this.image?.let { ImageFoundation(url = it.url.normal, webpUrl = it.webpUrl?.normal) },
    button = button?.uxCommonButtonToButtonElement()
)

/**
 * The fields are already elements and pass through unchanged, with buttonLeftIcon filling the
 * image slot.
 */
fun UxSearchFormContentHeader.searchFormContentHeaderToHeaderElement() = HeaderElement(
    line1 = title,
    subTitle = subTitle,
    image = buttonLeftIcon,
    button = button
)

/**
 * A null normal becomes an empty HTML string.
 */
fun UxCommonHtmlText.uxCommonHtmlTextToHtmlFoundation() = HtmlFoundation(
    normal = normal ?: ""
)

fun DDPImage.ddpImageToImageFoundation() = ImageFoundation(
    url = url,
    webpUrl = webpUrl
)

/**
 * Only the single image URL is set, with no webp variant.
 */
fun UxImage.uxImageToImageFoundation() = ImageFoundation(
    url = imageUrl
)

/**
 * Only the normal value of each URL is kept, and a missing webp URL stays null.
 */
fun UxCommonImage.uxCommonImageToImageFoundation() = ImageFoundation(
    url = url.normal,
    webpUrl = webpUrl?.normal
)

fun UxCommonImageUrl.uxCommonImageUrlToImageFoundation() = ImageFoundation(
    url = normal
)

/**
 * The radius is always 0f here, unlike the 2f used for icon text badge borders.
 */
fun UxBadgeBorder.badgeBorderToStrokeFoundation() = StrokeFoundation(
    color = borderColor.uxCommonColorToColorFoundation(),
    width = width,
    radius = 0f
)

/**
 * The color string is used directly and the border's own radius is kept.
 */
fun UxBorder.borderToStrokeFoundation() = StrokeFoundation(
    color = ColorFoundation(color),
    width = width,
    radius = radius
)
