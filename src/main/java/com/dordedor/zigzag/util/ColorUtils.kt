/*
 * Packs and unpacks 32-bit ARGB color ints one byte at a time, with alpha in bits 24–31 and red,
 * green and blue below it. blendColors splits both colors into channels, interpolates each one
 * with interpolateChannel, and reassembles the result. parseColorOrNull and withAlphaValue pass
 * their work on to a ColorUtils object.
 */
package com.dordedor.zigzag.util

import android.content.res.ColorStateList
import androidx.annotation.ColorInt

fun createColorStateList(vararg pairs: Pair<IntArray, Int>): ColorStateList {
    // Each pair gives one state set and its color, so the two arrays stay index-aligned in the
    // order the pairs are passed.
    val (states, colors) = pairs.unzip()
    return ColorStateList(states.toTypedArray(), colors.toIntArray())
}

fun interpolateChannel(fromChannel: Int, toChannel: Int, fraction: Float): Int {
    // The value is truncated toward zero and then clamped, so fractions outside 0..1 still give a
    // valid byte. For example, 0 to 255 at 0.5 gives 127.
    return (fromChannel + (toChannel - fromChannel) * fraction).toInt().coerceIn(0, 255)
}

@ColorInt
fun blendColors(@ColorInt fromColor: Int, @ColorInt toColor: Int, fraction: Float): Int {
    // Kotlin's shr keeps the sign bit, so a color with alpha ≥ 0x80 is negative. The 0xFF mask
    // strips the copied sign bits from the alpha byte.
    val alpha = interpolateChannel((fromColor shr 24) and 0XFF, (toColor shr 24) and 0XFF, fraction)
    val red = interpolateChannel((fromColor shr 16) and 0XFF, (toColor shr 16) and 0XFF, fraction)
    val green = interpolateChannel((fromColor shr 8) and 0XFF, (toColor shr 8) and 0XFF, fraction)
    val blue = interpolateChannel(fromColor and 0XFF, toColor and 0XFF, fraction)
    return (alpha shl 24) or (red shl 16) or (green shl 8) or blue
}

fun hasHighBits(@ColorInt color: Int): Boolean {
    // Returns true when any bit above the low 24 RGB bits is set, meaning the alpha byte is
    // nonzero.
    return (color and 0XFFFFFF.inv()) != 0
}

@ColorInt
fun replaceAlpha(@ColorInt color: Int, alpha: Int): Int {
    val red = (color and (0XFF shl 16)) shr 16
    val green = (color and (0XFF shl 8)) shr 8
    val blue = color and 0XFF
    // Red, green and blue are copied from color, and the given alpha replaces the top byte.
    return (alpha shl 24) or (red shl 16) or (green shl 8) or blue
}

@ColorInt
fun parseColorOrNull(string: String?): Int? = ColorUtils.parseColorOrNull(string)

@ColorInt
fun @receiver:ColorInt Int.withAlphaValue(alpha: Int): Int = ColorUtils.withAlphaValue(this, alpha)
