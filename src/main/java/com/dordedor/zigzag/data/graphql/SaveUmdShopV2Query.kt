/*
 * Carries a single shop id for the string resource mutation_save_umd_shop_v2.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

data class SaveUmdShopV2Query(
    val shopId: String,
) : GraphResGraphQueries(
    R.string.mutation_save_umd_shop_v2,
)
