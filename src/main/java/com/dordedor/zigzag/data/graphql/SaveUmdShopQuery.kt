/*
 * Single-shop counterpart of SaveUmdShopListQuery, holding one shopId with the
 * mutation_save_umd_shop resource.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

data class SaveUmdShopQuery(val shopId: String) : GraphResGraphQueries(R.string.mutation_save_umd_shop)
