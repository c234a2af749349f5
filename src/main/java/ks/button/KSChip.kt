/*
 * Draws a two-state chip: a Surface whose fill comes from the enabled and selected flags, holding
 * a centered Row of leading icon, label and trailing icon. The padded Row, not the Surface, takes
 * the toggle taps and reports the requested state through onCheckedChange. The chip stores no
 * state of its own, so the caller has to pass the new value back in as selected before the look
 * changes.
 */
package ks.button

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import com.pelribex.design.theme.zigzag.ZigzagTheme3
import com.pelribex.design.z_components.button.chip.ZChipDefaults

/**
 * contentPadding is the only parameter without a default, so every caller must supply it; both
 * icon slots default to empty lambdas that draw nothing.
 */
@Composable
fun KSChip(
    modifier: Modifier = Modifier,
    text: String = "",
    style: TextStyle = ZigzagTheme3.typography.r1(),
    colors: ButtonColors = ZChipDefaults.getDefaultFilterColors(),
    shape: Shape = RectangleShape,
    border: BorderStroke? = null,
    selected: Boolean = false,
    enabled: Boolean = true,
    onCheckedChange: (Boolean) -> Unit = {},
    contentPadding: PaddingValues,
    leadingIcon: @Composable RowScope.() -> Unit = KSChipSingletons.firstLambda,
    trailingIcon: @Composable RowScope.() -> Unit = KSChipSingletons.secondLambda,
    selectedFontWeight: FontWeight = FontWeight.Medium,
    unselectedFontWeight: FontWeight = FontWeight.Normal,
) {
    // Disabled takes precedence over selected. A selected chip falls back to backgroundColor when
    // backgroundBrush is null.
    val backgroundColor: Color = if (!enabled) {
        colors.disabledBackgroundColor
    } else if (selected) {
        colors.backgroundBrush ?: colors.backgroundColor
    } else colors.backgroundColor

    // The caller's modifier sizes and places the whole chip, while tap handling and padding are
    // applied inside, on the Row.
    Surface(
        modifier = modifier,
        shape = shape,
        color = backgroundColor,
        border = border
    ) {
        // toggleable passes the negation of selected, so tapping an unselected chip calls
        // onCheckedChange(true). Padding follows it, so the padded area also responds to taps.
        // When enabled is false, taps are ignored and the callback never fires.
        val rowModifier = Modifier
            .toggleable(
                value = selected,
                enabled = enabled,
                onValueChange = { onCheckedChange(it) }
            )
            .padding(contentPadding)

        // Same order as the background: disabled first, then selected. Each falls back when its
        // brush is null. A selected label takes the selected content color, which ZChipDefaults
        // passes as disabledBackgroundBrush; contentBrush there equals the selected fill.
        val textColor =
            if (!enabled) colors.disabledContentBrush ?: colors.disabledContentColor
            else if (selected) colors.disabledBackgroundBrush ?: colors.disabledBackgroundColor
            else colors.contentColor

        Row(
            modifier = rowModifier,
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            leadingIcon()

            // For example, an enabled and selected chip gets Medium by default, while a disabled
            // selected chip falls back to Normal, matching the disabled color branch.
            Text(
                text = text,
                style = style.copy(
                    color = textColor,
                    fontWeight = if (enabled && selected) selectedFontWeight else unselectedFontWeight
                )
            )

            trailingIcon()
        }
    }
}
