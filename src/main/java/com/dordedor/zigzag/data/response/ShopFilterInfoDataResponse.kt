/*
 * Wraps the shop filter info in one field, one level above ShopFilterInfoData.
 */
package com.dordedor.zigzag.data.response

data class ShopFilterInfoDataResponse(val shopFilterInfo: ShopFilterInfoData)
