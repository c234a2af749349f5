/*
 * Gson fills category from the ux_saved_product_category key, and the nullable type lets a null
 * value come through as null.
 */
package com.dordedor.zigzag.data.model

import com.dordedor.zigzag.domain.model.SavedProductCategory
import com.google.gson.annotations.SerializedName

data class SavedProductCategoryResponse(
    @SerializedName("ux_saved_product_category")
    val category: SavedProductCategory?
)
