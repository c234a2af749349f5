/*
 * Wraps a required departmentId with a string resource id passed to GraphResGraphQueries.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

data class GetNewShopListQuery(
    val departmentId: String
) : GraphResGraphQueries(R.string.query_new_shop_list)
