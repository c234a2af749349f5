/*
 * Holds a ranking change's direction, amount and colour string, and is parcelable so it can be
 * passed through Android bundles.
 */
package com.dordedor.zigzag.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShopRankingVariance(
    val type: ShopRankingVarianceType,
    val value: Int,
    val color: String
) : Parcelable
