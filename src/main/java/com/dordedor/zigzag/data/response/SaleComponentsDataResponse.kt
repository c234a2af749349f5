/*
 * Maps the JSON field salePageInfo to the sale page's SaleComponentsResponse.
 */
package com.dordedor.zigzag.data.response

import com.google.gson.annotations.SerializedName

data class SaleComponentsDataResponse(
    @SerializedName("salePageInfo")
    val salePageInfo: SaleComponentsResponse
)
