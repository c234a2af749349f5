package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.UxItem

/**
 * Every field except hasNextPage is nullable, so any list may be absent.
 */
data class StoreHomeShopUxComponentList(
    val afterId: String?,
    val hasNextPage: Boolean,
    val topImageUrl: String?,
    val parentCategoryList: List<UxItem.Filter>?,
    val categoryList: List<UxItem.Filter>?,
    val itemList: List<ShopUxComponent>?,
    val storeHomeTheme: String?,
)
