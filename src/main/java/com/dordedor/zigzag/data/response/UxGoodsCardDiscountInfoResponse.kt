/*
 * Discount label fields for a goods card; each is nullable and defaults to null.
 */
package com.dordedor.zigzag.data.response

data class UxGoodsCardDiscountInfoResponse(
    val title: String? = null,
    val color: String? = null,
    val imageUrl: String? = null,
)
