/*
 * Pairs the selected category with the selected style and age filter options.
 */
package com.dordedor.zigzag.domain.model

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class ShopFilterInfo(
    val selectedCategory: String,
    val selectedOption: ShopFilterOption
)
