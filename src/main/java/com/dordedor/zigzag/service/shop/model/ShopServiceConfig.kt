/*
 * Groups three URL strings and a default list data time into one immutable value.
 */
package com.dordedor.zigzag.service.shop.model

data class ShopServiceConfig(
    val webUrl: String,
    val shopLogoPrefixUrl: String,
    val defaultShopListDataTime: Long,
    val shopListUrl: String,
)
