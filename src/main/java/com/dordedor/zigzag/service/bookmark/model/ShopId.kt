/*
 * Pairs a shop's id with its optional main domain.
 */
package com.dordedor.zigzag.service.bookmark.model

data class ShopId(
    val shopId: String,
    val mainDomain: String?
)
