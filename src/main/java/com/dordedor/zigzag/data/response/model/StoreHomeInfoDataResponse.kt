/*
 * Carries store home data; categoryList may be null and allSavedShopAlarmsDisabled defaults to
 * false.
 */
package com.dordedor.zigzag.data.response.model

data class StoreHomeInfoDataResponse(
    val shopUxShop: ShopUxShopResponse,
    val categoryList: ShopUxCategoryListResponse? = null,
    val allSavedShopAlarmsDisabled: Boolean = false,
)
