/*
 * Wraps a sale component page that Gson reads from the salePageInfo JSON key.
 */
package com.dordedor.zigzag.data.response.model

import com.google.gson.annotations.SerializedName

data class SaleComponentsDataResponse(
    @SerializedName("salePageInfo")
    val salePageInfo: SaleComponentsResponse,
)
