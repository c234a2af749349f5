/*
 * Wraps a ShopRankingList; without SerializedName, the JSON key must match the property name.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.ShopRankingList

data class ShopRankingListData(
    val shopRankingList: ShopRankingList,
)
