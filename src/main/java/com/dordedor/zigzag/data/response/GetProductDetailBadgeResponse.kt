/*
 * Models the nesting pdpBaseInfo, then catalogProduct, then badge; only the outer base info is
 * declared nullable.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.pdp.PdpBadge

data class GetProductDetailBadgeResponse(
    val pdpBaseInfo: BaseInfo?,
) {
    data class BaseInfo(
        val catalogProduct: CatalogProduct,
    ) {
        data class CatalogProduct(
            val badge: PdpBadge,
        )
    }
}
