// Stand-in for the MDC-Android Compose Theme Adapter (com.google.android.material:compose-theme-adapter,
// not served by the registry): a small working replacement that reads the colour attributes of the
// current Context's Material Components theme and hands them to Compose Material's MaterialTheme.
// Attributes the theme does not set keep Compose Material's light or dark defaults.
package com.google.android.material.composethemeadapter

import android.content.Context
import android.util.TypedValue
import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext

/**
 * Only colours are read here, and the typography and shapes keep Compose Material's defaults. The
 * library's MdcTheme also maps the theme's text and shape appearances. It also rejects a host
 * theme that is not a Material Components theme, where this version falls back to default colours.
 */
@Composable
fun MdcTheme(content: @Composable () -> Unit) {
    val context = LocalContext.current
    val colors = remember(context.theme) { readThemeColors(context) }
    MaterialTheme(colors = colors, content = content)
}

private fun readThemeColors(context: Context): Colors {
    val isLight = context.themeBoolean("isLightTheme") ?: true
    val defaults = if (isLight) lightColors() else darkColors()
    return Colors(
        primary = context.themeColor("colorPrimary") ?: defaults.primary,
        primaryVariant = context.themeColor("colorPrimaryVariant") ?: defaults.primaryVariant,
        secondary = context.themeColor("colorSecondary") ?: defaults.secondary,
        secondaryVariant = context.themeColor("colorSecondaryVariant") ?: defaults.secondaryVariant,
        background = context.themeColor(android.R.attr.colorBackground) ?: defaults.background,
        surface = context.themeColor("colorSurface") ?: defaults.surface,
        error = context.themeColor("colorError") ?: defaults.error,
        onPrimary = context.themeColor("colorOnPrimary") ?: defaults.onPrimary,
        onSecondary = context.themeColor("colorOnSecondary") ?: defaults.onSecondary,
        onBackground = context.themeColor("colorOnBackground") ?: defaults.onBackground,
        onSurface = context.themeColor("colorOnSurface") ?: defaults.onSurface,
        onError = context.themeColor("colorOnError") ?: defaults.onError,
        isLight = isLight,
    )
}

private fun Context.attrId(name: String): Int = resources.getIdentifier(name, "attr", packageName)

private fun Context.themeColor(name: String): Color? = attrId(name).takeIf { it != 0 }?.let { themeColor(it) }

private fun Context.themeColor(attr: Int): Color? {
    val value = TypedValue()
    if (!theme.resolveAttribute(attr, value, true)) return null
    return when {
        value.type in TypedValue.TYPE_FIRST_COLOR_INT..TypedValue.TYPE_LAST_COLOR_INT -> Color(value.data)
        value.resourceId != 0 -> runCatching { Color(getColor(value.resourceId)) }.getOrNull()
        else -> null
    }
}

private fun Context.themeBoolean(name: String): Boolean? {
    val attr = attrId(name).takeIf { it != 0 } ?: return null
    val value = TypedValue()
    if (!theme.resolveAttribute(attr, value, true) || value.type != TypedValue.TYPE_INT_BOOLEAN) return null
    return value.data != 0
}
