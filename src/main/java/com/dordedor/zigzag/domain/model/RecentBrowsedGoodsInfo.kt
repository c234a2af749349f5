/*
 * Groups a titled product card list with an optional subtitle and message.
 */
package com.dordedor.zigzag.domain.model

data class RecentBrowsedGoodsInfo(
    val title: String,
    val subTitle: String?,
    val itemList: List<ProductCardUxComponent>,
    val message: String?
)
