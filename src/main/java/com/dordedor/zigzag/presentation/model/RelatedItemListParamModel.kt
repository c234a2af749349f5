/*
 * Bundles the scene, action, catalog product, image and footer button used to request a related
 * item list. Coupon status and shop id are null when not given.
 */
package com.dordedor.zigzag.presentation.model

import com.dordedor.zigzag.domain.model.UxAction
import com.dordedor.zigzag.domain.model.UxScene
import com.dordedor.zigzag.domain.model.pdp.PdpCouponAvailableStatus

data class RelatedItemListParamModel(
    val scene: UxScene,
    val action: UxAction,
    val catalogProductId: String?,
    val imageUrl: String?,
    val buttonUIModel: RelatedFooterUIModel.ButtonUIModel?,
    val couponAvailableStatus: PdpCouponAvailableStatus? = null,
    val shopId: String? = null,
)
