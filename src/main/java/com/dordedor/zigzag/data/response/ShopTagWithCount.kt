/*
 * Holds ShopTagCount entries as itemList, nested by ShopTagWithCountResponse.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.ShopTagCount

data class ShopTagWithCount(
    val itemList: List<ShopTagCount>
)
