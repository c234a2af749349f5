/*
 * Pairs one price, as an integer and as a currency-aware value, with the color and optional text
 * badge used to show it.
 */
package com.dordedor.zigzag.domain.model.pdp

import android.os.Parcelable
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.domain.paris.foundation.ColorFoundation
import com.dordedor.zigzag.shared_model.product.PriceWithCurrency
import kotlinx.parcelize.Parcelize

@Parcelize
data class PdpCatalogProductPriceInfo(
    val price: Int,
    val priceWithCurrency: PriceWithCurrency,
    val color: ColorFoundation,
    val badge: TextElement?,
) : Parcelable
