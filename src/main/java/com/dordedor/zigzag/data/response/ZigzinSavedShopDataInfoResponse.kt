package com.dordedor.zigzag.data.response

/**
 * 저장한 샵 아이템
 */
data class ZigzinSavedShopDataInfoResponse(
    val zigzinSavedShopItems: ZigzinSavedShopDataResponse?
)
