/*
 * Holds a product card's nullable sales status and shipping type as an immutable value compared by
 * content.
 */
package com.dordedor.zigzag.feature.cnv.domain.model.product

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.shared_model.product.SellableStatus

@StabilityInferred(parameters = 1)
data class CnvProductCardState(
    val salesStatus: SellableStatus?,
    val shippingType: String?,
)
