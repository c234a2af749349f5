/*
 * Holds the list of shop rankings carried by a new-shop-list response.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.ShopRanking

data class NewShopList(
    val itemList: List<ShopRanking>,
)
