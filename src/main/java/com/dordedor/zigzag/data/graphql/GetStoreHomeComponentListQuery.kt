/*
 * Declares a GraphQL query with the same string resource and fragment set as
 * GetStoreHomeCategoryListQuery, but without customCategoryId.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

/**
 * Data class equality compares all five constructor values, including the list.
 */
data class GetStoreHomeComponentListQuery(
    val shopId: String?,
    val categoryId: Int?,
    val sortingItemId: Int?,
    val afterId: String?,
    val checkButtonItemIds: List<String>?,
) : GraphResGraphQueries(R.string.query_shop_ux_category_list) {
    override val dependencies: Set<GraphResFragment>
        get() = setOf(
            ShopUxProductCardItemFragment,
            ShopUxImageFragment,
            ShopUxTextFragment,
            ShopUxButtonFragment,
            ShopUxUBLFragment,
            ShopUxLineWithMarginFragment
        )
}
