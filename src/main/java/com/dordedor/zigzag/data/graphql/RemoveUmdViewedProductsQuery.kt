/*
 * Carries a list of product ids and names the viewed-products removal mutation resource for the
 * base class.
 */
package com.dordedor.zigzag.data.graphql

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.R

@StabilityInferred(parameters = 0)
data class RemoveUmdViewedProductsQuery(
    val idList: List<String>,
) : GraphResGraphQueries(
    resId = R.string.mutation_remove_umd_viewed_products,
)
