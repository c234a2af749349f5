/*
 * Describes a keyword badge whose style fields arrive as strings, and converts it into a
 * BadgeElement. Size and font weight are parsed by enum name, colors are wrapped in
 * ColorFoundation, and any border becomes a stroke.
 */
package com.dordedor.zigzag.data.response.model

import com.dordedor.zigzag.paris.element.BadgeElement
import com.dordedor.zigzag.paris.element.FontWeight
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.paris.extensions.toColorSourceFoundation
import com.dordedor.zigzag.domain.paris.foundation.ColorFoundation
import com.dordedor.zigzag.paris.foundation.StringFoundation

data class RecommendedSearchKeywordBadge(
    val size: String,
    val text: String,
    val textColor: String,
    val fontWeight: String,
    val backgroundColor: String,
    val backgroundOpacity: Float,
    val border: RecommendedSearchKeywordBadgeBorder?,
) {

    /**
     * Enum valueOf matches names exactly and throws IllegalArgumentException on a miss, so each
     * parse is caught to give a fallback instead of a crash.
     */
    fun toBadgeElement(): BadgeElement {
        // Unknown size names fall back to XSMALL
        val badgeSize = try {
            BadgeElement.Size.valueOf(value = size)
        } catch (e: IllegalArgumentException) {
            BadgeElement.Size.XSMALL
        }
        // A font weight name matching no FontWeight constant leaves the weight null rather than
        // failing the whole badge.
        val textElement = TextElement(
            text = StringFoundation(text),
            color = ColorFoundation(textColor).toColorSourceFoundation(),
            fontWeight = try { FontWeight.valueOf(value = fontWeight) } catch (e: IllegalArgumentException) { null },
        )
        val backgroundColorFoundation = ColorFoundation(backgroundColor)
        // With no border, the stroke is null and the badge is built without one.
        val stroke = border?.toStrokeFoundation()

        return BadgeElement(
            badgeSize,
            textElement,
            backgroundColorFoundation,
            stroke,
        )
    }
}
