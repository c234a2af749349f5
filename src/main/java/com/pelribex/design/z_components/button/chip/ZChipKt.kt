/*
 * Builds two design-system chips on top of KSChip. Both pass `checked` through as `selected`,
 * forward `onCheckedChange` unchanged, and take their minimum height, shape and border from
 * ZChipDefaults, ZChipShape and ZChipBorder based on `rounded`, `enabled` and `checked`.
 * ZFilterChip adds a leading image slot and a trailing slot. The trailing slot holds an optional
 * badge text and an optional tinted icon that can be clickable. It also uses uneven horizontal
 * padding, which its slot spacers offset, and Medium or SemiBold text weight. Sizes, padding and
 * colors are read from ZigzagTheme3, and each chip has a preview showing its unchecked, checked
 * and disabled states.
 */
package com.pelribex.design.z_components.button.chip

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.pelribex.design.theme.zigzag.ZigzagTheme3
import ks.button.KSChip

/**
 * Button > Chip
 *
 * 1. ZChip, chip 의 기본 스타일을 사용합니다.
 * 2. ZFilterChip, Type 이 Filter 인 스타일을 사용합니다.
 */

/**
 * ZChip, chip 의 기본 스타일을 사용합니다.
 */
@Composable
fun ZChip(
    modifier: Modifier = Modifier,
    text: String = "",
    colors: ZChipColors = ZChipDefaults.getDefaultTabColors(),
    checked: Boolean = false,
    rounded: Boolean = true,
    enabled: Boolean = true,
    onCheckedChange: (Boolean) -> Unit = { checked -> },
) {
    // The minimum height is set with defaultMinSize after the caller's modifier. A fixed height
    // set earlier in the caller's chain therefore takes precedence over it. The border is
    // recomputed from `enabled` and `checked`, so it changes whenever either state changes.
    KSChip(
        modifier = modifier.defaultMinSize(
            minHeight = ZChipDefaults.getMinHeight()
        ),
        text = text,
        colors = colors,
        shape = ZChipShape.getShape(rounded = rounded),
        border = ZChipBorder.getBorderStroke(enabled, checked, colors),
        selected = checked,
        enabled = enabled,
        onCheckedChange = onCheckedChange,
        contentPadding = PaddingValues(
            horizontal = ZigzagTheme3.dimens.chipHorizontalPadding,
            vertical = ZigzagTheme3.dimens.chipVerticalPadding,
        ),
    )
}

/**
 * Shows the three basic states: unchecked, checked, and disabled. The disabled chip is also
 * unchecked, because `checked` keeps its default of false.
 */
