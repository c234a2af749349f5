/*
 * Holds display fields for one ordered item; isNPay defaults to false.
 */
package com.dordedor.zigzag.domain.model

data class OrderGoodsInfo(
    val imageUrl: String?,
    val shopName: String?,
    val isShowShopName: Boolean,
    val title: String,
    val price: String?,
    val isNPay: Boolean = false,
)
