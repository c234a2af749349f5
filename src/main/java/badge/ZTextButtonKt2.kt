/*
 * Renders a text-style button on top of KSButton by turning a ButtonSize into padding, corner
 * radius, typography, minimum height and icon width taken from ZigzagTheme. ZTextButton first
 * calls the private getSize extension and throws if it returns null. It then builds a
 * KSButtonStyle and a text style, and passes an optional icon slot whose tint follows the enabled
 * flag. The preview draws, for each size getSize can map, one plain button and two icon buttons,
 * with the icon at the start and at the end.
 */
package badge

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Add
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.pelribex.design.theme.zigzag.ZigzagTheme
import com.pelribex.design.theme.zigzag.ZigzagThemeContent
import com.pelribex.design.utils.ComposeDesignSystemException
import com.pelribex.design.z_components.button.normal.ZButtonIcon
import ks.button.KSVariant as ButtonVariant
import ks.button.IconPosition as ContentPosition
import com.pelribex.design.ks_components.button.KSButton
import ks.button.KSButtonColors
import ks.button.KSButtonContent
import ks.button.KSButtonStyle
import zigzag.button.sizing.ButtonSize

/**
 * Throws ComposeDesignSystemException during composition for any size other than Small or Medium,
 * so callers must pass only those two.
 */
@Composable
fun ZTextButton(
    modifier: Modifier = Modifier,
    size: ButtonSize = ButtonSize.Medium,
    text: String = "",
    colors: KSButtonColors = KSButtonColors(
        color = ZigzagTheme.colors.textPrimary,
        disableColor = ZigzagTheme.colors.textDisabled,
        pressedColor = ZigzagTheme.colors.interactiveTextPrimaryPressed
    ),
    fontWeight: FontWeight? = FontWeight.Medium,
    enabled: Boolean = true,
    icon: ZButtonIcon? = null,
    contentDescription: String? = null,
    onClick: () -> Unit
) {

    // Only Small and Medium have a text button size
    val textSize = size.getSize()
        ?: throw ComposeDesignSystemException.create("Large 사이즈로 수정이 불가능 합니다.")
    // Small takes the smaller corner radius, and Medium falls through to the else branch.
    val shape = when (size) {
        ButtonSize.Small, ButtonSize.XSmall -> ZigzagTheme.dimens.smallTextButtonCornerRadius
        else -> ZigzagTheme.dimens.textButtonCornerRadius
    }

    // Vertical padding is zero, so the button's height comes from minHeight below and from its
    // content. Horizontal padding is the same for Small and Medium.
    val style = KSButtonStyle(
        colors = colors,
        shape = RoundedCornerShape(shape),
        contentPadding = PaddingValues(textSize.horizontalPadding, 0.dp)
    )
    // Any size other than Medium gets the small typography. After the getSize check, only Small
    // reaches that branch.
    val typography =
        if (size == ButtonSize.Medium) ZigzagTheme.typography.textButtonMedium
        else ZigzagTheme.typography.textButtonSmall
    // copy keeps the typography's size and other attributes. An explicit null fontWeight clears
    // the weight rather than keeping the typography's own weight.
    val title = typography.copy(
        color = colors.color,
        fontWeight = fontWeight
    )
    // Only Medium with an icon gets the taller icon min height. For example, Medium with icon null
    // or Small with an icon both resolve to textButtonMinHeight.
    val minHeight =
        if (size == ButtonSize.Medium) {
            if (icon == null) ZigzagTheme.dimens.textButtonMinHeight else ZigzagTheme.dimens.iconTextButtonMinHeight
        } else {
            ZigzagTheme.dimens.textButtonMinHeight
        }
    // minWidth 0 lets the button be as narrow as its content. defaultMinSize only applies where
    // incoming constraints set no minimum, so a caller's own size modifiers win.
    val minSizeModifier = modifier.defaultMinSize(
        minWidth = 0.dp,
        minHeight = minHeight
    )

    // When icon is null the content argument is null, and only the text and its style are passed.
    KSButton(
        modifier = minSizeModifier,
        variant = ButtonVariant.Text,
        style = style,
        text = text,
        textStyle = title,
        enabled = enabled,
        onClick = onClick,
        content = icon?.let {
            // If both painter and vector are set, both icons are drawn. If neither is set,
            // nothing is drawn. When enabled, the icon's own tint overrides colors.color. When
            // disabled, disableColor is always used. The icon's width is fixed, but its height is
            // not.
            KSButtonContent(
                position = it.position,
                content = {
                    it.painter?.let { painter ->
                        Icon(
                            painter = painter,
                            contentDescription = contentDescription,
                            modifier = Modifier.width(textSize.iconSize),
                            tint = if (enabled)
                                it.tintColor ?: colors.color
                            else colors.disableColor
                        )
                    }
                    it.vector?.let { imagevec ->
                        Icon(
                            imageVector = imagevec,
                            contentDescription = contentDescription,
                            modifier = Modifier.width(textSize.iconSize),
                            tint = if (enabled)
                                it.tintColor ?: colors.color
                            else colors.disableColor
                        )
                    }
                }
            )
        }
    )
}

