/*
 * An operation from a string resource that carries a single shop id.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

data class RemoveUmdSavedShopQuery(
    val shopId: String,
) : GraphResGraphQueries(
    R.string.mutation_remove_umd_saved_shop,
)
