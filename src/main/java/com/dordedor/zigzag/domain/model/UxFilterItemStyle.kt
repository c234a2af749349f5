/*
 * Pairs the optional selected and default colors of a filter item, parcelable for passing between
 * Android components.
 */
package com.dordedor.zigzag.domain.model

import android.os.Parcelable
import com.dordedor.zigzag.shared_model.ux.UxCommonColor
import kotlinx.parcelize.Parcelize

@Parcelize
data class UxFilterItemStyle(
    val selectedColor: UxCommonColor?,
    val defaultColor: UxCommonColor?,
) : Parcelable
