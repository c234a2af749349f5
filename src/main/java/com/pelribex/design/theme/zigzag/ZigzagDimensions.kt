package com.pelribex.design.theme.zigzag

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Dimensions of the Zigzag design system
 */
class ZigzagDimensions(
    val dimen01: Dp = 74.dp,
    val dimen02: Dp = 50.dp,
    val dimen03: Dp = 24.dp,
    val dimen04: Dp = 20.dp,
    val dimen05: Dp = 20.dp,
    val dimen06: Dp = 68.dp,
    val dimen07: Dp = 44.dp,
    val dimen08: Dp = 20.dp,
    val dimen09: Dp = 20.dp,
    val dimen10: Dp = 16.dp,
    val dimen11: Dp = 48.dp,
    val dimen12: Dp = 32.dp,
    val dimen13: Dp = 14.dp,
    val dimen14: Dp = 16.dp,
    val dimen15: Dp = 10.dp,
    val dimen16: Dp = 44.dp,
    val dimen17: Dp = 24.dp,
    val dimen18: Dp = 12.dp,
    val dimen19: Dp = dimen14,
    val dimen20: Dp = 8.dp,
    val dimen21: Dp = 4.dp,
    val dimen22: Dp = 20.dp,
    val dimen23: Dp = 8.dp,
    val dimen24: Dp = 6.dp,
    val dimen25: Dp = 20.dp,
    val dimen26: Dp = 28.dp,
    val dimen27: Dp = 16.dp,
    val dimen28: Dp = 16.dp,
    val dimen29: Dp = 16.dp,
    val dimen30: Dp = 2.dp,
    val dimen31: Dp = 4.dp,
    val dimen32: Dp = 6.dp,
    val dimen33: Dp = 1.dp,
    val dimen34: Dp = 32.dp,
    val dimen35: Dp = 12.dp,
    val dimen36: Dp = 8.dp,
    val dimen37: Dp = 16.dp,
    val dimen38: Dp = 14.dp,
    val dimen39: Dp = 2.dp,
    val dimen40: Dp = 4.dp,
    val dimen41: Dp = 4.dp,
    val dimen42: Dp = 4.dp,
    val dimen43: Dp = 12.dp,
    val dimen44: Dp = 2.dp,
    val dimen45: Dp = 12.dp,
    val dimen46: Dp = 20.dp,
    val dimen47: Dp = 12.dp,
    val dimen48: Dp = 20.dp,
    val dimen49: Dp = 56.dp,
    val dimen50: Dp = 2.dp,
    val dimen51: Dp = 12.dp,
    val dimen52: Dp = 2.dp,
    val dimen53: Dp = 54.dp,
) {
    // Content header (ZContentHeader), from the content_header_* dimens.

    /** content_header_label_margin_top */
    val titleSubTitleSpacing: Dp = 8.dp

    /** content_header_component_spacing */
    val titleIconSpacing: Dp = 8.dp

    /** content_header_button_drawable_size */
    val iconSize: Dp = 20.dp

    /** content_header_component_spacing */
    val subTextSpacing: Dp = 8.dp

    /** content_header_component_spacing */
    val advertisementSpacing: Dp = 8.dp

    /** content_header_right_content_margin_end */
    val advertisementEndPadding: Dp = 8.dp

    /** content_header_one_line_min_height */
    val actionAreaHeight: Dp = 48.dp

    /** content_header_right_views_spacing */
    val buttonSpacing: Dp = 8.dp

    /** content_header_right_content_margin_start: between the button text and its icon. */
    val buttonIconSpacing: Dp = 8.dp

    /** content_header_right_views_spacing */
    val iconSpacing: Dp = 8.dp

    /** content_header_component_spacing */
    val thumbnailSpacing: Dp = 8.dp

    /** content_header_small_thumbnail_size */
    val thumbnailSize: Dp = 20.dp

    /** content_header_thumbnail_corner_radius */
    val thumbnailCornerRadius: Dp = 4.dp

    /** content_header_thumbnail_margin_end */
    val thumbnailEndSpacing: Dp = 8.dp

    /** content_header_horizontal_padding */
    val headerPadding: Dp = 16.dp

    /** content_header_button_margin_end */
    val headerEndPadding: Dp = 8.dp

    /**
     * content_header_right_views_margin_end: the end gap of a header with nothing on its right
     * (with [headerEndPadding] the end matches the 16dp start padding).
     */
    val headerDefaultEndSpacing: Dp = 8.dp

    // Text button (ZTextButton) and its preview, from the z_button_* and spacing dimens.

    /** spacing_screen_horizontal */
    val screenPadding: Dp = 8.dp

    /** item_spacing */
    val itemSpacing: Dp = 8.dp

    /** z_button_corner_radius (one radius for every button size) */
    val textButtonCornerRadius: Dp = 4.dp

    /** z_button_corner_radius */
    val smallTextButtonCornerRadius: Dp = 4.dp

    /** z_button_height_medium */
    val textButtonMinHeight: Dp = 48.dp

    /** z_button_height_medium: a text button with an icon keeps the same minimum height. */
    val iconTextButtonMinHeight: Dp = 48.dp

    /** z_button_padding_medium and z_button_padding_small */
    val textButtonHorizontalPadding: Dp = 8.dp

    /** z_button_icon_size_medium */
    val textButtonIconSize: Dp = 16.dp

    /** z_button_icon_size_small */
    val smallTextButtonIconSize: Dp = 16.dp
}
