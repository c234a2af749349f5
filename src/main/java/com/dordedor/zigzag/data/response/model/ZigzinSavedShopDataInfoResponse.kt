/*
 * Wraps one nullable ZigzinSavedShopDataResponse, so callers must handle it being null.
 */
package com.dordedor.zigzag.data.response.model

data class ZigzinSavedShopDataInfoResponse(
    val zigzinSavedShopItems: ZigzinSavedShopDataResponse?
)
