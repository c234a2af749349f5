/*
 * Declares a query by string resource id for a zzim folder, whose folderId and after may both be
 * null, with a limit.
 */
package com.dordedor.zigzag.data.graphql

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.R

@StabilityInferred(parameters = 0)
data class GetProductListByZzimFolderForPost(
    val folderId: String?,
    val after: String?,
    val limit: Int,
) : GraphResGraphQueries(R.string.query_epick_product_list_by_zzim_folder_for_post) {
    /**
     * Uses the same fragment as the keyword query, so both declare identical one-element
     * dependency sets.
     */
    override val dependencies: Set<ProductListForEpickResponseFragment> get() {
        return setOf(ProductListForEpickResponseFragment.INSTANCE)
    }
}
