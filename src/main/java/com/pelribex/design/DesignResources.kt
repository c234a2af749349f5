/*
 * Gathers generated resource ids into nested objects by resource kind, so other code can refer to
 * them through one place; each member is just the R field it is set from, with no lookup or
 * computation. Scalar ids are const vals, which Kotlin inlines into callers at compile time.
 * Styleable arrays are IntArray fields marked @JvmField, because arrays cannot be const, and Java
 * callers read them as plain static fields. A styleable index has meaning only against the array
 * of the same styleable, which matters most in ChipAttrs, where many styleables share one object.
 */
package com.pelribex.design

/**
 * The design system's resource ids, grouped by kind, each the same id as in R (styleable arrays
 * and their indexes under ChipAttrs and Styleable).
 */
object DesignResources {
    /**
     * Theme attribute ids from R.attr. An id like these is what a view constructor takes as
     * defStyleAttr and what Theme.resolveAttribute looks up. It names a theme slot rather than a
     * style, so the style it yields depends on the theme the view is inflated under. Attr.chip is
     * a different resource from Layout.chip and ViewType.chip, which read R.layout and R.id.
     */
    object Attr {
        /**
         * Member names copy the R field names exactly, upper case included. Renaming an attribute
         * in the resource files means renaming it here too, or this line stops compiling.
         */
        const val TAB_TEXT_DEFAULT_STYLE_ATTR: Int = R.attr.TAB_TEXT_DEFAULT_STYLE_ATTR
        const val TOOLTIP_DEFAULT_STYLE_ATTR: Int = R.attr.TOOLTIP_DEFAULT_STYLE_ATTR
        const val autoTabLayoutStyle: Int = R.attr.autoTabLayoutStyle
        const val chip: Int = R.attr.chip
        const val chipFilter: Int = R.attr.chipFilter
        const val chipStyle: Int = R.attr.chipStyle
        const val chipSuggestion: Int = R.attr.chipSuggestion
        const val chipTab: Int = R.attr.chipTab
        const val defaultPrimaryButtonStyle: Int = R.attr.defaultPrimaryButtonStyle
        const val ksButtonStyle: Int = R.attr.ksButtonStyle
        const val ksCheckBoxStyle: Int = R.attr.ksCheckBoxStyle
        const val legacyZDisplayHeaderAlternateStyle: Int = R.attr.legacyZDisplayHeaderAlternateStyle
        const val legacyZDisplayHeaderDefaultStyle: Int = R.attr.legacyZDisplayHeaderDefaultStyle
        const val productCardRankStyle: Int = R.attr.productCardRankStyle
        const val searchBarStyle: Int = R.attr.searchBarStyle
        const val segmentedTabFixedStyle: Int = R.attr.segmentedTabFixedStyle
        const val segmentedTabScrollableStyle: Int = R.attr.segmentedTabScrollableStyle
        const val shapeImageViewStyle: Int = R.attr.shapeImageViewStyle
        const val shapedTextViewStyle: Int = R.attr.shapedTextViewStyle
        const val stateIndeterminate: Int = R.attr.stateIndeterminate
        const val styledDividerStyle: Int = R.attr.styledDividerStyle
        const val textTabItemStyle: Int = R.attr.textTabItemStyle
        const val textTabStyle: Int = R.attr.textTabStyle
        /**
         * The button style attrs come in size variants: Large, Medium and Small, plus XSmall for
         * the two tertiary kinds only. Each variant is its own attr id, so choosing a size means
         * choosing the matching constant, not passing a size value.
         */
        const val zButtonPrimaryLargeStyle: Int = R.attr.zButtonPrimaryLargeStyle
        const val zButtonPrimaryMediumStyle: Int = R.attr.zButtonPrimaryMediumStyle
        const val zButtonPrimarySmallStyle: Int = R.attr.zButtonPrimarySmallStyle
        const val zButtonSecondaryGrayLargeStyle: Int = R.attr.zButtonSecondaryGrayLargeStyle
        const val zButtonSecondaryGrayMediumStyle: Int = R.attr.zButtonSecondaryGrayMediumStyle
        const val zButtonSecondaryGraySmallStyle: Int = R.attr.zButtonSecondaryGraySmallStyle
        const val zButtonSecondaryLargeStyle: Int = R.attr.zButtonSecondaryLargeStyle
        const val zButtonSecondaryMediumStyle: Int = R.attr.zButtonSecondaryMediumStyle
        const val zButtonSecondarySmallStyle: Int = R.attr.zButtonSecondarySmallStyle
        const val zButtonTertiaryGrayLargeStyle: Int = R.attr.zButtonTertiaryGrayLargeStyle
        const val zButtonTertiaryGrayMediumStyle: Int = R.attr.zButtonTertiaryGrayMediumStyle
        const val zButtonTertiaryGraySmallStyle: Int = R.attr.zButtonTertiaryGraySmallStyle
        const val zButtonTertiaryGrayXSmallStyle: Int = R.attr.zButtonTertiaryGrayXSmallStyle
        const val zButtonTertiaryLargeStyle: Int = R.attr.zButtonTertiaryLargeStyle
        const val zButtonTertiaryMediumStyle: Int = R.attr.zButtonTertiaryMediumStyle
        const val zButtonTertiarySmallStyle: Int = R.attr.zButtonTertiarySmallStyle
        const val zButtonTertiaryXSmallStyle: Int = R.attr.zButtonTertiaryXSmallStyle
        const val zCheckBoxMediumStyle: Int = R.attr.zCheckBoxMediumStyle
        const val zCheckBoxSmallStyle: Int = R.attr.zCheckBoxSmallStyle
        const val zContentHeaderStyle: Int = R.attr.zContentHeaderStyle
        /**
         * These four share their names with the ZDividerHorizontal1, ZDividerHorizontal2,
         * ZDividerHorizontal8 and ZDividerVertical1 styleables in ChipAttrs, but each is a
         * separate resource: a theme attr id here and an attribute array there.
         */
        const val zDividerHorizontal1Style: Int = R.attr.zDividerHorizontal1Style
        const val zDividerHorizontal2Style: Int = R.attr.zDividerHorizontal2Style
        const val zDividerHorizontal8Style: Int = R.attr.zDividerHorizontal8Style
        const val zDividerVertical1Style: Int = R.attr.zDividerVertical1Style
        const val zProductCardThumbnailStyle: Int = R.attr.zProductCardThumbnailStyle
        const val zRadioButtonMediumStyle: Int = R.attr.zRadioButtonMediumStyle
        const val zSliderStyle: Int = R.attr.zSliderStyle
        const val zSwitchStyle: Int = R.attr.zSwitchStyle
        const val zTextButtonMediumStyle: Int = R.attr.zTextButtonMediumStyle
        const val zTextButtonSmallStyle: Int = R.attr.zTextButtonSmallStyle
        const val zTextButtonStyle: Int = R.attr.zTextButtonStyle
    }

