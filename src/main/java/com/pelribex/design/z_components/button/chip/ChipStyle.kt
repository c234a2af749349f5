package com.pelribex.design.z_components.button.chip

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable

/**
 * Nullable members may be absent. getId and getText are declared non-null, so every implementation
 * must supply them.
 */
interface ChipStyle {
    val backgroundColor: ColorStateList?

    val id: String

    val contentDescription: String?

    val isCheckable: Boolean

    val isSelected: Boolean

    val leadingIcon: Drawable?

    val trailingIcon: Drawable?

    val iconTint: ColorStateList?

    val trailingIconTint: ColorStateList?

    val strokeColor: ColorStateList?

    val textColor: ColorStateList?

    val text: String

    val secondaryText: String?
}

