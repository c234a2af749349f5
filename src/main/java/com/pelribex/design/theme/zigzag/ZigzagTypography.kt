package com.pelribex.design.theme.zigzag

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

private fun style(fontSize: Int, fontWeight: FontWeight, lineHeight: Int) =
    TextStyle(fontSize = fontSize.sp, fontWeight = fontWeight, lineHeight = lineHeight.sp)

/**
 * Text styles of the Zigzag design system. A few are read as functions, the rest as properties.
 */
class ZigzagTypography(
    val heading: TextStyle = style(20, FontWeight.Bold, 28),
    val title: TextStyle = style(16, FontWeight.Bold, 24),
    val title1: TextStyle = style(18, FontWeight.Bold, 26),
    val title3Bold: TextStyle = style(15, FontWeight.Bold, 22),
    val subtitle: TextStyle = style(15, FontWeight.SemiBold, 22),
    val subheading: TextStyle = style(15, FontWeight.Medium, 22),
    val body: TextStyle = style(14, FontWeight.Normal, 20),
    val body1: TextStyle = style(14, FontWeight.Normal, 20),
    val body2: TextStyle = style(13, FontWeight.Normal, 18),
    val body4Regular: TextStyle = style(12, FontWeight.Normal, 18),
    val text1: TextStyle = style(14, FontWeight.Medium, 20),
    val caption: TextStyle = style(12, FontWeight.Normal, 16),
    val caption2Medium: TextStyle = style(11, FontWeight.Medium, 14),
    val label: TextStyle = style(12, FontWeight.SemiBold, 16),
    val selectedLabel: TextStyle = style(14, FontWeight.Bold, 20),
    val defaultLabel: TextStyle = style(14, FontWeight.Normal, 20),
    val bold: TextStyle = style(13, FontWeight.Bold, 18),
    val regular: TextStyle = style(13, FontWeight.Normal, 18),
    val badge: TextStyle = style(10, FontWeight.Bold, 12),
    val chipBadge: TextStyle = style(11, FontWeight.Bold, 14),
    val button: TextStyle = style(15, FontWeight.Bold, 22),
    val buttonText: TextStyle = style(14, FontWeight.Bold, 20),
    val strong2_normal: TextStyle = style(13, FontWeight.Bold, 18),
    val strong4_normal: TextStyle = style(15, FontWeight.Bold, 22),
    val strong5_normal: TextStyle = style(12, FontWeight.Bold, 16),
    val countdownTextStyle: TextStyle = style(12, FontWeight.Medium, 16),
    val captionRegular: TextStyle = style(12, FontWeight.Normal, 16),
    val buttonBold: TextStyle = style(14, FontWeight.Bold, 20),
) {
    /** The text of a selectable item; the body style. */
    val itemText: TextStyle = body

    /** The text of a medium text button; the body style (ZTextButton sets its weight). */
    val textButtonMedium: TextStyle = body

    /** The text of a small text button; the body2 style, one step below the medium one. */
    val textButtonSmall: TextStyle = body2

    val body15Bold: TextStyle = style(15, FontWeight.Bold, 22)

    /** The sub text (a count) beside a content header title; the body2 style. */
    val subTextStyle: TextStyle = body2

    /** The "Sponsored" label of a content header; the caption style. */
    val advertisementStyle: TextStyle = caption

    val bodyMedium: TextStyle = style(14, FontWeight.Medium, 20)

    val titleMedium: TextStyle = style(16, FontWeight.Medium, 24)

    /** A label under a category icon; the caption style. */
    val categoryLabel: TextStyle = caption

    /** Text of an item that is not selected; the default label. */
    val defaultTextStyle: TextStyle = defaultLabel

    /** Text of the selected item; the selected label. */
    val selectedTextStyle: TextStyle = selectedLabel

    /** Title 4, bold: one step below title3Bold. */
    fun t4Bold(): TextStyle = style(14, FontWeight.Bold, 20)

    /** Title 5: one step below title 4. */
    fun t5(): TextStyle = style(13, FontWeight.Normal, 18)

    /** Caption 4: one step below caption2Medium. */
    fun c4(): TextStyle = style(10, FontWeight.Normal, 12)

    fun r1(): TextStyle = style(14, FontWeight.Normal, 20)

    fun tabTitle(): TextStyle = style(15, FontWeight.Bold, 22)

    fun bannerText(): TextStyle = style(13, FontWeight.Medium, 18)
}
