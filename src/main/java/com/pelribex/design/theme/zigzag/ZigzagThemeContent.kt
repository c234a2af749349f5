package com.pelribex.design.theme.zigzag

import androidx.compose.runtime.Composable

/**
 * Shows [content] in the light Zigzag theme, whatever the system setting; the previews wrap their
 * components in it.
 */
@Composable
fun ZigzagThemeContent(content: @Composable () -> Unit) {
    ZigzagTheme(isDarkTheme = false, content = content)
}
