/*
 * Bundles an optional shop with component and category lists that default to null.
 */
package com.dordedor.zigzag.data.response

data class StoreHomeComponentListDataResponse(
    val shopUxShop: ShopUxShop?,
    val shopUxComponentList: StoreHomeShopUxComponentList? = null,
    val categoryList: ShopUxCategoryListResponse? = null,
)
