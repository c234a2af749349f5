package com.dordedor.zigzag.data.response.model

import com.dordedor.zigzag.domain.model.Filter

/**
 * [ShopUxComponentResponse] list를 포함하고 있는 data class
 */
data class ShopUxComponentListResponse(
    val afterId: String?,
    val hasNextPage: Boolean,
    val topImageUrl: String?,
    val parentCategoryList: List<Filter>?,
    val categoryList: List<Filter>?,
    val itemList: List<ShopUxComponentResponse>?,
    val storeHomeTheme: String?,
)
