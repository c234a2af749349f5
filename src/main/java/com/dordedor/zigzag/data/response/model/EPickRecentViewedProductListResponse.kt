/*
 * Gson maps the JSON field getRecentViewedProductListForPostV2 straight into a plain ProductCard
 * list, with no cursor.
 */
package com.dordedor.zigzag.data.response.model

import com.dordedor.zigzag.domain.model.ProductCard
import com.google.gson.annotations.SerializedName

data class EPickRecentViewedProductListResponse(
    @SerializedName("getRecentViewedProductListForPostV2")
    val productList: List<ProductCard>,
)
