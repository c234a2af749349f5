/*
 * Maps each ZigzagTheme to a colour resource id: primary accent for NORMAL, brand selected for
 * SELECTED.
 */
package com.dordedor.zigzag.presentation.util

import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.ZigzagTheme

fun ZigzagTheme.getThemeColor(): Int {
    return when (this) {
        ZigzagTheme.NORMAL -> R.color.color_semantic_accent_primary
        ZigzagTheme.SELECTED -> R.color.color_semantic_brand_selected
    }
}
