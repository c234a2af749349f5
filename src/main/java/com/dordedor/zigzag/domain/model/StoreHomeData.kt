/*
 * Bundles shop details with optional categories; the alarm flag defaults to false when
 * unspecified.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.domain.model.store_home.ShopInfo

data class StoreHomeData(
    val shopInfo: ShopInfo,
    val categories: StoreHomeCategoryList?,
    val allSavedShopAlarmsDisabled: Boolean = false
)
