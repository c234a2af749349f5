/*
 * Holds a catalog product's price display data: the max price, the final price and the discount
 * amount.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.domain.paris.foundation.ColorFoundation

data class PdpCatalogProductPrice(
    val isVisibleDiscountDetailButton: Boolean,
    val maxPriceInfo: PdpCatalogProductPriceInfo,
    val displayFinalPrice: FinalPriceDiscountInfo,
    val finalDiscountInfo: FinalDiscountInfo
) {
    /**
     * The final price shown, with its discount rate, the rate's color and an optional extra price.
     */
    data class FinalPriceDiscountInfo(
        val discountRate: Int,
        val discountRateColor: ColorFoundation,
        val finalPrice: PdpCatalogProductPriceInfo,
        val finalPriceAdditional: PdpCatalogProductPriceInfo?
    )

    /**
     * The discount as a plain Int and in currency form.
     */
    data class FinalDiscountInfo(
        val discountPrice: Int,
        val discountPriceWithCurrency: PriceWithCurrency,
    )
}
