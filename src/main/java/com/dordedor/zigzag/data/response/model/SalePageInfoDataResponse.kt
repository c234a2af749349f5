/*
 * Pairs an optional domain sale notification with page info that Gson reads from the salePageInfo
 * key.
 */
package com.dordedor.zigzag.data.response.model

import com.dordedor.zigzag.domain.model.SaleComponent
import com.google.gson.annotations.SerializedName

data class SalePageInfoDataResponse(
    val saleNotification: SaleComponent.SaleNotification?,
    @SerializedName("salePageInfo")
    val salePageInfo: SalePageInfoResponse,
)