    /**
     * Despite its name, this object holds arrays and indexes from many styleables: ZTextView,
     * Typography, LegacyZDisplayHeader, StateButton, StrokeTextView, StyledDivider, ZTooltip,
     * ZBadgeContainerView, ZChip, ZContentHeader, the four dividers, ZProductCardThumbnail,
     * ZSwitch, KSSearchBar, ZTextFieldBasicTypeMedium and ZTextTabItem. Read an index with the
     * TypedArray that obtainStyledAttributes returned for the array of the same styleable. Used
     * with another array, it reads whatever attribute sits at that position there.
     */
    object ChipAttrs {
        /**
         * Despite the ATTR suffix, DRAWABLE_END_SIZE_ATTR and DRAWABLE_START_SIZE_ATTR are indexes
         * into ZTEXT_VIEW_STYLEABLE further down, not attr ids, so they cannot stand in for an
         * R.attr value.
         */
        const val DRAWABLE_END_SIZE_ATTR: Int = R.styleable.ZTextView_drawableEndSize
        const val DRAWABLE_START_SIZE_ATTR: Int = R.styleable.ZTextView_drawableStartSize
        /**
         * LINE_SPACING_EXTRA, PADDING_BOTTOM and PADDING_TOP index into TYPOGRAPHY_STYLEABLE. The
         * android_ part of their R names means the Typography styleable declares the framework
         * attributes android:lineSpacingExtra, android:paddingBottom and android:paddingTop.
         */
        const val LINE_SPACING_EXTRA: Int = R.styleable.Typography_android_lineSpacingExtra
        /**
         * Array for the five LegacyZDisplayHeader_ indexes that follow; pass it to
         * obtainStyledAttributes before reading any of them.
         */
        @JvmField val LegacyZDisplayHeader: IntArray = R.styleable.LegacyZDisplayHeader
        const val LegacyZDisplayHeader_centerText: Int = R.styleable.LegacyZDisplayHeader_centerText
        const val LegacyZDisplayHeader_descriptionMaxLines: Int = R.styleable.LegacyZDisplayHeader_descriptionMaxLines
        const val LegacyZDisplayHeader_headerStyle: Int = R.styleable.LegacyZDisplayHeader_headerStyle
        const val LegacyZDisplayHeader_titleMaxLines: Int = R.styleable.LegacyZDisplayHeader_titleMaxLines
        const val LegacyZDisplayHeader_titleTextAppearance: Int = R.styleable.LegacyZDisplayHeader_titleTextAppearance
        const val PADDING_BOTTOM: Int = R.styleable.Typography_android_paddingBottom
        const val PADDING_TOP: Int = R.styleable.Typography_android_paddingTop
        /**
         * StateButton_selected, StateButton_state and StateButton_text are valid only against this
         * array.
         */
        @JvmField val StateButton: IntArray = R.styleable.StateButton
        const val StateButton_selected: Int = R.styleable.StateButton_selected
        const val StateButton_state: Int = R.styleable.StateButton_state
        const val StateButton_text: Int = R.styleable.StateButton_text
        /**
         * StrokeTextView_strokeColor and StrokeTextView_strokeWidth index this array. They differ
         * from the unprefixed strokeColor and strokeWidth below (ZChip) and from the
         * ShapedTextView_ pair in Styleable, even though all six read attributes with stroke
         * names.
         */
        @JvmField val StrokeTextView: IntArray = R.styleable.StrokeTextView
        const val StrokeTextView_strokeColor: Int = R.styleable.StrokeTextView_strokeColor
        const val StrokeTextView_strokeWidth: Int = R.styleable.StrokeTextView_strokeWidth
        @JvmField val StyledDivider: IntArray = R.styleable.StyledDivider
        const val StyledDivider_unsupportedFirst: Int = R.styleable.StyledDivider_unsupportedFirst
        const val StyledDivider_unsupportedSecond: Int = R.styleable.StyledDivider_unsupportedSecond
        /**
         * Members appear in ASCII name order, upper case before lower case, rather than grouped by
         * styleable. That is why TOOLTIP_STYLEABLE sits among its own indexes and
         * ZTEXT_VIEW_STYLEABLE lies far from the two DRAWABLE_ indexes that belong to it.
         */
        const val TOOLTIP_ARROW_MARGIN: Int = R.styleable.ZTooltip_tooltipArrowMargin
        const val TOOLTIP_ARROW_POSITION: Int = R.styleable.ZTooltip_tooltipArrowPosition
        const val TOOLTIP_CLOSE_ICON_VISIBLE: Int = R.styleable.ZTooltip_tooltipCloseIconVisible
        const val TOOLTIP_COLOR: Int = R.styleable.ZTooltip_tooltipColor
        @JvmField val TOOLTIP_STYLEABLE: IntArray = R.styleable.ZTooltip
        const val TOOLTIP_TEXT: Int = R.styleable.ZTooltip_tooltipText
        const val TOOLTIP_TEXT_COLOR: Int = R.styleable.ZTooltip_tooltipTextColor
        /**
         * Array for LINE_SPACING_EXTRA, PADDING_BOTTOM and PADDING_TOP above.
         */
        @JvmField val TYPOGRAPHY_STYLEABLE: IntArray = R.styleable.Typography
        @JvmField val ZBadgeContainerView: IntArray = R.styleable.ZBadgeContainerView
        const val ZBadgeContainerView_spacing: Int = R.styleable.ZBadgeContainerView_spacing
        @JvmField val ZChip: IntArray = R.styleable.ZChip
        /**
         * Array for the eight ZContentHeader_ indexes that follow.
         */
        @JvmField val ZContentHeader: IntArray = R.styleable.ZContentHeader
        const val ZContentHeader_buttonIcon: Int = R.styleable.ZContentHeader_buttonIcon
        const val ZContentHeader_buttonText: Int = R.styleable.ZContentHeader_buttonText
        const val ZContentHeader_headerSize: Int = R.styleable.ZContentHeader_headerSize
        const val ZContentHeader_icon: Int = R.styleable.ZContentHeader_icon
        const val ZContentHeader_isAd: Int = R.styleable.ZContentHeader_isAd
        const val ZContentHeader_line1Text: Int = R.styleable.ZContentHeader_line1Text
        const val ZContentHeader_line2Text: Int = R.styleable.ZContentHeader_line2Text
        const val ZContentHeader_subText: Int = R.styleable.ZContentHeader_subText
        @JvmField val ZDividerHorizontal1: IntArray = R.styleable.ZDividerHorizontal1
        /**
         * Each of the four divider styleables has its own _zv_dividerIndent and _zv_dividerSize
         * indexes. Each array has its own layout, so the numbers may differ between them; read
         * with the pair that matches the array obtained.
         */
        const val ZDividerHorizontal1_zv_dividerIndent: Int = R.styleable.ZDividerHorizontal1_zv_dividerIndent
        const val ZDividerHorizontal1_zv_dividerSize: Int = R.styleable.ZDividerHorizontal1_zv_dividerSize
        @JvmField val ZDividerHorizontal2: IntArray = R.styleable.ZDividerHorizontal2
        const val ZDividerHorizontal2_zv_dividerIndent: Int = R.styleable.ZDividerHorizontal2_zv_dividerIndent
        const val ZDividerHorizontal2_zv_dividerSize: Int = R.styleable.ZDividerHorizontal2_zv_dividerSize
        @JvmField val ZDividerHorizontal8: IntArray = R.styleable.ZDividerHorizontal8
        const val ZDividerHorizontal8_zv_dividerIndent: Int = R.styleable.ZDividerHorizontal8_zv_dividerIndent
        const val ZDividerHorizontal8_zv_dividerSize: Int = R.styleable.ZDividerHorizontal8_zv_dividerSize
        @JvmField val ZDividerVertical1: IntArray = R.styleable.ZDividerVertical1
        const val ZDividerVertical1_zv_dividerIndent: Int = R.styleable.ZDividerVertical1_zv_dividerIndent
        const val ZDividerVertical1_zv_dividerSize: Int = R.styleable.ZDividerVertical1_zv_dividerSize
        @JvmField val ZProductCardThumbnail: IntArray = R.styleable.ZProductCardThumbnail
        @JvmField val ZSwitch: IntArray = R.styleable.ZSwitch
        /**
         * This reads ZSwitch_zSwitchType from R, so the Kotlin name does not match the attribute
         * it indexes, and a search of the resources for switchStyle will not find it.
         */
        const val ZSwitch_switchStyle: Int = R.styleable.ZSwitch_zSwitchType
        /**
         * Index of the framework attribute android:thumb as declared inside the ZSwitch styleable.
         */
        const val ZSwitch_thumb: Int = R.styleable.ZSwitch_android_thumb
        const val ZSwitch_trackTint: Int = R.styleable.ZSwitch_trackTint
        /**
         * Array for DRAWABLE_END_SIZE_ATTR and DRAWABLE_START_SIZE_ATTR near the top of this
         * object.
         */
        @JvmField val ZTEXT_VIEW_STYLEABLE: IntArray = R.styleable.ZTextView
        /**
         * The unprefixed names from actionIcon through imageTint, and from strokeColor through
         * textColor, are ZChip indexes. The same simple names appear elsewhere for other kinds,
         * such as cornerRadius in Dimen and text in id, so the enclosing object decides what a
         * reference means.
         */
        const val actionIcon: Int = R.styleable.ZChip_actionIcon
        const val actionIconTint: Int = R.styleable.ZChip_actionIconTint
        const val backgroundTint: Int = R.styleable.ZChip_backgroundTint
        const val checked: Int = R.styleable.ZChip_checked
        const val cornerRadius: Int = R.styleable.ZChip_cornerRadius
        const val image: Int = R.styleable.ZChip_image
        const val imagePadding: Int = R.styleable.ZChip_imagePadding
        const val imageTint: Int = R.styleable.ZChip_imageTint
        /**
         * Kotlin and R names differ here: searchBar is the KSSearchBar array, and the
         * searchBar-prefixed indexes after it belong to that array.
         */
        @JvmField val searchBar: IntArray = R.styleable.KSSearchBar
        const val searchBarCornerRadius: Int = R.styleable.KSSearchBar_searchBarCornerRadius
        const val searchBarHint: Int = R.styleable.KSSearchBar_searchBarHint
        const val searchBarHintColor: Int = R.styleable.KSSearchBar_searchBarHintColor
        const val searchBarImeOptions: Int = R.styleable.KSSearchBar_searchBarImeOptions
        const val searchBarInputType: Int = R.styleable.KSSearchBar_searchBarInputType
        const val searchBarLeftIcon: Int = R.styleable.KSSearchBar_searchBarLeftIcon
        const val searchBarLeftIconSize: Int = R.styleable.KSSearchBar_searchBarLeftIconSize
        const val searchBarLeftIconTint: Int = R.styleable.KSSearchBar_searchBarLeftIconTint
        const val searchBarMaxLines: Int = R.styleable.KSSearchBar_searchBarMaxLines
        const val searchBarRightIcon: Int = R.styleable.KSSearchBar_searchBarRightIcon
        const val searchBarRightIconSize: Int = R.styleable.KSSearchBar_searchBarRightIconSize
        const val searchBarRightIconTint: Int = R.styleable.KSSearchBar_searchBarRightIconTint
        const val searchBarText: Int = R.styleable.KSSearchBar_searchBarText
        const val searchBarTextAppearance: Int = R.styleable.KSSearchBar_searchBarTextAppearance
        const val searchBarTextColor: Int = R.styleable.KSSearchBar_searchBarTextColor
        const val strokeColor: Int = R.styleable.ZChip_strokeColor
        const val strokeWidth: Int = R.styleable.ZChip_strokeWidth
        const val subText: Int = R.styleable.ZChip_subText
        const val subTextColor: Int = R.styleable.ZChip_subTextColor
        const val text: Int = R.styleable.ZChip_text
        const val textColor: Int = R.styleable.ZChip_textColor
        /**
         * textField is the ZTextFieldBasicTypeMedium array; the textField-prefixed indexes after
         * it belong to it.
         */
        @JvmField val textField: IntArray = R.styleable.ZTextFieldBasicTypeMedium
        const val textFieldAutofillHint: Int = R.styleable.ZTextFieldBasicTypeMedium_textFieldAutofillHint
        const val textFieldHint: Int = R.styleable.ZTextFieldBasicTypeMedium_textFieldHint
        const val textFieldImeOptions: Int = R.styleable.ZTextFieldBasicTypeMedium_textFieldImeOptions
        const val textFieldInputType: Int = R.styleable.ZTextFieldBasicTypeMedium_textFieldInputType
        const val textFieldText: Int = R.styleable.ZTextFieldBasicTypeMedium_textFieldText
        const val textFieldValidationType: Int = R.styleable.ZTextFieldBasicTypeMedium_textFieldValidationType
        /**
         * textTabItem is the ZTextTabItem array for the six textTabItem-prefixed indexes that
         * follow.
         */
        @JvmField val textTabItem: IntArray = R.styleable.ZTextTabItem
        const val textTabItemBadgeDrawable: Int = R.styleable.ZTextTabItem_textTabItemBadgeDrawable
        const val textTabItemBadgeSize: Int = R.styleable.ZTextTabItem_textTabItemBadgeSize
        const val textTabItemBadgeTint: Int = R.styleable.ZTextTabItem_textTabItemBadgeTint
        const val textTabItemShowBadge: Int = R.styleable.ZTextTabItem_textTabItemShowBadge
        const val textTabItemText: Int = R.styleable.ZTextTabItem_textTabItemText
        const val textTabItemTextColor: Int = R.styleable.ZTextTabItem_textTabItemTextColor
    }

