/*
 * Immutable colour-and-width pair for a badge border, made Parcelable through @Parcelize.
 */
package com.dordedor.zigzag.component.domain.model

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.shared_model.ux.UxCommonColor
import kotlinx.parcelize.Parcelize

/**
 * The width is a plain Float with no unit or range check.
 */
@StabilityInferred(parameters = 0)
@Parcelize
data class UxBadgeBorder(
    val borderColor: UxCommonColor,
    val width: Float
) : Parcelable
