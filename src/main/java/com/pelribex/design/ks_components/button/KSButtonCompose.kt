/*
 * Draws a one-line Compose button whose container colour follows its enabled and pressed state.
 * One remembered MutableInteractionSource is shared by two parts. clickable emits press
 * interactions into it, and collectIsPressedAsState turns them into the pressed flag, so each
 * press change recomposes and picks the colour again. The variant's modifier applies that colour,
 * and the optional content slot sits on one side of the text.
 */
package com.pelribex.design.ks_components.button

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import ks.button.IconPosition
import ks.button.KSButtonContent
import ks.button.KSButtonStyle
import ks.button.KSVariant

/**
 * Compose form of [KSButton]. The container takes colors.color, colors.pressedColor while pressed
 * and colors.disableColor when disabled: filled for [KSVariant.Solid], as a 1dp border for
 * [KSVariant.Outlined], not drawn for [KSVariant.Text]. The text keeps textStyle's color; the
 * content slot sits before or after the text by its position.
 */
@Composable
fun KSButton(
    modifier: Modifier = Modifier,
    variant: KSVariant = KSVariant.Solid,
    style: KSButtonStyle,
    text: String,
    textStyle: TextStyle,
    enabled: Boolean = true,
    onClick: () -> Unit,
    content: KSButtonContent? = null,
) {
    // remember keeps the same source across recompositions; a new source each time would lose a
    // press in progress and reset pressed to false.
    val interactionSource = remember { MutableInteractionSource() }
    val pressed by interactionSource.collectIsPressedAsState()
    // Disabled is tested first, so it wins over pressed: with enabled false the result is
    // disableColor even while pressed is true.
    val color = when {
        !enabled -> style.colors.disableColor
        pressed -> style.colors.pressedColor
        else -> style.colors.color
    }
    val container = when (variant) {
        KSVariant.Solid -> Modifier.background(color, style.shape)
        KSVariant.Outlined -> Modifier.border(1.dp, color, style.shape)
        KSVariant.Text -> Modifier
    }
    // Order matters here. The caller's modifier comes first, and clip then cuts the drawn
    // container to style.shape. padding comes last, so it lies inside the background and the
    // clickable area. indication = null drops the ripple, leaving the colour change as the only
    // press feedback.
    Row(
        modifier = modifier
            .clip(style.shape)
            .then(container)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                enabled = enabled,
                role = Role.Button,
                onClick = onClick,
            )
            .padding(style.contentPadding),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Only IconPosition.Start places the slot before the text; every other position places it
        // after, and null content adds nothing. content.content is given this RowScope.
        if (content != null && content.position == IconPosition.Start) {
            content.content(this)
        }
        BasicText(text = text, style = textStyle, maxLines = 1)
        if (content != null && content.position != IconPosition.Start) {
            content.content(this)
        }
    }
}
