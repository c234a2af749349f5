/*
 * Maps each ButtonSize to its design-system measurements and text style, read from ZigzagTheme3
 * tokens. getSize builds a ZButtonSize from the dimens of the matching tier: min height,
 * horizontal padding, icon size, stroke width and corner radius. getTextSize picks a typography
 * style. Both are @Composable, so they can only be called from composition.
 */
package zigzag.button.sizing

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import com.pelribex.design.theme.zigzag.ZigzagTheme3
import com.pelribex.design.z_components.button.normal.ZButtonSize

/**
 * Internal, so only this module can obtain a ZButtonSize. Each case reads all five fields from the
 * same size tier and never mixes tiers.
 */
@Composable
internal fun ButtonSize.getSize() = when (this) {
    ButtonSize.Large -> ZButtonSize(
        minHeight = ZigzagTheme3.dimens.buttonLargeSize,
        horizontalPadding = ZigzagTheme3.dimens.buttonLargePadding,
        iconSize = ZigzagTheme3.dimens.buttonLargeIconSize,
        strokeWidth = ZigzagTheme3.dimens.buttonLargeStrokeWidth,
        cornerRadius = ZigzagTheme3.dimens.buttonLargeCornerRadius,
    )
    ButtonSize.Medium -> ZButtonSize(
        minHeight = ZigzagTheme3.dimens.buttonMediumSize,
        horizontalPadding = ZigzagTheme3.dimens.buttonMediumPadding,
        iconSize = ZigzagTheme3.dimens.buttonMediumIconSize,
        strokeWidth = ZigzagTheme3.dimens.buttonMediumStrokeWidth,
        cornerRadius = ZigzagTheme3.dimens.buttonMediumCornerRadius,
    )
    ButtonSize.Small -> ZButtonSize(
        minHeight = ZigzagTheme3.dimens.buttonSmallSize,
        horizontalPadding = ZigzagTheme3.dimens.buttonSmallPadding,
        iconSize = ZigzagTheme3.dimens.buttonSmallIconSize,
        strokeWidth = ZigzagTheme3.dimens.buttonSmallStrokeWidth,
        cornerRadius = ZigzagTheme3.dimens.buttonSmallCornerRadius,
    )
    ButtonSize.XSmall -> ZButtonSize(
        minHeight = ZigzagTheme3.dimens.buttonXSmallSize,
        horizontalPadding = ZigzagTheme3.dimens.buttonXSmallPadding,
        iconSize = ZigzagTheme3.dimens.buttonXSmallIconSize,
        strokeWidth = ZigzagTheme3.dimens.buttonXSmallStrokeWidth,
        cornerRadius = ZigzagTheme3.dimens.buttonXSmallCornerRadius,
    )
}

/**
 * Large and Medium share strong4_normal, so only their dimensions tell those two tiers apart.
 * Small uses strong2_normal and XSmall uses strong5_normal.
 */
@Composable
fun ButtonSize.getTextSize(): TextStyle = when (this) {
    ButtonSize.Large -> ZigzagTheme3.typography.strong4_normal
    ButtonSize.Medium -> ZigzagTheme3.typography.strong4_normal
    ButtonSize.Small -> ZigzagTheme3.typography.strong2_normal
    ButtonSize.XSmall -> ZigzagTheme3.typography.strong5_normal
}
