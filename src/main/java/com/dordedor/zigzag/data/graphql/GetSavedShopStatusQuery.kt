/*
 * Binds the saved shop status query resource to a single shop id.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

data class GetSavedShopStatusQuery(
    val shopId: String,
) : GraphResGraphQueries(R.string.query_get_saved_shop_status)
