/*
 * Sealed base for ThemeColorScheme and ColorBlend; it declares no members.
 */
package ui.theme

sealed class ColorSet