    /**
     * Style ids from R.style, used as a defStyleRes or with TextView.setTextAppearance. Despite
     * the object's name, it covers content headers, tabs, product cards, switches, search bars and
     * timers as well as chips. A style id is not a theme attr, so it belongs where a style
     * resource is expected, never where an R.attr value is.
     */
    object ChipStyle {
        const val ContentHeader_Medium_LineText: Int = R.style.ContentHeader_Medium_LineText
        const val ContentHeader_Medium_SubText: Int = R.style.ContentHeader_Medium_SubText
        const val ContentHeader_Small_LineText: Int = R.style.ContentHeader_Small_LineText
        const val ContentHeader_Small_SubText: Int = R.style.ContentHeader_Small_SubText
        const val TAB_MEDIUM_NORMAL_STYLE: Int = R.style.TAB_MEDIUM_NORMAL_STYLE
        const val TAB_MEDIUM_SELECTED_STYLE: Int = R.style.TAB_MEDIUM_SELECTED_STYLE
        const val TAB_NORMAL_STYLE: Int = R.style.TAB_NORMAL_STYLE
        const val TAB_SELECTED_STYLE: Int = R.style.TAB_SELECTED_STYLE
        const val TextAppearance_ProductCard_FluctuationNew: Int = R.style.TextAppearance_ProductCard_FluctuationNew
        const val TextAppearance_ProductCard_FluctuationOffset: Int = R.style.TextAppearance_ProductCard_FluctuationOffset
        const val TextAppearance_ProductCard_FluctuationSymbol: Int = R.style.TextAppearance_ProductCard_FluctuationSymbol
        const val TextAppearance_ProductCard_Label: Int = R.style.TextAppearance_ProductCard_Label
        const val TooltipAnimation: Int = R.style.TooltipAnimation
        const val Ur: Int = R.style.Ur
        const val Vr: Int = R.style.Vr
        const val Widget_LegacyZDisplayHeader: Int = R.style.Widget_LegacyZDisplayHeader
        const val Widget_ZContentHeader: Int = R.style.Widget_ZContentHeader
        const val Widget_ZProductCardThumbnail: Int = R.style.Widget_ZProductCardThumbnail
        const val ZSwitch_Accent: Int = R.style.ZSwitch_Accent
        const val ZSwitch_Neutral: Int = R.style.ZSwitch_Neutral
        const val badgeTextMedium: Int = R.style.badgeTextMedium
        const val badgeTextSmall: Int = R.style.badgeTextSmall
        const val chipTextAppearance: Int = R.style.chipTextAppearance
        /**
         * Named like the constructor parameter it can fill, but it is an R.style id like its
         * neighbours.
         */
        const val defStyleRes: Int = R.style.defStyleRes
        const val rankIconText: Int = R.style.rankIconText
        const val rankNewText: Int = R.style.rankNewText
        const val rankOffsetText: Int = R.style.rankOffsetText
        const val searchBarDefaultStyle: Int = R.style.searchBarDefaultStyle
        const val searchBarDefaultTextAppearance: Int = R.style.searchBarDefaultTextAppearance
        const val textSelected: Int = R.style.textSelected
        const val textTabItemDefaultStyle: Int = R.style.textTabItemDefaultStyle
        const val textUnselected: Int = R.style.textUnselected
        const val text_appearance_selected: Int = R.style.text_appearance_selected
        const val text_appearance_unselected: Int = R.style.text_appearance_unselected
        const val timer_text_few_columns: Int = R.style.timer_text_few_columns
        const val timer_text_many_columns: Int = R.style.timer_text_many_columns
    }

