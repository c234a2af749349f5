/*
 * Blends each palette color between a start and an end ThemeColors by a fraction, using
 * ColorUtils.blendARGB. It also reports which palette counts at a given fraction.
 */
package ui.theme

import androidx.annotation.ColorInt
import androidx.core.graphics.ColorUtils

class ColorBlend(
    val startColors: ThemeColors,
    val endColors: ThemeColors,
) : ColorSet() {
    @ColorInt
    fun interpolateAccent(fraction: Float): Int = interpolate(fraction, ::accentOf)

    @ColorInt
    fun interpolateTabUnselected(fraction: Float): Int = interpolate(fraction, ::tabUnselectedOf)

    @ColorInt
    fun interpolateIcon(fraction: Float): Int = interpolate(fraction, ::iconOf)

    @ColorInt
    fun interpolateFillInverse(fraction: Float): Int = interpolate(fraction, ::fillInverseOf)

    @ColorInt
    fun interpolateText(fraction: Float): Int = interpolate(fraction, ::textOf)

    /**
     * Only a fraction strictly above 0.5 selects the end palette, so 0.5 itself uses the start.
     * With AppTheme's dark-to-light blend, 0.6 gives true and 0.5 gives false.
     */
    fun isLightAt(fraction: Float): Boolean = if (fraction > 0.5f) endColors is ThemeColors.LightColors else startColors is ThemeColors.LightColors

    /**
     * A fraction of 0 yields the start color and 1 yields the end color, while 0.25 mixes three
     * parts start to one part end per channel. The fraction is passed on unchecked.
     */
    fun interpolate(
        fraction: Float,
        property: (ThemeColors) -> Int,
    ): Int = ColorUtils.blendARGB(property(startColors), property(endColors), fraction)

    private fun accentOf(colors: ThemeColors): Int = colors.accent

    private fun tabUnselectedOf(colors: ThemeColors): Int = colors.tabUnselected

    private fun iconOf(colors: ThemeColors): Int = colors.icon

    private fun fillInverseOf(colors: ThemeColors): Int = colors.fillInverse

    private fun textOf(colors: ThemeColors): Int = colors.text
}
