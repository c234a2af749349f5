/*
 * Groups the available filter options, a default category and the selected ShopFilterInfo; unlike
 * its siblings it is not Parcelable.
 */
package com.dordedor.zigzag.domain.model

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.data.response.model.ShopFilterOptionData

@StabilityInferred(parameters = 0)
data class ShopRankingFilterInfo(
    val filterList: List<ShopFilterOptionData>,
    val defaultCategory: String,
    val selectedFilterInfo: ShopFilterInfo
)
