/*
 * Reads the umd_shop_list_on_saved_product value straight into the ShopListOnSavedProduct domain
 * model, with no separate response type between them.
 */
package com.dordedor.zigzag.data.response.model

import com.dordedor.zigzag.domain.model.ShopListOnSavedProduct
import com.google.gson.annotations.SerializedName

data class ShopListOnSavedProductResponse(
    @SerializedName("umd_shop_list_on_saved_product") val shopListOnSavedProduct: ShopListOnSavedProduct,
)
