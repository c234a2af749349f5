/*
 * Bundles the folder list with enabled and dropped-price flags, and hasNewDroppedPrice may be null
 * as well as true or false.
 */
package com.dordedor.zigzag.domain.model

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class SavedProductFolderListAndStatus(
    val folderList: List<SavedProductFolder>,
    val isEnabled: Boolean,
    val shouldShowDroppedPriceFolder: Boolean,
    val hasNewDroppedPrice: Boolean?
)
