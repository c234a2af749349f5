/*
 * Pairs one department id with the query_shop_filter_info query resource.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

data class GetShopRankingInfoQuery(
    val departmentId: String
) : GraphResGraphQueries(R.string.query_shop_filter_info)
