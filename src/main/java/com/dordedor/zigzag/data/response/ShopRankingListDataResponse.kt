/*
 * Outer envelope carrying one shop ranking list in its single field.
 */
package com.dordedor.zigzag.data.response

data class ShopRankingListDataResponse(val shopRankingList: ShopRankingListResponse)
