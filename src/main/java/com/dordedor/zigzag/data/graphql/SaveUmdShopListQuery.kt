/*
 * Carries a list of shop ids with the mutation_save_umd_shop_list resource. The list is passed on
 * unchecked, even when empty.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

data class SaveUmdShopListQuery(val shopIdList: List<String>) : GraphResGraphQueries(R.string.mutation_save_umd_shop_list)
