/*
 * Shop identity contract: an empty shopId is invalid and never matches another shop.
 */
package com.dordedor.zigzag.domain.model

interface ShopIdentifiable {
    val shopId: String

    val mainDomain: String

    fun isInvalid(): Boolean = shopId.isEmpty()

    fun isSameId(other: ShopIdentifiable): Boolean =
        !isInvalid() && !other.isInvalid() && shopId == other.shopId
}
