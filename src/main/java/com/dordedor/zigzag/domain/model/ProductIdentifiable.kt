package com.dordedor.zigzag.domain.model

interface ProductIdentifiable {
    val shopId: String
    /**
     * Null or empty ids never count as a match, even when both sides are empty.
     */
    val catalogProductId: String?
    val shopProductNo: String? get() = null

    // Same catalog product id, or else same shop and same shop product number.
    fun isSameId(other: ProductIdentifiable): Boolean =
        !((catalogProductId.isNullOrEmpty() || catalogProductId != other.catalogProductId) &&
                (shopId != other.shopId || shopProductNo.isNullOrEmpty() || shopProductNo != other.shopProductNo))
}
