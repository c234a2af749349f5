package app.text.paint

import android.graphics.Paint
import android.graphics.Typeface
import androidx.compose.ui.graphics.h2_2
import androidx.compose.ui.text.font.q0_2
import androidx.compose.ui.text.font.r0_2
import androidx.compose.ui.text.font.v0_2
import androidx.compose.ui.text.font.y_2
import androidx.compose.ui.text.platform.o_2
import androidx.compose.ui.text.style.u_2
import androidx.compose.ui.text.y3_2
import androidx.compose.ui.unit.a0_2
import androidx.compose.ui.unit.c0_2
import androidx.compose.ui.unit.e_2
import geometry.PaintSize
import styling.SpanAttribute

internal fun o_2.applyTextStyle(
    spanStyle: y3_2,
    resolveTypeface: (y_2?, v0_2, q0_2, r0_2) -> Typeface?,
    density: e_2,
    resetLetterSpacing: Boolean = false,
): y3_2? {
    // The first unit kind replaces the size. The second scales the current size: textSize 20 with
    // value 1.5 gives 30.
    if (c0_2.g(a0_2.m(spanStyle.q()), c0_2.b.b())) {
        textSize = density.c6(spanStyle.q())
    } else if (c0_2.g(a0_2.m(spanStyle.q()), c0_2.b.a())) {
        textSize *= a0_2.n(spanStyle.q())
    }

    // Font synthesis alone does not replace the typeface; missing weight, style and synthesis fall
    // back to defaults.
    if (hasFontSettings(spanStyle)) {
        val fontFamily = spanStyle.o()
        val fontWeight = spanStyle.t() ?: v0_2.b.m()
        val fontStyle = q0_2.c(spanStyle.r()?.j() ?: q0_2.b.c())
        val fontSynthesis = r0_2.e(spanStyle.s()?.n() ?: r0_2.b.a())

        typeface = resolveTypeface(
            fontFamily,
            fontWeight,
            fontStyle,
            fontSynthesis
        )
    }

    if (spanStyle.v() != null && spanStyle.v() != SpanAttribute.Companion.defaultValue()) {
        TextDecorationApplier.instance.apply(this, spanStyle.v())
    }
    if (spanStyle.p() != null && spanStyle.p()!!.isNotEmpty()) {
        fontFeatureSettings = spanStyle.p()
    }
    // Must run before letter spacing below, which divides by textScaleX.
    if (spanStyle.A() != null && spanStyle.A() != u_2.c.a()) {
        textScaleX *= spanStyle.A().d()
        textSkewX += spanStyle.A().e()
    }
    r(spanStyle.m())
    n(spanStyle.l(), PaintSize.Companion.defaultSize(), spanStyle.i())
    u(spanStyle.x())
    w(spanStyle.y())
    s(spanStyle.n())
    // Converts to a fraction of the scaled size: 2px at textSize 20 and textScaleX 1 gives 0.1.
    if (c0_2.g(a0_2.m(spanStyle.u()), c0_2.b.b()) &&
        a0_2.n(spanStyle.u()) != 0.0f
    ) {
        val sc = textSize * textScaleX
        val letterSpacingPx = density.c6(spanStyle.u())
        // Skipped at zero to avoid an infinite or NaN spacing.
        if (sc != 0.0f) {
            letterSpacing = letterSpacingPx / sc
        }
    } else if (c0_2.g(a0_2.m(spanStyle.u()), c0_2.b.a())) {
        letterSpacing = a0_2.n(spanStyle.u())
    }
    return extractCustomStyle(
        newLetterSpacing = spanStyle.u(),
        resetLetterSpacing = resetLetterSpacing,
        backgroundColor = spanStyle.j(),
        shadow = spanStyle.k(),
    )
}

// Collects the attributes that still need a style of their own; null when there are none.
private fun extractCustomStyle(
    newLetterSpacing: Long,
    resetLetterSpacing: Boolean,
    backgroundColor: Long,
    shadow: androidx.compose.ui.text.style.a_2?,
): y3_2? {
    // Reset only when requested and the spacing is a non-zero value of the first unit kind.
    val needsLetterSpacingReset = resetLetterSpacing &&
        c0_2.g(a0_2.m(newLetterSpacing), c0_2.b.b()) &&
        a0_2.n(newLetterSpacing) != 0.0f
    val needsBackgroundReset =
        !h2_2.y(backgroundColor, h2_2.b.u()) && !h2_2.y(backgroundColor, h2_2.b.s())
    val needsShadowReset = shadow != null && !androidx.compose.ui.text.style.a_2.h(
            shadow.l(), androidx.compose.ui.text.style.a_2.b.a()
        )

    if (!needsLetterSpacingReset && !needsBackgroundReset && !needsShadowReset) {
        return null
    }

    // Attributes not needing a reset get neutral values, so only the flagged ones take effect.
    val currentLetterSpacing = if (needsLetterSpacingReset) newLetterSpacing else a0_2.b.b()
    val currentBackgroundColor = if (needsBackgroundReset) backgroundColor else h2_2.b.u()
    val currentShadow = if (needsShadowReset) shadow else null

    return y3_2(
        letterSpacing = currentLetterSpacing,
        baselineShift = currentShadow,
        background = currentBackgroundColor,
    )
}

internal fun hasFontSettings(spanStyle: y3_2): Boolean =
    spanStyle.o() != null || spanStyle.r() != null || spanStyle.t() != null

internal fun o_2.applyHinting(textMotion: androidx.compose.ui.text.style.y_2?) {
    val motion = textMotion ?: androidx.compose.ui.text.style.y_2.c.b()
    // The flag is set or cleared on every call, so an earlier paint state never carries over.
    if (motion.f()) {
        flags = flags or Paint.SUBPIXEL_TEXT_FLAG
    } else {
        flags = flags and Paint.SUBPIXEL_TEXT_FLAG.inv()
    }

    when {
        androidx.compose.ui.text.style.y_2.b_2.g(motion.e(), androidx.compose.ui.text.style.y_2.b_2.b.b()) -> {
            flags = flags or Paint.LINEAR_TEXT_FLAG
            hinting = Paint.HINTING_OFF
        }
        androidx.compose.ui.text.style.y_2.b_2.g(motion.e(), androidx.compose.ui.text.style.y_2.b_2.b.a()) -> {
            flags
            hinting = Paint.HINTING_ON
        }
        androidx.compose.ui.text.style.y_2.b_2.g(motion.e(), androidx.compose.ui.text.style.y_2.b_2.b.c()) -> {
            flags
            hinting = Paint.HINTING_OFF
        }
        else -> flags
    }
}

/**
 * Float.MIN_VALUE is the smallest positive float, so the result is never zero; negatives pass
 * through.
 */
internal fun Float.ensureNonZero(): Float =
    if (this == 0.0f) Float.MIN_VALUE else this
