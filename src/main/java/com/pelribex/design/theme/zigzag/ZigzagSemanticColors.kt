package com.pelribex.design.theme.zigzag

import androidx.compose.ui.graphics.Color

/**
 * The colors of [ZigzagColors] by role, as the screens read them from ZigzagTheme.colors. The
 * values are the light palette's color resources (res/values/colors.xml: white, black, gray_50,
 * gray_10, image_placeholder and the color_semantic_* tokens); a palette may override any of them.
 */
interface ZigzagSemanticColors {

    val white: Color
        get() = Color(0xFFFFFFFF)

    val black: Color
        get() = Color(0xFF000000)

    /** gray_50 */
    val gray50: Color
        get() = Color(0xFFECECEC)

    /** color_semantic_background_base */
    val background: Color
        get() = white

    /** color_palette_gray_10 */
    val backgroundSecondary: Color
        get() = Color(0xFFF5F5F5)

    /** color_semantic_background_surface */
    val surface1: Color
        get() = white

    /** color_semantic_text_primary */
    val textPrimary: Color
        get() = Color(0xFF222222)

    /** color_semantic_text_secondary */
    val textSecondary: Color
        get() = Color(0xFF555555)

    /** badge_text */
    val textOnBadge: Color
        get() = textPrimary

    /** color_semantic_icon_strong */
    val iconPrimary: Color
        get() = textPrimary

    /** color_semantic_divider_thin */
    val dividerColor: Color
        get() = Color(0xFFDDDDDD)

    /** color_semantic_border_primary */
    val itemBorder: Color
        get() = dividerColor

    /** image_placeholder */
    val imagePlaceholder: Color
        get() = Color(0xFFEEEEEE)

    /** image_placeholder: what an image shows behind itself until it loads. */
    val imageBackground: Color
        get() = imagePlaceholder

    /** Behind content laid over an image or video: black, dimmed by the reader's alpha. */
    val overlayBackground: Color
        get() = black

    /** color_semantic_text_strong_inverse: text and icons over [overlayBackground]. */
    val overlayContent: Color
        get() = white

    /** color_semantic_text_strong: the fill of a selected item. */
    val selectedBackground: Color
        get() = textPrimary

    /** color_semantic_text_strong_inverse: text on [selectedBackground]. */
    val selectedText: Color
        get() = white

    /** color_semantic_background_surface */
    val unselectedBackground: Color
        get() = white

    /** color_semantic_text_primary */
    val unselectedText: Color
        get() = textPrimary

    /** color_semantic_text_primary */
    val categoryLabelText: Color
        get() = textPrimary

    /** color_semantic_background_base */
    val backgroundPrimary: Color
        get() = background

    /** color_semantic_border_secondary */
    val lineSecondary: Color
        get() = Color(0xFFDDDDDD)

    /** color_semantic_text_primary */
    val contentPrimary: Color
        get() = textPrimary

    /** color_semantic_text_strong: the title line of a content header. */
    val textTitle: Color
        get() = Color(0xFF222222)

    /** color_semantic_text_tertiary: the sub text (count, "Sponsored") of a content header. */
    val textSub: Color
        get() = Color(0xFF888888)

    /** color_semantic_text_secondary: the text button of a content header. */
    val textButton: Color
        get() = textSecondary

    /** content_header_icon_tint */
    val iconTint: Color
        get() = Color(0xFF000000)

    /** content_header_title_icon_tint */
    val iconTintTitle: Color
        get() = Color(0xFF000000)

    /** Laid over a header thumbnail at a low alpha: black. */
    val thumbnailOverlay: Color
        get() = black

    /** color_semantic_background_surface: behind a content header. */
    val backgroundHeader: Color
        get() = surface1

    /** gray_200 */
    val gray200: Color
        get() = Color(0xFFC9C9C9)

    /** color_semantic_brand_zigzag_primary: the brand accent (selected indicators, primary actions). */
    val primary: Color
        get() = Color(0xFFF2418C)

    /** color_semantic_text_primary: the content (text, icon) of an enabled control. */
    val enabledContent: Color
        get() = textPrimary

    /** color_semantic_text_disabled: the content (text, icon) of a disabled control. */
    val disabledContent: Color
        get() = Color(0xFFBDBDBD)

    /** color_semantic_text_disabled: the text of a disabled text button. */
    val textDisabled: Color
        get() = disabledContent

    /**
     * The primary text of a pressed control. No pressed text token stands in res/values, so the
     * press shows as the secondary text colour (color_semantic_text_secondary).
     */
    val interactiveTextPrimaryPressed: Color
        get() = textSecondary

    /** color_semantic_icon_secondary: a secondary icon (the icon of a text button). */
    val iconSecondary: Color
        get() = Color(0xFF555555)
}
