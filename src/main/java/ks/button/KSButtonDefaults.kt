package ks.button

import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ButtonElevation
import androidx.compose.material.ContentAlpha
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.pelribex.design.theme.zigzag.ZigzagTheme

/**
 * Defaults for KSButton. Every elevation, including hovered and focused, defaults to 0.dp, so the
 * button stays flat in every state unless a caller overrides it. The color defaults read
 * ZigzagTheme, so these functions must be called from a composition. The disabled content color is
 * the theme's disabled color with its alpha replaced by ContentAlpha.b.
 */
public object KSButtonDefaults {
    /**
     * Creates a [ButtonColors] that represents the default container and content colors used in a
     * [KSButton].
     *
     * @param containerColor the container color of this [KSButton] when enabled.
     * @param contentColor the content color of this [KSButton] when enabled.
     * @param disabledContentColor the content color of this [KSButton] when not enabled.
     */
    @Composable
    public fun outlinedButtonColors(
        containerColor: Color = Color.Transparent,
        contentColor: Color = ZigzagTheme.colors.enabledContent,
        disabledContentColor: Color = ZigzagTheme.colors.disabledContent.copy(alpha = ContentAlpha.disabled),
    ): ButtonColors =
        ButtonDefaults.outlinedButtonColors(
            containerColor,
            contentColor,
            disabledContentColor,
        )

    /**
     * Creates a [ButtonElevation] that represents the elevation of a
     * [KSButton].
     *
     * @param defaultElevation the default elevation of this [KSButton]. Default is 0.dp
     * @param pressedElevation the default elevation of this [KSButton] when pressed. Default is 0.dp
     * @param disabledElevation the default elevation of this [KSButton] when not enabled. Default is 0.dp
     */
    @Composable
    public fun elevation(
        defaultElevation: Dp = 0.dp,
        pressedElevation: Dp = 0.dp,
        disabledElevation: Dp = 0.dp,
        hoveredElevation: Dp = 0.dp,
        focusedElevation: Dp = 0.dp,
    ): ButtonElevation =
        ButtonDefaults.elevation(defaultElevation = defaultElevation, pressedElevation = pressedElevation, disabledElevation = disabledElevation, hoveredElevation = hoveredElevation, focusedElevation = focusedElevation)
}
