/*
 * Copies a Compose SpanStyle onto a ComposeTextPaint and sets glyph hinting from a TextMotion.
 * applyTextStyle writes size, typeface, locales, features, transform, color, brush, shadow,
 * decoration, draw style and letter spacing into the paint, then passes letter spacing, background
 * and baseline shift to extractCustomStyle. Font size is applied first because the Em case and the
 * Sp letter-spacing conversion both read textSize. Looking up the typeface is left to the caller's
 * resolveTypeface.
 */
package app.text.paint

import android.graphics.Paint
import android.graphics.Typeface
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.text.style.TextMotion
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType

internal fun ComposeTextPaint.applyTextStyle(
    spanStyle: SpanStyle,
    resolveTypeface: (FontFamily?, FontWeight, FontStyle, FontSynthesis) -> Typeface?,
    density: Density,
    resetLetterSpacing: Boolean = false,
): SpanStyle? {
    // Sp replaces textSize with its pixel value; Em scales the current size, e.g. 20px at 1.5em
    // becomes 30px; other units leave it untouched.
    if (spanStyle.fontSize.type == TextUnitType.Sp) {
        textSize = with(density) { spanStyle.fontSize.toPx() }
    } else if (spanStyle.fontSize.type == TextUnitType.Em) {
        textSize *= spanStyle.fontSize.value
    }

    // Only family, style or weight triggers a lookup, never fontSynthesis alone; missing weight
    // and style default to Normal, synthesis to All.
    if (hasFontSettings(spanStyle)) {
        val fontFamily = spanStyle.fontFamily
        val fontWeight = spanStyle.fontWeight ?: FontWeight.Normal
        val fontStyle = spanStyle.fontStyle ?: FontStyle.Normal
        val fontSynthesis = spanStyle.fontSynthesis ?: FontSynthesis.All

        typeface = resolveTypeface(
            fontFamily,
            fontWeight,
            fontStyle,
            fontSynthesis
        )
    }

    val localeList = spanStyle.localeList
    // A list equal to the current default is skipped, so the paint keeps the locales it already
    // has.
    if (localeList != null && localeList != LocaleList.current) {
        setTextLocales(localeList)
    }
    val featureSettings = spanStyle.fontFeatureSettings
    if (featureSettings != null && featureSettings.isNotEmpty()) {
        fontFeatureSettings = featureSettings
    }
    val transform = spanStyle.textGeometricTransform
    // The default transform is skipped; otherwise scale multiplies and skew adds onto the paint's
    // existing values.
    if (transform != null && transform != TextGeometricTransform()) {
        textScaleX *= transform.scaleX
        textSkewX += transform.skewX
    }
    setColor(spanStyle.color)
    setBrush(spanStyle.brush, Size.Unspecified, spanStyle.alpha)
    setShadow(spanStyle.shadow)
    setTextDecoration(spanStyle.textDecoration)
    setDrawStyle(spanStyle.drawStyle)
    // Paint letter spacing is in ems, so Sp is divided by the effective size: 4px on a 16px
    // unscaled paint gives 0.25; a zero size leaves spacing unchanged.
    if (spanStyle.letterSpacing.type == TextUnitType.Sp &&
        spanStyle.letterSpacing.value != 0.0f
    ) {
        val sc = textSize * textScaleX
        val letterSpacingPx = with(density) { spanStyle.letterSpacing.toPx() }
        if (sc != 0.0f) {
            letterSpacing = letterSpacingPx / sc
        }
    } else if (spanStyle.letterSpacing.type == TextUnitType.Em) {
        letterSpacing = spanStyle.letterSpacing.value
    }
    return extractCustomStyle(
        newLetterSpacing = spanStyle.letterSpacing,
        resetLetterSpacing = resetLetterSpacing,
        backgroundColor = spanStyle.background,
        shadow = spanStyle.baselineShift,
    )
}

// Collects the attributes that still need a style of their own; null when there are none.
private fun extractCustomStyle(
    newLetterSpacing: TextUnit,
    resetLetterSpacing: Boolean,
    backgroundColor: Color,
    shadow: BaselineShift?,
): SpanStyle? {
    // Spacing is returned only on request and only for non-zero Sp; background only if neither
    // Unspecified nor Transparent; baseline shift only if set and not None.
    val needsLetterSpacingReset = resetLetterSpacing &&
        newLetterSpacing.type == TextUnitType.Sp &&
        newLetterSpacing.value != 0.0f
    val needsBackgroundReset =
        backgroundColor != Color.Unspecified && backgroundColor != Color.Transparent
    val needsShadowReset = shadow != null && shadow != BaselineShift.None

    if (!needsLetterSpacingReset && !needsBackgroundReset && !needsShadowReset) {
        return null
    }

    // For example, a red background with no reset and BaselineShift.None yields just
    // SpanStyle(background = red).
    val currentLetterSpacing = if (needsLetterSpacingReset) newLetterSpacing else TextUnit.Unspecified
    val currentBackgroundColor = if (needsBackgroundReset) backgroundColor else Color.Unspecified
    val currentShadow = if (needsShadowReset) shadow else null

    return SpanStyle(
        letterSpacing = currentLetterSpacing,
        baselineShift = currentShadow,
        background = currentBackgroundColor,
    )
}

internal fun hasFontSettings(spanStyle: SpanStyle): Boolean =
    spanStyle.fontFamily != null || spanStyle.fontStyle != null || spanStyle.fontWeight != null

internal fun ComposeTextPaint.applyHinting(textMotion: TextMotion?) {
    // A null motion counts as Static.
    val motion = textMotion ?: TextMotion.Static
    // The flag is set or cleared on every call, so an earlier paint state never carries over.
    // TextMotion's subpixel and linearity fields are internal to Compose; of its public values
    // only Animated positions glyphs by subpixel and draws them linearly, Static uses font
    // hinting (no public TextMotion has no linearity at all).
    if (motion == TextMotion.Animated) {
        flags = flags or Paint.SUBPIXEL_TEXT_FLAG
    } else {
        flags = flags and Paint.SUBPIXEL_TEXT_FLAG.inv()
    }

    // Animated also sets the linear flag and turns hinting off; Static turns hinting on and leaves
    // the linear flag as it is.
    when (motion) {
        TextMotion.Animated -> {
            flags = flags or Paint.LINEAR_TEXT_FLAG
            hinting = Paint.HINTING_OFF
        }
        TextMotion.Static -> {
            flags
            hinting = Paint.HINTING_ON
        }
        else -> flags
    }
}

/**
 * Only exactly 0f becomes Float.MIN_VALUE, the smallest positive float; negatives and NaN come
 * back unchanged.
 */
internal fun Float.ensureNonZero(): Float =
    if (this == 0.0f) Float.MIN_VALUE else this
