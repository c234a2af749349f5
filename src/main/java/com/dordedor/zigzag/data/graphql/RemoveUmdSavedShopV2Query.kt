/*
 * Carries one shop id and names the saved-shop removal mutation resource for the base class.
 */
package com.dordedor.zigzag.data.graphql

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.R

@StabilityInferred(parameters = 0)
data class RemoveUmdSavedShopV2Query(
    val shopId: String,
) : GraphResGraphQueries(
    resId = R.string.mutation_remove_umd_saved_shop_v2,
)
