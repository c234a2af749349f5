/*
 * Holds two lists of store home categories side by side, a custom list and a display list, as one
 * immutable value.
 */
package com.dordedor.zigzag.domain.model.store_home

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.domain.model.ShopUxStoreHomeCategory

@StabilityInferred(parameters = 0)
data class ShopUxAllStoreHomeCategories(
    val customCategoryList: List<ShopUxStoreHomeCategory>,
    val displayCategoryList: List<ShopUxStoreHomeCategory>,
)