    /**
     * Color resource ids from R.color, not ARGB values. They must go through
     * ContextCompat.getColor or getColorStateList before drawing; an id passed straight to
     * Paint.setColor would be read as an arbitrary color.
     */
    object Color {
        const val content_header_icon_tint: Int = R.color.content_header_icon_tint
        const val content_header_title_icon_tint: Int = R.color.content_header_title_icon_tint
        const val e8: Int = R.color.e8
        const val foreground_primary: Int = R.color.foreground_primary
        const val shapeBackground: Int = R.color.shapeBackground
        const val shapeStroke: Int = R.color.shapeStroke
        const val zds_button_entered_label_state: Int = R.color.zds_button_entered_label_state
        const val zds_button_filled_label_state: Int = R.color.zds_button_filled_label_state
        const val zds_button_normal_label_state: Int = R.color.zds_button_normal_label_state
    }

    /**
     * A second group of R.color ids, split from Color: each color name appears in one of the two
     * objects, so look in both.
     */
    object Color2 {
        const val DEFAULT_TOOLTIP_TEXT_COLOR: Int = R.color.DEFAULT_TOOLTIP_TEXT_COLOR
        /**
         * Unlike its neighbours, this is a plain int constant rather than an R id, so no resource
         * lookup applies to it. toInt() is needed because a hex literal above 0x7FFFFFFF is a Long
         * in Kotlin, and the conversion keeps the same 32 bits.
         */
        const val I: Int = 0xFF000000.toInt()
        const val TOOLTIP_BACKGROUND_COLOR: Int = R.color.TOOLTIP_BACKGROUND_COLOR
        const val badgeDefaultTint: Int = R.color.badgeDefaultTint
        const val button_tint: Int = R.color.button_tint
        const val checkBoxButtonDefault: Int = R.color.checkBoxButtonDefault
        const val checkBoxButtonDisabled: Int = R.color.checkBoxButtonDisabled
        const val chipTextColor: Int = R.color.chipTextColor
        const val colorCorrect: Int = R.color.colorCorrect
        const val colorError: Int = R.color.colorError
        const val defaultBackground: Int = R.color.defaultBackground
        const val defaultButtonBackground: Int = R.color.defaultButtonBackground
        const val dimOverlay: Int = R.color.dimOverlay
        const val edit_mode_image: Int = R.color.edit_mode_image
        const val imagePlaceholder: Int = R.color.imagePlaceholder
        const val image_fallback: Int = R.color.image_fallback
        const val image_placeholder: Int = R.color.image_placeholder
        const val nudgeBackground: Int = R.color.nudgeBackground
        const val nudgeText: Int = R.color.nudgeText
        const val p8: Int = R.color.p8
        const val placeholder: Int = R.color.placeholder
        const val primaryButtonBackground: Int = R.color.primaryButtonBackground
        const val productCardFirstColor: Int = R.color.productCardFirstColor
        const val productCardSecondColor: Int = R.color.productCardSecondColor
        const val product_card_debug_background: Int = R.color.product_card_debug_background
        const val product_card_debug_text: Int = R.color.product_card_debug_text
        const val product_card_fluctuation_down: Int = R.color.product_card_fluctuation_down
        const val product_card_fluctuation_new: Int = R.color.product_card_fluctuation_new
        const val product_card_fluctuation_up: Int = R.color.product_card_fluctuation_up
        const val product_card_image_foreground_default: Int = R.color.product_card_image_foreground_default
        const val product_card_image_placeholder: Int = R.color.product_card_image_placeholder
        const val product_card_label_text: Int = R.color.product_card_label_text
        const val rankDown: Int = R.color.rankDown
        const val rankNew: Int = R.color.rankNew
        const val rankUp: Int = R.color.rankUp
        const val searchBarDefaultHintColor: Int = R.color.searchBarDefaultHintColor
        const val searchBarDefaultTextColor: Int = R.color.searchBarDefaultTextColor
        const val secondaryButtonBackground: Int = R.color.secondaryButtonBackground
        const val secondaryGrayButtonBackground: Int = R.color.secondaryGrayButtonBackground
        const val tertiaryButtonBackground: Int = R.color.tertiaryButtonBackground
        const val tertiaryGrayButtonBackground: Int = R.color.tertiaryGrayButtonBackground
        const val text_color_selected: Int = R.color.text_color_selected
        const val text_color_unselected: Int = R.color.text_color_unselected
        const val thumbnail_placeholder: Int = R.color.thumbnail_placeholder
    }

