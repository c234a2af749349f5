/*
 * Binds the saved invalid product status query resource to its input and keeps the base class's
 * dependencies.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.model.SavedInvalidProductStatusInput

data class GetSavedInvalidProductStatusQuery(
    val input: SavedInvalidProductStatusInput,
) : GraphResGraphQueries(R.string.query_saved_invalid_product_status)