@Preview(showBackground = true)
@Composable
internal fun ZChipPreview() {

    Column(
        modifier = Modifier.padding(vertical = 4.dp, horizontal = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        ZChip(text = "ZChip", colors = ZChipDefaults.getDefaultTabColors(), checked = false)
        Spacer(modifier = Modifier.height(height = 4.dp))

        ZChip(text = "ZChip", colors = ZChipDefaults.getDefaultTabColors(), checked = true)
        Spacer(modifier = Modifier.height(height = 4.dp))

        ZChip(text = "ZChip", colors = ZChipDefaults.getDefaultTabColors(), enabled = false)
    }
}

/**
 * ZFilterChip, Type 이 Filter 인 스타일을 사용합니다.
 *
 * @param badgeText trailing 영역에 표시되는 텍스트입니다. null 이면 표시하지 않습니다.
 * @param trailingIcon badgeText 뒤에 표시되는 아이콘입니다.
 * @param selectedBadgeColor enabled 상태에서 badgeText 에 적용되는 색상입니다. 기본값은 [greenMain] 입니다.
 * @param selectedLabelColor enabled 상태에서 trailingIcon 에 적용되는 색상입니다. null 이면 checked 상태에 따른 기본 색상을 사용합니다.
 * @param onClick trailingIcon 에 대한 클릭을 처리합니다. enabled 상태에서만 동작합니다.
 */
@Composable
fun ZFilterChip(
    modifier: Modifier = Modifier,
    text: String = "",
    colors: ZChipColors = ZChipDefaults.getDefaultFilterColors(),
    checked: Boolean = false,
    rounded: Boolean = true,
    onCheckedChange: (Boolean) -> Unit = { checked -> },
    leadingIcon: Painter? = null,
    iconModifier: Modifier = Modifier,
    trailingIcon: Painter? = null,
    selectedLabelColor: Color? = null,
    onClick: (() -> Unit)? = null,
    badgeText: String? = null,
    selectedBadgeColor: Color? = ZigzagTheme3.colors.greenMain,
    enabled: Boolean = true,
) {

    // Passes the same min height, shape, border and selection wiring as ZChip. Only the padding,
    // the two slot lambdas and the font weights differ.
    KSChip(
        modifier = modifier.defaultMinSize(
            minHeight = ZChipDefaults.getMinHeight()
        ),
        text = text,
        colors = colors,
        shape = ZChipShape.getShape(rounded = rounded),
        border = ZChipBorder.getBorderStroke(enabled, checked, colors),
        selected = checked,
        enabled = enabled,
        onCheckedChange = onCheckedChange,
        contentPadding = with(receiver = ZigzagTheme3.dimens) {
            // Start padding is reduced by 2.dp and end padding by 4.dp. The slot spacers add
            // exactly those amounts back when there is no leading icon or trailing icon. For
            // example, if chipHorizontalPadding were 12.dp, start would be 10.dp plus the 2.dp
            // spacer, which gives 12.dp.
            PaddingValues(
                start = chipHorizontalPadding - 2.dp,
                top = chipVerticalPadding,
                end = chipHorizontalPadding - 4.dp,
                bottom = chipVerticalPadding,
            )
        },
        leadingIcon = { ZFilterChipIcon(leadingIcon, iconModifier, enabled) },
        trailingIcon = {
            ZFilterChipLabel(
                badgeText = badgeText,
                trailingIcon = trailingIcon,
                checked = checked,
                selectedBadgeColor = selectedBadgeColor,
                colors = colors,
                enabled = enabled,
                selectedTrailingIconColor = selectedLabelColor,
                onClick = onClick,
            )
        },
        unselectedFontWeight = FontWeight.Medium,
        selectedFontWeight = FontWeight.SemiBold,
    )
}

/**
 * Each preview sets a "999+" badge and both icons. This exercises the badge and icon spacing in
 * the unchecked, checked and disabled states.
 */
@Preview(showBackground = true)
@Composable
internal fun ZFilterChipPreview() {

    Column(
        modifier = Modifier.padding(vertical = 4.dp, horizontal = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        ZFilterChip(
            text = "ZChip",
            leadingIcon = ColorPainter(color = Color.Blue),
            trailingIcon = ColorPainter(color = Color.Black),
            badgeText = "999+",
        )
        Spacer(modifier = Modifier.height(height = 4.dp))

        ZFilterChip(
            text = "ZChip",
            checked = true,
            leadingIcon = ColorPainter(color = Color.Blue),
            trailingIcon = ColorPainter(color = Color.Black),
            badgeText = "999+",
        )
        Spacer(modifier = Modifier.height(height = 4.dp))

        ZFilterChip(
            text = "ZChip",
            leadingIcon = ColorPainter(color = Color.Blue),
            trailingIcon = ColorPainter(color = Color.Black),
            badgeText = "999+",
            enabled = false,
        )
    }
}

/**
 * The RowScope receiver is needed so the image can use `align` to center itself vertically within
 * the chip's row.
 */
@Composable
private fun RowScope.ZFilterChipIcon(
    painter: Painter?,
    modifier: Modifier,
    enabled: Boolean
) {
    if (painter != null) {
        // When disabled, the image is drawn at 10% opacity instead of being hidden, so the chip
        // keeps the same width.
        Image(
            painter = painter,
            contentDescription = null,
            modifier = modifier
                .size(size = ZigzagTheme3.dimens.chipLeadingIconSize)
                .align(alignment = Alignment.CenterVertically),
            alpha = if (enabled) 1f else 0.10f
        )
        // This spacing separates the leading image from the text that follows it.
        Spacer(modifier = Modifier.width(width = ZigzagTheme3.dimens.chipIconSpacing))
    } else {
        // Without a leading image, this 2.dp spacer makes up for the 2.dp taken off the start
        // padding.
        Spacer(modifier = Modifier.width(width = 2.dp))
    }
}

/**
 * Emits the badge first and then the trailing icon, each preceded by its own spacer. The `enabled`
 * flag controls colors and whether the icon can be clicked.
 */
@Composable
private fun RowScope.ZFilterChipLabel(
    badgeText: String?,
    trailingIcon: Painter?,
    checked: Boolean,
    selectedBadgeColor: Color?,
    colors: ZChipColors,
    enabled: Boolean,
    selectedTrailingIconColor: Color?,
    onClick: (() -> Unit)?
) {
    // Only a null `badgeText` removes the badge and its spacer. An empty string still produces the
    // spacer and an empty Text.
    if (badgeText != null) {
        Spacer(modifier = Modifier.width(width = ZigzagTheme3.dimens.chipIconSpacing))
        Text(
            text = badgeText,
            style = ZigzagTheme3.typography.chipBadge.copy(
                color = if (enabled) {
                    // The badge color ignores `checked`. It is only replaced by
                    // `colors.disabledBackgroundColor` when the caller explicitly passes null.
                    selectedBadgeColor ?: colors.disabledBackgroundColor
                } else {
                    // Any disabled chip uses the theme's disabled badge color, whatever
                    // `selectedBadgeColor` was passed.
                    ZigzagTheme3.colors.chipBadgeDisabled
                },
                fontWeight = FontWeight.Medium,
            ),
        )
    }

    if (trailingIcon != null) {
        Spacer(modifier = Modifier.width(width = ZigzagTheme3.dimens.chipTrailingIconSpacing))
        // The modifier is a var because the click handler is added to it conditionally on the next
        // lines.
        var iconModifier = Modifier
            .size(size = ZigzagTheme3.dimens.chipTrailingIconSize)
            .align(alignment = Alignment.CenterVertically)
        // The handler is attached only when `onClick` is set and the chip is enabled. A disabled
        // chip's icon therefore has no clickable modifier.
        if (onClick != null && enabled) {
            iconModifier = iconModifier.clickable(onClick = onClick)
        }
        Icon(
            painter = trailingIcon,
            contentDescription = null,
            modifier = iconModifier,
            tint = when {
                // The branches are checked in order, so the disabled state takes priority.
                // `selectedTrailingIconColor` replaces both the checked and the unchecked theme
                // colors, but never the disabled one.
                !enabled -> ZigzagTheme3.colors.chipTrailingIconDisabled
                checked -> selectedTrailingIconColor ?: ZigzagTheme3.colors.chipTrailingIconChecked
                else -> selectedTrailingIconColor ?: ZigzagTheme3.colors.chipTrailingIconUnchecked
            },
        )
    } else {
        // Without a trailing icon, this 4.dp spacer makes up for the 4.dp taken off the end
        // padding.
        Spacer(modifier = Modifier.width(width = 4.dp))
    }
}
