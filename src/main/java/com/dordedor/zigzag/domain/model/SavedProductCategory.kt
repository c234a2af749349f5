/*
 * Pairs a category key with its id, and reserves one id string as ID_CATEGORY_ALL.
 */
package com.dordedor.zigzag.domain.model

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class SavedProductCategory(
    val key: String,
    val categoryId: String
) {
    companion object {
        const val ID_CATEGORY_ALL = "-1"
    }
}
