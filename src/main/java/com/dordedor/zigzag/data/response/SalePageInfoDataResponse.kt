/*
 * Pairs an optional sale notification with required page info, whose JSON key is pinned by
 * annotation.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.SaleComponent
import com.google.gson.annotations.SerializedName

data class SalePageInfoDataResponse(
    val saleNotification: SaleComponent.SaleNotification?,
    @SerializedName("salePageInfo")
    val salePageInfo: SalePageInfoResponse,
) {
}
