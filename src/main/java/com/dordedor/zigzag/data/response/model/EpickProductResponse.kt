/*
 * Reads getOrderedProductListForPostV2 as a bare ProductCard list with no endCursor, unlike the
 * paged responses.
 */
package com.dordedor.zigzag.data.response.model

import com.dordedor.zigzag.domain.model.ProductCard
import com.google.gson.annotations.SerializedName

data class EpickProductResponse(
    @SerializedName("getOrderedProductListForPostV2")
    val productList: List<ProductCard>,
)
