/*
 * Binds the saved product category query resource to a nullable product id.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

data class GetSavedProductCategory(
    val catalogProductId: String?,
) : GraphResGraphQueries(R.string.query_saved_product_category)
