/*
 * Holds the prices for one product detail view as a parcelable tree: a maximum price, a displayed
 * final price with its discount rate and color, and a final discount amount.
 */
package com.dordedor.zigzag.domain.model.pdp

import android.os.Parcelable
import com.dordedor.zigzag.domain.paris.foundation.ColorFoundation
import com.dordedor.zigzag.shared_model.product.PriceWithCurrency
import kotlinx.parcelize.Parcelize

@Parcelize
data class PdpCatalogProductPrice(
    val isVisibleDiscountDetailButton: Boolean,
    val maxPriceInfo: PdpCatalogProductPriceInfo,
    val displayFinalPrice: FinalPriceDiscountInfo,
    val finalDiscountInfo: FinalDiscountInfo,
) : Parcelable {

    /**
     * finalPriceAdditional is nullable, so a second price line may be absent.
     */
    @Parcelize
    data class FinalPriceDiscountInfo(
        val discountRate: Int,
        val discountRateColor: ColorFoundation,
        val finalPrice: PdpCatalogProductPriceInfo,
        val finalPriceAdditional: PdpCatalogProductPriceInfo?,
    ) : Parcelable

    /**
     * Keeps the discount both as a plain integer and as a currency-aware value.
     */
    @Parcelize
    data class FinalDiscountInfo(
        val discountPrice: Int,
        val discountPriceWithCurrency: PriceWithCurrency
    ) : Parcelable
}
