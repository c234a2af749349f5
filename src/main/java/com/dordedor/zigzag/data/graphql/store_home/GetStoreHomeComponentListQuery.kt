/*
 * Models the store-home component list query. The data class holds the shop, category, sorting,
 * after-id and checked-button arguments, so two instances built from equal arguments compare
 * equal. The base class receives a string resource id, and dependencies lists the twelve fragment
 * objects the query relies on.
 */
package com.dordedor.zigzag.data.graphql.store_home

import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.graphql.GraphResFragment
import com.dordedor.zigzag.data.graphql.GraphResGraphQueries

/**
 * Every argument except shopId is nullable, and includeCategory and includeTheme default to false
 * when a caller leaves them out.
 */
data class GetStoreHomeComponentListQuery(val shopId: String,
                                          val customCategoryId: String?,
                                          val categoryId: Int?,
                                          val sortingItemId: Int?,
                                          val afterId: String?,
                                          val checkButtonItemIds: List<String>?,
                                          val includeCategory: Boolean = false,
                                          val includeTheme: Boolean = false) : GraphResGraphQueries(R.string.query_shop_ux_category_detail) {

    /**
     * The getter builds a new set on each read, and any object listed twice would appear only
     * once.
     */
    override val dependencies: Set<GraphResFragment> get() {
        return setOf(
            ShopUxStoreHomeCategory,
            ShopUxProductCardItemFragment,
            ShopUxImageFragment,
            ShopUxTextFragment,
            ShopUxButtonFragment,
            ShopUxUBLFragment,
            ShopUxLineWithMarginFragment,
            ShopUxCommonTextFragment,
            ShopUxCommonColorFragment,
            ShopUxCommonImageFragment,
            ShopUxHeaderFragment,
            ShopStyleContent
        )
    }
}
