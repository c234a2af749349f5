/*
 * Ranking change that can be put in a Parcel: a status string, an Int offset and an optional
 * shared color.
 */
package com.dordedor.zigzag.component.domain.model

import android.os.Parcelable
import com.dordedor.zigzag.shared_model.ux.UxCommonColor
import kotlinx.parcelize.Parcelize

@Parcelize
data class UxFluctuation(
    val rankingFluctuationStatus: String,
    val offset: Int,
    val color: UxCommonColor?,
) : Parcelable
