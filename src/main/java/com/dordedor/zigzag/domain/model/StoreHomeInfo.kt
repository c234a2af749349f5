/*
 * Bundles the category, the custom category list, the shop info and the page info into one
 * immutable value.
 */
package com.dordedor.zigzag.domain.model

data class StoreHomeInfo(
    val categoryInfo: UxCategory,
    val customCategoryInfo: List<ShopUxStoreHomeThumbnailCategory>,
    val shopInfo: ShopInfo,
    val pageInfo: StoreHomePageInfo,
)
