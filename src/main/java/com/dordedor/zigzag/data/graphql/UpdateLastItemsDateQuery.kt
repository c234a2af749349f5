/*
 * Pairs a shop id and nullable visit flag with a mutation resource.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

data class UpdateLastItemsDateQuery(
    val shopId: String,
    val isVisit: Boolean?
): GraphResGraphQueries(R.string.mutation_update_last_items_date)
