/*
 * Holds paired color and text-style resource ids for three kinds of benefit text, plus an optional
 * icon size dimension that may be null.
 */
package com.dordedor.zigzag.presentation.binding

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.StyleRes

data class BenefitPointFontStyle(
    @ColorRes val pointTypeColor: Int,
    @StyleRes val pointFontStyle: Int,
    @ColorRes val mileageTypeColor: Int,
    @StyleRes val mileageFontStyle: Int,
    @ColorRes val plusTypeColor: Int,
    @StyleRes val plusFontStyle: Int,
    @DimenRes val iconSizeResId: Int?,
)
