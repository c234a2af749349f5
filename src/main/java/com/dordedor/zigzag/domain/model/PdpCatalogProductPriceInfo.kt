/*
 * Describes one displayed price as an Int amount and its currency form, with a color and an
 * optional badge.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.domain.paris.element.TextElement
import com.dordedor.zigzag.domain.paris.foundation.ColorFoundation

data class PdpCatalogProductPriceInfo(
    val price: Int,
    val priceWithCurrency: PriceWithCurrency,
    val color: ColorFoundation,
    val badge: TextElement?
)
