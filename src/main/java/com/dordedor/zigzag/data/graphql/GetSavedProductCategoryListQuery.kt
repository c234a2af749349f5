/*
 * Binds the saved product category list query to a nullable folder id.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

data class GetSavedProductCategoryListQuery(
    val folderId: String?,
) : GraphResGraphQueries(R.string.query_saved_product_category_list) {

    /**
     * Because Set is covariant, this override can narrow the element type.
     */
    override val dependencies: Set<UxSavedProductCategoryInfoFragment>
        get() = setOf(
            UxSavedProductCategoryInfoFragment.INSTANCE,
        )
}
