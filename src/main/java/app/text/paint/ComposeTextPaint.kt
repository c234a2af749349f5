package app.text.paint

import android.graphics.Paint
import android.text.TextPaint
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.isSpecified
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.asAndroidPathEffect
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.TextDecoration
import kotlin.math.roundToInt

/**
 * The text paint that TextPaintExtensionsKt applies a SpanStyle to: a TextPaint that also takes
 * the style's Compose values (colour, brush, shadow, decoration, draw style, locales). Compose's
 * own paint of this kind (AndroidTextPaint) is internal to ui-text, so it cannot be used here.
 */
class ComposeTextPaint(flags: Int = Paint.ANTI_ALIAS_FLAG) : TextPaint(flags) {

    /**
     * An unspecified colour leaves the paint's colour as it is; a specified one replaces it and
     * drops any brush shader, as a solid colour and a shader brush are exclusive.
     */
    fun setColor(color: Color) {
        if (color.isSpecified) {
            this.color = color.toArgb()
            shader = null
        }
    }

    /**
     * A null brush keeps the current colour and shader. A SolidColor sets its colour, faded by
     * [alpha] unless that is NaN. A ShaderBrush draws with the shader it makes for [size]; with
     * an unspecified size there is nothing to make it for, so the shader is cleared. [alpha]
     * (0 to 1, NaN: keep) becomes the paint's alpha for a shader brush.
     */
    fun setBrush(brush: Brush?, size: Size, alpha: Float) {
        when (brush) {
            null -> Unit
            is SolidColor -> setColor(
                if (alpha.isNaN()) brush.value else brush.value.copy(alpha = brush.value.alpha * alpha.coerceIn(0f, 1f))
            )
            is ShaderBrush -> {
                shader = if (size.isSpecified) brush.createShader(size) else null
                if (!alpha.isNaN()) {
                    this.alpha = (alpha.coerceIn(0f, 1f) * 255).roundToInt()
                }
            }
        }
    }

    /**
     * Null keeps the current shadow; Shadow.None clears the shadow layer. A zero blur radius
     * would switch the layer off on Android, so the smallest positive radius is used instead.
     */
    fun setShadow(shadow: Shadow?) {
        if (shadow == null) return
        if (shadow == Shadow.None) {
            clearShadowLayer()
        } else {
            setShadowLayer(
                shadow.blurRadius.ensureNonZero(),
                shadow.offset.x,
                shadow.offset.y,
                shadow.color.toArgb()
            )
        }
    }

    /**
     * Underline and strike-through follow the decoration; null keeps the current ones.
     */
    fun setTextDecoration(decoration: TextDecoration?) {
        if (decoration == null) return
        isUnderlineText = decoration.contains(TextDecoration.Underline)
        isStrikeThruText = decoration.contains(TextDecoration.LineThrough)
    }

    /**
     * Fill fills the glyphs; a Stroke outlines them with its width, miter, cap, join and path
     * effect; null keeps the current style.
     */
    fun setDrawStyle(drawStyle: DrawStyle?) {
        when (drawStyle) {
            null -> Unit
            Fill -> style = Style.FILL
            is Stroke -> {
                style = Style.STROKE
                strokeWidth = drawStyle.width
                strokeMiter = drawStyle.miter
                strokeCap = when (drawStyle.cap) {
                    StrokeCap.Round -> Cap.ROUND
                    StrokeCap.Square -> Cap.SQUARE
                    else -> Cap.BUTT
                }
                strokeJoin = when (drawStyle.join) {
                    StrokeJoin.Round -> Join.ROUND
                    StrokeJoin.Bevel -> Join.BEVEL
                    else -> Join.MITER
                }
                pathEffect = drawStyle.pathEffect?.asAndroidPathEffect()
            }
        }
    }

    /**
     * The locales that pick locale-dependent glyphs (for example CJK variants), in order.
     */
    fun setTextLocales(localeList: LocaleList) {
        textLocales = android.os.LocaleList(*localeList.localeList.map { it.platformLocale }.toTypedArray())
    }
}
