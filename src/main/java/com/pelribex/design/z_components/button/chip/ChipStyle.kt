package com.pelribex.design.z_components.button.chip

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable

/**
 * Nullable members may be absent. compareId and text are declared non-null, so every implementation
 * must supply them.
 */
interface ChipStyle {
    val backgroundColor: ColorStateList?

    val compareId: String

    val subText: String?

    val isDisabled: Boolean

    val isSelected: Boolean

    val colorChipDrawable: Drawable?

    val actionIcon: Drawable?

    val strokeColor: ColorStateList?

    val actionIconColor: ColorStateList?

    val subTextColor: ColorStateList?

    val textColor: ColorStateList?

    val text: String

    val colorChipUrl: String?
}

