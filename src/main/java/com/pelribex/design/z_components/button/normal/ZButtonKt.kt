/*
 * Builds a themed button by turning a ButtonVariant, a ButtonSize and an enabled flag into the
 * variant, style, text style and optional icon content that KSButton takes. Three private helpers
 * pick the content, pressed and text colors from ZigzagTheme3 for each variant. ZButton calls
 * them, works out padding from the icon position, and passes everything to KSButton. When the
 * button is disabled, the disabled theme colors replace every variant's colors. Preview functions
 * render one button for each variant, plus a disabled one.
 */
package com.pelribex.design.z_components.button.normal

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview

import zigzag.button.sizing.ButtonSize
import zigzag.button.sizing.getSize
import zigzag.button.sizing.getTextSize

import com.pelribex.design.theme.zigzag.ZigzagTheme3

import design.Theme

import icons.IconResources

import iconsets.IconSet

import com.pelribex.design.ks_components.button.KSButton
import ks.button.KSButtonColors
import ks.button.KSButtonContent
import ks.button.KSButtonStyle
import ks.button.IconPosition as KSIconPosition
import ks.button.KSVariant

// [ZButton] 의 설정에 따라 content color를 결정하여 반환한다.
@Composable
private fun getContentColor(variant: ButtonVariant, enabled: Boolean): Color =
    if (enabled) {
        // SecondaryPink and TertiaryPink share pinkAccent as their content color. They differ only
        // in pressed color, text color and the KSVariant that ZButton picks for them.
        when (variant) {
            ButtonVariant.Primary -> ZigzagTheme3.colors.primaryButton()
            ButtonVariant.SecondaryGray -> ZigzagTheme3.colors.secondaryGrayButton()
            ButtonVariant.TertiaryGray -> ZigzagTheme3.colors.tertiaryGrayButton()
            ButtonVariant.SecondaryPink -> ZigzagTheme3.colors.pinkAccent()
            ButtonVariant.TertiaryPink -> ZigzagTheme3.colors.pinkAccent()
        }
    } else {
        // A disabled button ignores the variant, so all five variants give the same disabled
        // color.
        ZigzagTheme3.colors.disabledButton()
    }

// [ZButton] 가 눌렀을 때 보여야 하는 content color를 결정하여 반환한다.
@Composable
private fun getPressedColor(variant: ButtonVariant, enabled: Boolean): Color =
    if (enabled) {
        // The two gray variants share grayPressed, while each pink variant has its own pressed
        // color.
        when (variant) {
            ButtonVariant.Primary -> ZigzagTheme3.colors.primaryPressed()
            ButtonVariant.SecondaryGray -> ZigzagTheme3.colors.grayPressed()
            ButtonVariant.TertiaryGray -> ZigzagTheme3.colors.grayPressed()
            ButtonVariant.SecondaryPink -> ZigzagTheme3.colors.secondaryPinkPressed()
            ButtonVariant.TertiaryPink -> ZigzagTheme3.colors.tertiaryPinkPressed()
        }
    } else {
        ZigzagTheme3.colors.disabledButton()
    }

// [ZButton] 의 configuration에 주어진 값에 따라 text color 가 되어야 하는 값을 반환한다.
@Composable
private fun getTextColor(variant: ButtonVariant, enabled: Boolean) =
    if (enabled) {
        when (variant) {
            ButtonVariant.Primary -> ZigzagTheme3.colors.onPrimaryText()
            ButtonVariant.SecondaryGray -> ZigzagTheme3.colors.grayText()
            ButtonVariant.TertiaryGray -> ZigzagTheme3.colors.grayText()
            ButtonVariant.SecondaryPink -> ZigzagTheme3.colors.onPrimaryText()
            // TertiaryPink is the only variant whose text color, pinkAccent, matches its content
            // color.
            ButtonVariant.TertiaryPink -> ZigzagTheme3.colors.pinkAccent()
        }
    } else {
        ZigzagTheme3.colors.disabledText()
    }

/**
 * 기본 버튼 컴포넌트이다.
 *
 * [ButtonVariant](variant)와 [ButtonSize](size)를 설정할 수 있다.
 *
 * @param icon 버튼 텍스트와 같이 들어갈 아이콘 리소스를 설정할 수 있다.
 * @param textColor 버튼 텍스트 색상을 설정할 수 있다. 입력하지 않으면 variant 에 따라 색상이 부여된다.
 */
