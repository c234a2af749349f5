/*
 * Flattens the product-page bottom bar held under result into the domain bottom bar.
 */
package com.dordedor.zigzag.data.response.model

import com.dordedor.zigzag.domain.model.UxReviewPDPBottomBar
import com.dordedor.zigzag.domain.model.pdp.PdpCouponAvailableStatus
import com.dordedor.zigzag.log.model.UxUbl

data class UxReviewPDPBottomBarResponse(
    val result: PdpBottomBar,
) {
    /**
     * Mirrors the domain bottom bar except for ctaButton, which stays a response type until
     * mapping.
     */
    data class PdpBottomBar(
        val isSavedProduct: Boolean,
        val ctaButton: PdpBottomGroupResponse.PdpBottomButton,
        val shopId: String,
        val imageUrl: String?,
        val couponAvailableStatus: PdpCouponAvailableStatus?,
        val ubl: UxUbl?,
    )

    fun toDomain(): UxReviewPDPBottomBar = UxReviewPDPBottomBar(
        isSavedProduct = result.isSavedProduct,
        ctaButton = result.ctaButton.toDomain(),
        shopId = result.shopId,
        imageUrl = result.imageUrl,
        couponAvailableStatus = result.couponAvailableStatus,
        ubl = result.ubl
    )
}
