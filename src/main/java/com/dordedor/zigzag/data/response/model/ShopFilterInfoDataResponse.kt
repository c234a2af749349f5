/*
 * Wraps the shop filter info object held under shopFilterInfo.
 */
package com.dordedor.zigzag.data.response.model

data class ShopFilterInfoDataResponse(
    val shopFilterInfo: ShopFilterInfoData,
)