@Composable
fun ZButton(
    modifier: Modifier = Modifier,
    variant: ButtonVariant = ButtonVariant.Primary,
    size: ButtonSize = ButtonSize.Medium,
    enabled: Boolean = true,
    text: String,
    textColor: Color? = null,
    icon: ZButtonIcon? = null,
    contentDescription: String? = null,
    onClick: () -> Unit,
) {
    // buttonSize supplies every measurement used below: the paddings, corner radius, icon size and
    // minimum width and height.
    val buttonSize = size.getSize()

    val textStyle = size.getTextSize()
    // An explicit textColor wins even when the button is disabled, so a disabled button given a
    // textColor keeps that color instead of disabledText.
    val textStyleAlt = if (textColor != null) textStyle.copy(color = textColor) else textStyle.copy(color = getTextColor(variant, enabled))

    // Disabled forces Solid for every variant. When enabled, Primary and SecondaryPink are Solid
    // and the other three variants are Outlined.
    val variantAlt = if (!enabled) {
        KSVariant.Solid
    } else {
        when (variant) {
            ButtonVariant.Primary, ButtonVariant.SecondaryPink -> KSVariant.Solid
            else -> KSVariant.Outlined
        }
    }

    // The side holding the icon gets iconPadding and the other side gets horizontalPadding. Start
    // puts iconPadding first, and any other position puts it at the end. With no icon or a null
    // position, horizontalPadding is used on both sides.
    val contentPadding = icon?.position?.let {
        when (it) {
            KSIconPosition.Start -> PaddingValues(
                start = buttonSize.iconPadding,
                end = buttonSize.horizontalPadding,
            )
            else -> PaddingValues(
                start = buttonSize.horizontalPadding,
                end = buttonSize.iconPadding,
            )
        }
    } ?: PaddingValues(horizontal = buttonSize.horizontalPadding)

    // disableColor is always disabledButton. When enabled is false, color and pressedColor also
    // resolve to disabledButton through the helpers.
    val style = KSButtonStyle(
        colors = KSButtonColors(
            color = getContentColor(variant, enabled),
            disableColor = ZigzagTheme3.colors.disabledButton(),
            pressedColor = getPressedColor(variant, enabled),
        ),
        shape = RoundedCornerShape(buttonSize.cornerRadius),
        contentPadding = contentPadding,
    )

    // content stays null when no icon is given.
    val content = icon?.let {
        KSButtonContent(it.position) {
            // painter and vector are checked separately, so setting both draws two Icons. Both
            // share the same contentDescription and size.
            it.painter?.let { painter ->
                Icon(
                    painter = painter,
                    contentDescription = contentDescription,
                    modifier = Modifier.size(buttonSize.iconSize),
                    tint = if (enabled) {
                        // tintColor applies only while enabled. Without it, the tint falls back to
                        // the variant's text color, not to the textColor parameter. When disabled,
                        // the tint is disabledText.
                        it.tintColor ?: getTextColor(variant, true)
                    } else {
                        getTextColor(variant, false)
                    },
                )
            }

            // Same tint rule as the painter branch above.
            it.vector?.let { vector ->
                Icon(
                    imageVector = vector,
                    contentDescription = contentDescription,
                    modifier = Modifier.size(buttonSize.iconSize),
                    tint = if (enabled) {
                        it.tintColor ?: getTextColor(variant, true)
                    } else {
                        getTextColor(variant, false)
                    },
                )
            }
        }
    }

    // The caller's modifier comes first, and defaultMinSize is appended after it with the size's
    // minimum width and height.
    KSButton(
        modifier = modifier.defaultMinSize(minWidth = buttonSize.minWidth, minHeight = buttonSize.minHeight),
        variant = variantAlt,
        style = style,
        text = text,
        textStyle = textStyleAlt,
        enabled = enabled,
        onClick = onClick,
        content = content,
    )
}

// PrimaryPreview
@Preview
@Composable
fun ZButtonPrimaryPreview() {
    // Uses the defaults: Primary variant, Medium size and enabled, with a vector icon.
    ZButton(
        text = "ZButton",
        icon = ZButtonIcon(vector = IconResources.vectorResource(IconSet.Default)),
        onClick = {},
    )
}

// SecondaryPinkPreview
@Preview
@Composable
fun ZButtonSecondaryPinkPreview() {
    ZButton(
        variant = ButtonVariant.SecondaryPink,
        text = "ZButton",
        icon = ZButtonIcon(vector = IconResources.vectorResource(IconSet.Default)),
        onClick = {},
    )
}

// TertiaryPinkPreview
@Preview(showBackground = true)
@Composable
fun ZButtonTertiaryPinkPreview() {
    // This and the gray previews set showBackground in their annotation.
    ZButton(
        variant = ButtonVariant.TertiaryPink,
        text = "ZButton",
        icon = ZButtonIcon(vector = IconResources.vectorResource(IconSet.Default)),
        onClick = {},
    )
}

// SecondaryGrayPreview
@Preview(showBackground = true)
@Composable
fun ZButtonSecondaryGrayPreview() {
    ZButton(
        variant = ButtonVariant.SecondaryGray,
        text = "ZButton",
        icon = ZButtonIcon(vector = IconResources.vectorResource(IconSet.Default)),
        onClick = {},
    )
}

// TertiaryGrayPreview
@Preview(showBackground = true)
@Composable
fun ZButtonTertiaryGrayPreview() {
    ZButton(
        variant = ButtonVariant.TertiaryGray,
        text = "ZButton",
        icon = ZButtonIcon(vector = IconResources.vectorResource(IconSet.Default)),
        onClick = {},
    )
}
@Preview
@Composable
fun ZButtonDisablePreview() {
    // With enabled false, the variant has no effect on colors or KSVariant, so this preview looks
    // the same whichever variant is passed.
    ZButton(
        enabled = false,
        text = "ZButton",
        icon = ZButtonIcon(vector = IconResources.vectorResource(IconSet.Default)),
        onClick = {},
    )
}
