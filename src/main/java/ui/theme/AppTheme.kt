/*
 * Builds the light and dark palettes and two text styles once from one Context. The color scheme
 * uses the light palette, and the gradient blends from dark (start) to light (end).
 */
package ui.theme

import android.content.Context

class AppTheme(
    context: Context,
) {
    val lightColors: ThemeColors.LightColors = ThemeColors.LightColors(context)
    val darkColors: ThemeColors.DarkColors = ThemeColors.DarkColors(context)

    val colorScheme: ThemeColorScheme = ThemeColorScheme(lightColors)
    val gradientColors: ColorBlend = ColorBlend(darkColors, lightColors)

    val bodyTextStyle: TextStyle.Body15SemiBoldCopy = TextStyle.Body15SemiBoldCopy(context)
    val bodyTextStyleAlt: TextStyle.Body15SemiBoldStyle = TextStyle.Body15SemiBoldStyle(context)
}
