/*
 * Carries a list of shop ids for the string resource mutation_save_umd_shop_list_v2.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

data class SaveUmdShopListV2Query(
    val shopIds: List<String>,
) : GraphResGraphQueries(
    R.string.mutation_save_umd_shop_list_v2,
)
