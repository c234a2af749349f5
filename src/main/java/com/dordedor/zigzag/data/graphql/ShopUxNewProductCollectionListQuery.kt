/*
 * Carries a nullable afterId for the string resource query_shop_ux_new_product_collection_list and
 * depends on ShopUxNewProductCollectionListFragment.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.graphql.store_home.ShopUxNewProductCollectionListFragment

data class ShopUxNewProductCollectionListQuery(
    val afterId: String?,
) : GraphResGraphQueries(
    R.string.query_shop_ux_new_product_collection_list,
) {
    /**
     * The element type is narrowed to the fragment's own type, which Kotlin allows because Set is
     * covariant in its element.
     */
    override val dependencies: Set<ShopUxNewProductCollectionListFragment>
        get() = setOf(
            ShopUxNewProductCollectionListFragment.INSTANCE,
        )
}
