/*
 * Wraps a recommended-item component list that defaults to null when not supplied.
 */
package com.dordedor.zigzag.data.response

data class StoreHomeRecommendItemListDataResponse(
    val shopUxComponentList: StoreHomeShopUxRecommendItemList? = null,
)
