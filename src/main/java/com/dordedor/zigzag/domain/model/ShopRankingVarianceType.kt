/*
 * Names the four kinds of ranking change, and is parcelable so it can travel inside
 * ShopRankingVariance.
 */
package com.dordedor.zigzag.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class ShopRankingVarianceType : Parcelable { UP, DOWN, ZERO, NEW }
