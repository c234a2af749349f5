/*
 * Exposes each color of one fixed ThemeColors palette, reading the value through on every get. It
 * also reports whether that palette is the light one.
 */
package ui.theme

import androidx.annotation.ColorInt

class ThemeColorScheme(
    colors: ThemeColors,
) : ColorSet() {
    val colors: ThemeColors

    init {
        this.colors = colors
    }

    @get:ColorInt
    val accent: Int
        get() = colors.accent

    @get:ColorInt
    val tabUnselected: Int
        get() = colors.tabUnselected

    @get:ColorInt
    val icon: Int
        get() = colors.icon

    @get:ColorInt
    val fillInverse: Int
        get() = colors.fillInverse

    @get:ColorInt
    val text: Int
        get() = colors.text

    /**
     * True only for LightColors; DarkColors gives false.
     */
    val isLight: Boolean
        get() = colors is ThemeColors.LightColors
}
