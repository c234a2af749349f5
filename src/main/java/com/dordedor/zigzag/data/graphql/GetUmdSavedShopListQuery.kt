/*
 * Saved shop list query taking a filter list, a nullable orderType and a nullable endCursor.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.ShopFilterType
import com.dordedor.zigzag.domain.model.ShopOrderType
import com.google.gson.annotations.SerializedName

data class GetUmdSavedShopListQuery(
    val filter: List<ShopFilterType>,
    @SerializedName("orderType")
    val orderType: ShopOrderType?,
    val endCursor: String?,
) : GraphResGraphQueries(R.string.query_umd_saved_shop_list)
