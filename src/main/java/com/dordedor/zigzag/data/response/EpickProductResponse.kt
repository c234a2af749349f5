/*
 * Gson model that maps the getOrderedProductListForPostV2 field straight to a flat product card
 * list with no cursor.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.ProductCard
import com.google.gson.annotations.SerializedName

data class EpickProductResponse(
    @SerializedName("getOrderedProductListForPostV2")
    val productList: List<ProductCard>
)