    /**
     * Dimension resource ids from R.dimen, read with Resources.getDimensionPixelSize or
     * getDimension. Near-duplicate pairs such as chipMargin and chip_margin, cornerRadius and
     * corner_radius, carouselItemSpacing and carousel_item_spacing, carouselHorizontalPadding and
     * carousel_horizontal_padding, and itemSpacing and item_spacing are separate resources with
     * separate ids. Changing one's value leaves the other as it was.
     */
    object Dimen {
        const val In: Int = R.dimen.In
        const val TAB_LARGE_TEXT_TOP_MARGIN: Int = R.dimen.TAB_LARGE_TEXT_TOP_MARGIN
        const val TAB_MEDIUM_TEXT_TOP_MARGIN: Int = R.dimen.TAB_MEDIUM_TEXT_TOP_MARGIN
        const val badgeMediumHorizontalPadding: Int = R.dimen.badgeMediumHorizontalPadding
        const val badgePadding: Int = R.dimen.badgePadding
        const val badgeSizeLarge: Int = R.dimen.badgeSizeLarge
        const val badgeSizeMedium: Int = R.dimen.badgeSizeMedium
        const val badgeSizeSmall: Int = R.dimen.badgeSizeSmall
        const val badgeSizeXsmall: Int = R.dimen.badgeSizeXsmall
        const val badgeSmallBottomPadding: Int = R.dimen.badgeSmallBottomPadding
        const val badgeSmallTopPadding: Int = R.dimen.badgeSmallTopPadding
        const val bannerHorizontalPadding: Int = R.dimen.bannerHorizontalPadding
        const val banner_radius: Int = R.dimen.banner_radius
        const val bk: Int = R.dimen.bk
        const val borderWidth: Int = R.dimen.borderWidth
        const val carouselBottomSpacing: Int = R.dimen.carouselBottomSpacing
        const val carouselHorizontalPadding: Int = R.dimen.carouselHorizontalPadding
        const val carouselItemSpacing: Int = R.dimen.carouselItemSpacing
        const val carousel_horizontal_padding: Int = R.dimen.carousel_horizontal_padding
        const val carousel_item_spacing: Int = R.dimen.carousel_item_spacing
        const val chipMargin: Int = R.dimen.chipMargin
        const val chipSize: Int = R.dimen.chipSize
        const val chipSpacing: Int = R.dimen.chipSpacing
        const val chip_margin: Int = R.dimen.chip_margin
        const val chip_tab_bottom_padding: Int = R.dimen.chip_tab_bottom_padding
        const val chip_tab_item_spacing: Int = R.dimen.chip_tab_item_spacing
        const val chip_tab_side_spacing: Int = R.dimen.chip_tab_side_spacing
        const val ck: Int = R.dimen.ck
        const val columnSpacing: Int = R.dimen.columnSpacing
        const val compoundDrawablePadding: Int = R.dimen.compoundDrawablePadding
        const val content_header_button_drawable_size: Int = R.dimen.content_header_button_drawable_size
        const val content_header_button_margin_end: Int = R.dimen.content_header_button_margin_end
        const val content_header_button_only_padding_end: Int = R.dimen.content_header_button_only_padding_end
        const val content_header_component_spacing: Int = R.dimen.content_header_component_spacing
        const val content_header_components_padding_end: Int = R.dimen.content_header_components_padding_end
        const val content_header_horizontal_padding: Int = R.dimen.content_header_horizontal_padding
        /**
         * The content header sizes come in medium and small forms with one-line and two-line
         * heights. Each is its own resource, so code switching header size or line count has to
         * switch every id it reads.
         */
        const val content_header_medium_one_line_height: Int = R.dimen.content_header_medium_one_line_height
        const val content_header_medium_thumbnail_size: Int = R.dimen.content_header_medium_thumbnail_size
        const val content_header_medium_two_line_height: Int = R.dimen.content_header_medium_two_line_height
        const val content_header_medium_vertical_padding: Int = R.dimen.content_header_medium_vertical_padding
        const val content_header_one_line_min_height: Int = R.dimen.content_header_one_line_min_height
        const val content_header_small_one_line_height: Int = R.dimen.content_header_small_one_line_height
        const val content_header_small_thumbnail_size: Int = R.dimen.content_header_small_thumbnail_size
        const val content_header_small_two_line_height: Int = R.dimen.content_header_small_two_line_height
        const val content_header_small_vertical_padding: Int = R.dimen.content_header_small_vertical_padding
        const val content_header_thumbnail_corner_radius: Int = R.dimen.content_header_thumbnail_corner_radius
        const val content_header_thumbnail_margin_end: Int = R.dimen.content_header_thumbnail_margin_end
        const val content_header_two_line_min_height: Int = R.dimen.content_header_two_line_min_height
        const val content_horizontal_padding: Int = R.dimen.content_horizontal_padding
        const val content_vertical_padding: Int = R.dimen.content_vertical_padding
        const val cornerRadius: Int = R.dimen.cornerRadius
        const val corner_radius: Int = R.dimen.corner_radius
        const val defaultCornerRadius: Int = R.dimen.defaultCornerRadius
        const val defaultImagePadding: Int = R.dimen.defaultImagePadding
        const val defaultStrokeWidth: Int = R.dimen.defaultStrokeWidth
        const val display_header_description_top_margin_normal: Int = R.dimen.display_header_description_top_margin_normal
        const val display_header_description_top_margin_sub: Int = R.dimen.display_header_description_top_margin_sub
        const val display_header_height_normal: Int = R.dimen.display_header_height_normal
        const val display_header_height_normal_multi: Int = R.dimen.display_header_height_normal_multi
        const val display_header_height_sub: Int = R.dimen.display_header_height_sub
        const val display_header_height_sub_multi: Int = R.dimen.display_header_height_sub_multi
        const val display_header_vertical_margin_normal: Int = R.dimen.display_header_vertical_margin_normal
        const val display_header_vertical_margin_sub: Int = R.dimen.display_header_vertical_margin_sub
        const val edge_spacing: Int = R.dimen.edge_spacing
        const val ek: Int = R.dimen.ek
        const val gridSpacing: Int = R.dimen.gridSpacing
        const val horizontalPadding: Int = R.dimen.horizontalPadding
        const val itemBottomSpacing: Int = R.dimen.itemBottomSpacing
        const val itemGap: Int = R.dimen.itemGap
        const val itemInnerSpacing: Int = R.dimen.itemInnerSpacing
        const val itemOuterSpacing: Int = R.dimen.itemOuterSpacing
        const val itemSpacing: Int = R.dimen.itemSpacing
        const val item_spacing: Int = R.dimen.item_spacing
        const val listHorizontalPadding: Int = R.dimen.listHorizontalPadding
        const val list_bottom_padding: Int = R.dimen.list_bottom_padding
        const val module_horizontal_padding: Int = R.dimen.module_horizontal_padding
        const val overflowTopMargin: Int = R.dimen.overflowTopMargin
        const val paddingHorizontal: Int = R.dimen.paddingHorizontal
        const val paddingHorizontalIncreased: Int = R.dimen.paddingHorizontalIncreased
        const val paddingVertical: Int = R.dimen.paddingVertical
        const val paddingVerticalIncreased: Int = R.dimen.paddingVerticalIncreased
        const val page_horizontal_padding: Int = R.dimen.page_horizontal_padding
        const val pagerItemMargin: Int = R.dimen.pagerItemMargin
        const val pk: Int = R.dimen.pk
        const val productCarouselItemSpacingFewColumns: Int = R.dimen.productCarouselItemSpacingFewColumns
        const val productCarouselItemSpacingManyColumns: Int = R.dimen.productCarouselItemSpacingManyColumns
        const val productCarouselOuterPadding: Int = R.dimen.productCarouselOuterPadding
        const val productGridHorizontalSpacing: Int = R.dimen.productGridHorizontalSpacing
        const val productGridVerticalSpacing: Int = R.dimen.productGridVerticalSpacing
        /**
         * Paired product card dimensions differ only by a large/small or medium/small suffix. Each
         * is its own resource, so a caller that changes card size has to change every paired id it
         * reads.
         */
        const val product_card_check_box_margin_large: Int = R.dimen.product_card_check_box_margin_large
        const val product_card_check_box_margin_small: Int = R.dimen.product_card_check_box_margin_small
        const val product_card_emblem_margin_bottom_large: Int = R.dimen.product_card_emblem_margin_bottom_large
        const val product_card_emblem_margin_bottom_small: Int = R.dimen.product_card_emblem_margin_bottom_small
        const val product_card_emblem_margin_start_large: Int = R.dimen.product_card_emblem_margin_start_large
        const val product_card_emblem_margin_start_small: Int = R.dimen.product_card_emblem_margin_start_small
        const val product_card_emblem_size_medium: Int = R.dimen.product_card_emblem_size_medium
        const val product_card_emblem_size_small: Int = R.dimen.product_card_emblem_size_small
        const val product_card_fluctuation_symbol_padding_end: Int = R.dimen.product_card_fluctuation_symbol_padding_end
        const val product_card_like_padding_large: Int = R.dimen.product_card_like_padding_large
        const val product_card_like_padding_small: Int = R.dimen.product_card_like_padding_small
        const val product_card_nudge_size_medium: Int = R.dimen.product_card_nudge_size_medium
        const val product_card_nudge_size_small: Int = R.dimen.product_card_nudge_size_small
        const val product_card_ranking_padding_vertical_medium: Int = R.dimen.product_card_ranking_padding_vertical_medium
        const val product_card_ranking_padding_vertical_small: Int = R.dimen.product_card_ranking_padding_vertical_small
        const val product_card_ranking_text_size_medium: Int = R.dimen.product_card_ranking_text_size_medium
        const val product_card_ranking_text_size_small: Int = R.dimen.product_card_ranking_text_size_small
        const val product_card_ranking_width_medium: Int = R.dimen.product_card_ranking_width_medium
        const val product_card_ranking_width_small: Int = R.dimen.product_card_ranking_width_small
        const val product_card_thumbnail_medium_threshold: Int = R.dimen.product_card_thumbnail_medium_threshold
        const val product_card_thumbnail_threshold: Int = R.dimen.product_card_thumbnail_threshold
        const val qk: Int = R.dimen.qk
        const val rankIconSpacing: Int = R.dimen.rankIconSpacing
        const val searchBarDefaultCornerRadius: Int = R.dimen.searchBarDefaultCornerRadius
        const val segmentedTabMediumHeight: Int = R.dimen.segmentedTabMediumHeight
        const val segmentedTabSmallHeight: Int = R.dimen.segmentedTabSmallHeight
        const val smallSpacing: Int = R.dimen.smallSpacing
        const val spacing: Int = R.dimen.spacing
        const val textTabTopMargin: Int = R.dimen.textTabTopMargin
        const val thumbnail_spacing: Int = R.dimen.thumbnail_spacing
        const val titleSpacing: Int = R.dimen.titleSpacing
        const val tk: Int = R.dimen.tk
        const val topSpacing: Int = R.dimen.topSpacing
        const val touchExpansion: Int = R.dimen.touchExpansion
        const val unit_spacing: Int = R.dimen.unit_spacing
        const val zds_badge_container_spacing: Int = R.dimen.zds_badge_container_spacing
    }