/**
 * Each preview button uses weight(1f), a RowScope modifier, so every button must sit directly
 * inside a Row.
 */
@Composable
@Preview(showBackground = true)
fun ZTextButtonPreview() {
    ZigzagThemeContent {
        Column(
            Modifier.padding(ZigzagTheme.dimens.screenPadding)
        ) {

            // Sizes without a text button size cannot be rendered
            ButtonSize.values().filter { it.getSize() != null }.map { size ->
                Column {
                    // A single weighted button fills the row's width, minus its end padding.
                    Row {
                        ZTextButton(
                            size = size,
                            text = "Text Button",
                            modifier = Modifier
                                .padding(end = ZigzagTheme.dimens.itemSpacing)
                                .weight(1f),
                            onClick = {}
                        )
                    }
                    // Separates the plain button row from the icon button row.
                    Spacer(modifier = Modifier.size(ZigzagTheme.dimens.itemSpacing))
                    // The two weighted buttons split the row equally, so icon-at-start and
                    // icon-at-end render side by side for comparison.
                    Row {
                        ZTextButton(
                            size = size,
                            text = "Text Button",
                            icon = ZButtonIcon(
                                vector = Icons.Outlined.Add,
                                position = ContentPosition.Start,
                                tintColor = ZigzagTheme.colors.iconSecondary
                            ),
                            modifier = Modifier
                                .padding(end = ZigzagTheme.dimens.itemSpacing)
                                .weight(1f),
                            onClick = {}
                        )
                        ZTextButton(
                            size = size,
                            text = "Text Button",
                            icon = ZButtonIcon(
                                vector = Icons.Outlined.Add,
                                position = ContentPosition.End,
                                tintColor = ZigzagTheme.colors.iconSecondary
                            ),
                            modifier = Modifier
                                .padding(end = ZigzagTheme.dimens.itemSpacing)
                                .weight(1f),
                            onClick = {}
                        )
                    }
                    // Adds space after each size group so consecutive sizes don't touch.
                    Spacer(modifier = Modifier.size(ZigzagTheme.dimens.itemSpacing))
                }
            }
        }
    }
}

@Composable
private fun ButtonSize.getSize(): ZTextButtonSize? = when (this) {
    ButtonSize.Small ->
        ZTextButtonSize(
            horizontalPadding = ZigzagTheme.dimens.textButtonHorizontalPadding,
            iconSize = ZigzagTheme.dimens.smallTextButtonIconSize
        )
    ButtonSize.Medium ->
        ZTextButtonSize(
            horizontalPadding = ZigzagTheme.dimens.textButtonHorizontalPadding,
            iconSize = ZigzagTheme.dimens.textButtonIconSize
        )
    else -> null
}
