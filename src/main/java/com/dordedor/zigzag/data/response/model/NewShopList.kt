/*
 * Holds the ShopRanking items of the new-shop list in a non-null list.
 */
package com.dordedor.zigzag.data.response.model

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.domain.model.ShopRanking

@StabilityInferred(parameters = 0)
data class NewShopList(
    val itemList: List<ShopRanking>,
)
