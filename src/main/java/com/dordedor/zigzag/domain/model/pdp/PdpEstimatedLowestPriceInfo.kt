/*
 * Parcelable product-page component carrying an estimated lowest price, which may be null.
 */
package com.dordedor.zigzag.domain.model.pdp

@kotlinx.parcelize.Parcelize
data class PdpEstimatedLowestPriceInfo(
    override val type: PDPComponentType,
    override val id: String,
    val estimatedLowestPrice: PDPPriceBenefitSummary.PDPEstimatedLowestPrice?,
) : PDPComponent
