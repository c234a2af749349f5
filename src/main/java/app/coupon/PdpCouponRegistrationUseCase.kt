/*
 * Sends a PDP coupon registration request to one of two repository calls, chosen by registration
 * type, and returns that call's Boolean result.
 */
package app.coupon

import com.dordedor.zigzag.domain.model.pdp.PDPCouponRegistrationType
import com.dordedor.zigzag.domain.repository.PdpRepository
import com.dordedor.zigzag.domain.usecase.BaseUseCase

class PdpCouponRegistrationUseCase constructor(
    private val repository: PdpRepository,
) : BaseUseCase() {

    suspend fun fetchCouponList(
        type: PDPCouponRegistrationType,
        productId: String,
        campaignId: String,
        shopId: String,
    ): Boolean {
        // Only MEMBERSHIP takes the benefit call, which ignores the ids. Every other type issues
        // shop coupons using them.
        return if (type == PDPCouponRegistrationType.MEMBERSHIP) {
            repository.getPDPReceiveMembershipBenefit()
        } else {
            repository.getPDPIssueUserAccountShopCouponList(productId, campaignId, shopId)
        }
    }
}
