package com.pelribex.design.theme.zigzag

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * Tokens of the widgets laid over a story (the tagged-product bar): colours over the dimmed story
 * and the bar's text styles. Read during composition like [ZigzagTheme].
 */
object AppDesignTheme {

    val colors: AppDesignColors
        @Composable
        @ReadOnlyComposable
        get() = AppDesignColors(
            onOverlay = ZigzagTheme.colors.overlayContent,
            highlight = HighlightColor,
        )

    val typography: AppDesignTypography
        @Composable
        @ReadOnlyComposable
        get() = DefaultTypography

    /** color_semantic_accent_primary */
    private val HighlightColor = Color(0xFFF2418C)

    private val DefaultTypography = AppDesignTypography()
}

/**
 * [onOverlay]: text and icons over the story; [highlight]: an active state (a saved product's heart).
 */
class AppDesignColors(
    val onOverlay: Color,
    val highlight: Color,
)

private fun style(fontSize: Int, fontWeight: FontWeight, lineHeight: Int) =
    TextStyle(fontSize = fontSize.sp, fontWeight = fontWeight, lineHeight = lineHeight.sp)

/**
 * The tagged-product bar's text: the "+N" count and its label, the product name and the price line.
 */
class AppDesignTypography(
    val moreCountText: TextStyle = style(13, FontWeight.Bold, 18),
    val moreLabelText: TextStyle = style(11, FontWeight.Medium, 14),
    val productNameText: TextStyle = style(13, FontWeight.Normal, 18),
    val priceText: TextStyle = style(13, FontWeight.Bold, 18),
)
