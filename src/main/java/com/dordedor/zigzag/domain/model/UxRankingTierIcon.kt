/*
 * Pairs a ranking tier's icon image URL with a background color and a check color.
 */
package com.dordedor.zigzag.domain.model

import android.os.Parcelable
import com.dordedor.zigzag.shared_model.ux.UxCommonColor
import com.dordedor.zigzag.shared_model.ux.UxCommonImageUrl
import kotlinx.parcelize.Parcelize

/**
 * All three fields are required and non-null.
 */
@Parcelize
data class UxRankingTierIcon(
    val iconUrl: UxCommonImageUrl,
    val backgroundColor: UxCommonColor,
    val checkColor: UxCommonColor,
) : Parcelable
