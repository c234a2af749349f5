/*
 * Identity for shops, based on the shop id.
 */
package com.dordedor.zigzag.model.shop

interface ShopIdentifiable {

    val shopId: String

    val mainDomain: String

    /**
     * Two shops match only if both ids are non-empty and equal.
     */
    fun isSameId(other: ShopIdentifiable) = isValid() && other.isValid() && shopId == other.shopId

    fun isValid() = shopId.isNotEmpty()

}
