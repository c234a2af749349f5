/*
 * Describes one chip by combining the display properties required by ChipStyle with three extra
 * strings: sectionKey, optionKey and value.
 */
package com.dordedor.zigzag.presentation.ui.review.list.bodyinfo

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import com.pelribex.design.z_components.button.chip.ChipStyle

/**
 * As a data class, its equals covers every constructor field, drawables included, so copies that
 * differ only in isSelected are unequal even though they share a compareId.
 */
data class ReviewBodyChipData(
    override val compareId: String,
    override val text: String,
    val sectionKey: String,
    val optionKey: String,
    val value: String,
    override val textColor: ColorStateList? = null,
    override val subText: String? = null,
    override val subTextColor: ColorStateList? = null,
    override val isSelected: Boolean = false,
    override val isDisabled: Boolean = false,
    override val colorChipUrl: String? = null,
    override val colorChipDrawable: Drawable? = null,
    override val actionIcon: Drawable? = null,
    override val actionIconColor: ColorStateList? = null,
    override val strokeColor: ColorStateList? = null,
    override val backgroundColor: ColorStateList? = null,
) : ChipStyle
