/*
 * Request built from a query string resource that carries a nullable afterId and names
 * ShopUxProductCardItemFragment as its single dependency through a getter.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.graphql.store_home.ShopUxProductCardItemFragment

data class ShopNewProductCollectionQuery(
    val afterId: String?,
) : GraphResGraphQueries(
    R.string.query_shop_ux_new_product_collection_list
) {
    override val dependencies: Set<ShopUxProductCardItemFragment> get() {
        return setOf(ShopUxProductCardItemFragment)
    }
}
