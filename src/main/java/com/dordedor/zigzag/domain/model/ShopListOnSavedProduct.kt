/*
 * A list of shops for saved products, with a total count stored separately from the list.
 */
package com.dordedor.zigzag.domain.model

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class ShopListOnSavedProduct(
    val itemList: List<ShopOnSavedProduct>,
    val totalCount: Int
)
