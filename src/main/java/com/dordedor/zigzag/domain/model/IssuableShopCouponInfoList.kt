/*
 * Pairs a total count with coupon entries. Nothing makes the count equal itemList.size.
 */
package com.dordedor.zigzag.domain.model

data class IssuableShopCouponInfoList(
    val totalCount: Int,
    val itemList: List<ShopCouponInfo>)
