package com.dordedor.zigzag.presentation.model

import com.dordedor.zigzag.domain.model.ProductIdentifier
import com.dordedor.zigzag.shared_model.product.BrowsingType
import com.pelribex.design.z_components.product.model.ProductCard2
import com.pelribex.logger.ks_log.LogExtraKey

/**
 * A horizontal product card on the review screens; a tap opens the product (or the review, when
 * there is one).
 */
interface ProductCardModel {
    val data: ProductCard2
    val reviewId: String?
    val reviewerId: String?
    val productIdentifier: ProductIdentifier
    val productUrl: String
    val browsingType: BrowsingType
    val goodsPosition: Int
    val logExtraData: HashMap<LogExtraKey, Any>?
    val isVisibleDivider: Boolean
}
