/*
 * Declares a GraphQL query with six nullable parameters, reading its text from the string resource
 * also used by GetStoreHomeComponentListQuery.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

data class GetStoreHomeCategoryListQuery(
    val shopId: String?,
    val customCategoryId: String?,
    val categoryId: Int?,
    val sortingItemId: Int?,
    val afterId: String?,
    val checkButtonItemIds: List<String>?,
) : GraphResGraphQueries(R.string.query_shop_ux_category_list) {
    /**
     * The getter builds a new set on each access, listing six fragments.
     */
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
