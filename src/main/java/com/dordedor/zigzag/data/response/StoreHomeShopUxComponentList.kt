/*
 * Describes one page of store-home data: a paging cursor and next-page flag, a top image, parent
 * and child category filters, components and a theme.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.component.domain.model.UxItem
import com.dordedor.zigzag.domain.model.Filter

data class StoreHomeShopUxComponentList(
    val afterId: String?,
    val hasNextPage: Boolean,
    val topImageUrl: String?,
    val parentCategoryList: List<Filter>?,
    val categoryList: List<Filter>?,
    val itemList: List<ShopUxComponent>?,
    val storeHomeTheme: String?,
)