    /**
     * Another R.dimen group kept apart from Dimen; padding_end and padding_start appear only here.
     */
    object Dimension {
        const val padding_end: Int = R.dimen.padding_end
        const val padding_start: Int = R.dimen.padding_start
    }

    /**
     * Drawable resource ids from R.drawable, loaded with ContextCompat.getDrawable. Inside
     * DesignResources, an unqualified Drawable or Color means these nested objects, because
     * enclosing declarations outrank imports in Kotlin. Code here that needs
     * android.graphics.drawable.Drawable or android.graphics.Color must name them in full.
     */
    object Drawable {
        /**
         * The entered, filled and normal suffixes match those of the zds_button_*_label_state
         * colors in Color, but the drawables and the colors are separate resources.
         */
        const val button_icon: Int = R.drawable.button_icon
        const val zds_button_state_entered: Int = R.drawable.zds_button_state_entered
        const val zds_button_state_filled: Int = R.drawable.zds_button_state_filled
        const val zds_button_state_normal: Int = R.drawable.zds_button_state_normal
    }

    /**
     * A second group of R.drawable ids, split from Drawable; the four textFieldBackground entries
     * are separate drawables, one per name.
     */
    object Drawable2 {
        const val G3: Int = R.drawable.G3
        const val chevron: Int = R.drawable.chevron
        const val chipBackground: Int = R.drawable.chipBackground
        const val description_icon: Int = R.drawable.description_icon
        const val ic_product_card_like_large: Int = R.drawable.ic_product_card_like_large
        const val ic_product_card_like_small: Int = R.drawable.ic_product_card_like_small
        const val iconCorrect: Int = R.drawable.iconCorrect
        const val iconError: Int = R.drawable.iconError
        const val textFieldBackground: Int = R.drawable.textFieldBackground
        const val textFieldBackgroundActivated: Int = R.drawable.textFieldBackgroundActivated
        const val textFieldBackgroundDisabled: Int = R.drawable.textFieldBackgroundDisabled
        const val textFieldBackgroundError: Int = R.drawable.textFieldBackgroundError
    }

