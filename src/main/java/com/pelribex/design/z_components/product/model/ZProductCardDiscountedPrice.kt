package com.pelribex.design.z_components.product.model

/**
 * @param price 가격
 * @param discountPercent 할인률
 * @param currency [com.pelribex.design.z_components.product.model.ZProductCardCurrency]
 * @param emblems 라벨 [com.pelribex.design.z_components.product.model.ProductCardImage]
 */
data class ProductCardDiscountedPrice(
        val price: CharSequence? = null,
        val discountPercent: Float = 0F,
        val currency: ZProductCardCurrency? = null,
        val emblems: List<ProductCardImage>? = null,
        val emblemsSmall: List<ProductCardImage>? = null,
): Validatable {

    /**
     * [price] 또는 [discountPercent]에 값이 있거나, [emblems]가 1개 이상 있으면 유효한 값으로 처리함
     */
    override fun isValid(): Boolean {
        // Any one of discount, price or emblems is enough; emblemsSmall and currency are never
        // checked.
        return hasDiscount() || hasPrice() || hasEmblems()
    }

    /**
     * [emblems]가 있는지 체크
     */
    fun hasEmblems(): Boolean {
        return !emblems.isNullOrEmpty()
    }

    /**
     * [discountPercent]가 값이 있는지 체크
     */
    fun hasDiscount(): Boolean {
        // Zero or negative percentages count as no discount.
        return discountPercent > 0F
    }

    /**
     * [price]가 값이 있는지 체크
     */
    fun hasPrice(): Boolean {
        // An empty string is treated the same as null.
        return !price.isNullOrEmpty()
    }
}
