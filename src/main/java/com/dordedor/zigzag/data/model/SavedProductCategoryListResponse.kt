/*
 * Gson reads the ux_saved_product_category_list key directly into the domain
 * SavedProductCategoryList model, with no separate mapping class in between.
 */
package com.dordedor.zigzag.data.model

import com.dordedor.zigzag.domain.model.SavedProductCategoryList
import com.google.gson.annotations.SerializedName

data class SavedProductCategoryListResponse(
    @SerializedName("ux_saved_product_category_list")
    val savedProductCategoryList: SavedProductCategoryList
)