    /**
     * Reads R.id.productCardVertical, a view id. Layout.productCardVertical has the same Kotlin
     * name but reads R.layout.product_card_vertical, a different resource kind under a different R
     * name.
     */
    object Id {
        const val productCardVertical: Int = R.id.productCardVertical
    }

    /**
     * Layout ids from R.layout, inflated with LayoutInflater.inflate; more layouts are in the
     * lower-case layout object at the end.
     */
    object Layout {
        const val chip: Int = R.layout.chip
        const val productCardVertical: Int = R.layout.product_card_vertical
    }

    /**
     * String resource id from R.string, resolved with getString. It holds an id, not the text.
     */
    object Strings {
        const val OVERFLOW_COUNT: Int = R.string.OVERFLOW_COUNT
    }

    /**
     * ShapedTextView and ZButtonPrimary arrays, each followed by its own indexes.
     * ShapedTextView_cornerRadius and ChipAttrs.cornerRadius are indexes into different arrays and
     * cannot be swapped.
     */
    object Styleable {
        @JvmField val ShapedTextView: IntArray = R.styleable.ShapedTextView
        const val ShapedTextView_backgroundColor: Int = R.styleable.ShapedTextView_backgroundColor
        const val ShapedTextView_cornerRadius: Int = R.styleable.ShapedTextView_cornerRadius
        const val ShapedTextView_opacity: Int = R.styleable.ShapedTextView_opacity
        const val ShapedTextView_strokeColor: Int = R.styleable.ShapedTextView_strokeColor
        const val ShapedTextView_strokeWidth: Int = R.styleable.ShapedTextView_strokeWidth
        @JvmField val ZButtonPrimary: IntArray = R.styleable.ZButtonPrimary
        const val ZButtonPrimary_unsupportedColor: Int = R.styleable.ZButtonPrimary_unsupportedColor
        const val ZButtonPrimary_unsupportedStyle: Int = R.styleable.ZButtonPrimary_unsupportedStyle
    }

