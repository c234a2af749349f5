/*
 * Wraps the shop list for a saved product so Gson can read it from a differently named JSON key.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.ShopListOnSavedProduct
import com.google.gson.annotations.SerializedName

data class ShopListOnSavedProductResponse(
    @SerializedName("umd_shop_list_on_saved_product") val shopListOnSavedProduct: ShopListOnSavedProduct
)
