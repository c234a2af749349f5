/*
 * Holds one product recommended inside a shop card, with its link, image and browsing type.
 * Identity checks use the ProductIdentifiable default implementation.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.atf.Trackable
import com.dordedor.zigzag.atf.TrackableItem
import com.dordedor.zigzag.shared_model.product.BrowsingType
import com.dordedor.zigzag.domain.model.ProductIdentifiable

data class DdpRecommendProduct(
    override val shopId: String,
    val productId: String,
    val externalCode: String? = null,
    val url: String,
    val imageUrl: String,
    val browsingType: BrowsingType,
) : TrackableItem, ProductIdentifiable, Trackable.TrackableItem {
    /**
     * Both catalog and tracking ids come from productId, so one product tracks and compares under
     * a single id.
     */
    override val catalogProductId: String
        get() = productId
    override val trackingId: String
        get() = productId

    override fun isSameId(identifiable: ProductIdentifiable): Boolean {
        return super<ProductIdentifiable>.isSameId(identifiable)
    }
}
