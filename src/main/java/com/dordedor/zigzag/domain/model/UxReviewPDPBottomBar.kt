/*
 * Collects what the PDP bottom bar shows: saved flag, ctaButton, shop, and optional image, coupon
 * status and ubl.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.domain.model.pdp.PDPBottomGroup
import com.dordedor.zigzag.domain.model.pdp.PdpCouponAvailableStatus
import com.dordedor.zigzag.log.model.UxUbl

/**
 * Only imageUrl, couponAvailableStatus and ubl may be null; the other fields are always set.
 */
data class UxReviewPDPBottomBar (
    val isSavedProduct: Boolean,
    val ctaButton: PDPBottomGroup.PDPBottomButton,
    val shopId: String,
    val imageUrl: String?,
    val couponAvailableStatus: PdpCouponAvailableStatus?,
    val ubl: UxUbl?
)
