package com.dordedor.zigzag.presentation.binding

import androidx.annotation.n_2
import androidx.annotation.q_2
import androidx.annotation.y_2

/**
 * Color and font style pairs for point, mileage and plus types; iconSizeResId may be null.
 */
data class BenefitPointFontStyle(
    @n_2 val pointTypeColor: Int,
    @y_2 val pointFontStyle: Int,
    @n_2 val mileageTypeColor: Int,
    @y_2 val mileageFontStyle: Int,
    @n_2 val plusTypeColor: Int,
    @y_2 val plusFontStyle: Int,
    @q_2 val iconSizeResId: Int?,
)