    /**
     * Font resource ids from R.font, loaded with ResourcesCompat.getFont. FONT and defaultFont
     * read the same R field, so they are the same id under two names.
     */
    object TypefaceResources {
        const val FONT: Int = R.font.pretendard
        const val bold: Int = R.font.pretendard_bold
        const val defaultFont: Int = R.font.pretendard
        const val medium: Int = R.font.pretendard_medium
        const val regular: Int = R.font.pretendard_regular
        const val semiBold: Int = R.font.pretendard_semibold
    }

    /**
     * R.id.chip is an id resource, distinct from R.attr.chip and R.layout.chip read by Attr.chip
     * and Layout.chip. aapt gives each resource type its own id range, so the three values differ.
     */
    object ViewType {
        const val chip: Int = R.id.chip
    }

    /**
     * Kotlin names are case-sensitive, so this lower-case id object is separate from Id above:
     * productCardVertical is found only there, and these view ids only here.
     */
    object id {
        const val action_row: Int = R.id.action_row
        const val badge_container: Int = R.id.badge_container
        const val badge_row: Int = R.id.badge_row
        const val badge_text: Int = R.id.badge_text
        const val barrier: Int = R.id.barrier
        const val bottom_barrier: Int = R.id.bottom_barrier
        const val button: Int = R.id.button
        const val caption: Int = R.id.caption
        const val caption_text: Int = R.id.caption_text
        const val check_box: Int = R.id.check_box
        const val check_container: Int = R.id.check_container
        const val color_chips: Int = R.id.color_chips
        const val content_layout: Int = R.id.content_layout
        const val content_row: Int = R.id.content_row
        const val decoration_container: Int = R.id.decoration_container
        const val detail_row: Int = R.id.detail_row
        const val discount_text: Int = R.id.discount_text
        const val divider: Int = R.id.divider
        const val extra_text: Int = R.id.extra_text
        const val first_image: Int = R.id.first_image
        const val flex_tags: Int = R.id.flex_tags
        const val footer_row: Int = R.id.footer_row
        const val frame: Int = R.id.frame
        const val horizontal_divider: Int = R.id.horizontal_divider
        const val icon: Int = R.id.icon
        const val icon_caption_text: Int = R.id.icon_caption_text
        const val icon_second: Int = R.id.icon_second
        const val icon_third: Int = R.id.icon_third
        const val image: Int = R.id.image
        const val image_first: Int = R.id.image_first
        const val image_second: Int = R.id.image_second
        const val info_row: Int = R.id.info_row
        const val label: Int = R.id.label
        const val label_text: Int = R.id.label_text
        const val layout_first: Int = R.id.layout_first
        const val layout_second: Int = R.id.layout_second
        const val leading_row: Int = R.id.leading_row
        const val line: Int = R.id.line
        const val menu_button: Int = R.id.menu_button
        const val menu_icon: Int = R.id.menu_icon
        const val metadata: Int = R.id.metadata
        const val metadata_stub: Int = R.id.metadata_stub
        const val option_row: Int = R.id.option_row
        const val origin_text: Int = R.id.origin_text
        const val price_layout: Int = R.id.price_layout
        const val price_text: Int = R.id.price_text
        const val product_metadata: Int = R.id.product_metadata
        const val product_thumbnail: Int = R.id.product_thumbnail
        const val rating_text: Int = R.id.rating_text
        const val recycler_view: Int = R.id.recycler_view
        const val review_text: Int = R.id.review_text
        const val row_text: Int = R.id.row_text
        const val row_top_barrier: Int = R.id.row_top_barrier
        const val second_image: Int = R.id.second_image
        const val shipping_text: Int = R.id.shipping_text
        const val spacer: Int = R.id.spacer
        const val stock_text: Int = R.id.stock_text
        const val tag_row: Int = R.id.tag_row
        const val text: Int = R.id.text
        const val text_button: Int = R.id.text_button
        const val text_first: Int = R.id.text_first
        const val text_second: Int = R.id.text_second
        const val text_third: Int = R.id.text_third
        const val thumbnail: Int = R.id.thumbnail
        const val thumbnail_stub: Int = R.id.thumbnail_stub
        const val title: Int = R.id.title
        const val title_anchor: Int = R.id.title_anchor
        const val title_text: Int = R.id.title_text
        const val top_barrier: Int = R.id.top_barrier
        const val value_text: Int = R.id.value_text
    }

    /**
     * Lower-case layout is separate from Layout above, so product_card is here while
     * product_card_vertical is reached through Layout.productCardVertical; both are R.layout ids
     * for LayoutInflater.inflate.
     */
    object layout {
        const val button_item: Int = R.layout.button_item
        const val checkable_item: Int = R.layout.checkable_item
        const val divider_recycler: Int = R.layout.divider_recycler
        const val divider_row: Int = R.layout.divider_row
        const val dual_image_text: Int = R.layout.dual_image_text
        const val frame_image_text: Int = R.layout.frame_image_text
        const val frame_layout: Int = R.layout.frame_layout
        const val image_label: Int = R.layout.image_label
        const val image_text: Int = R.layout.image_text
        const val image_text_item: Int = R.layout.image_text_item
        const val product_card: Int = R.layout.product_card
        const val product_item: Int = R.layout.product_item
        const val single_text: Int = R.layout.single_text
        const val text_button_list: Int = R.layout.text_button_list
        const val text_item: Int = R.layout.text_item
    }
}
