/*
 * Takes the same index pair as folder reordering, but with the saved-shop reorder resource.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

data class ReorderUmdSavedShopQuery(
    val fromIndex: Int,
    val toIndex: Int,
) : GraphResGraphQueries(R.string.mutation_reorder_umd_saved_shop)
