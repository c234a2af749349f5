/*
 * Maps the getRecentViewedProductListForPostV2 JSON key onto productList, a list of domain
 * ProductCard objects.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.ProductCard
import com.google.gson.annotations.SerializedName

data class EPickRecentViewedProductListResponse(
    @SerializedName("getRecentViewedProductListForPostV2")
    val productList: List<ProductCard>,
)
