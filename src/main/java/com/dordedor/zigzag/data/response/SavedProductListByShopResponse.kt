/*
 * Maps the umd_saved_product_list_by_shop JSON key onto a SavedProductList model.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.SavedProductList
import com.google.gson.annotations.SerializedName

data class SavedProductListByShopResponse(
    @SerializedName("umd_saved_product_list_by_shop") val savedProductList: SavedProductList
)
