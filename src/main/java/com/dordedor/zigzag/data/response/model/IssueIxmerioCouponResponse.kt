package com.dordedor.zigzag.data.response.model

import com.dordedor.zigzag.domain.model.LiveCommerceCouponResult
import com.google.gson.annotations.SerializedName

data class IssueIxmerioCouponResponse(
    @SerializedName("issueIxmerioCoupon")
    val issueIxmerioCoupon: LiveCommerceCouponResultResponse,
) {
    /**
     * Arguments are positional, so they must follow LiveCommerceCouponResult's parameter order.
     */
    fun toDomain(): LiveCommerceCouponResult {
        return LiveCommerceCouponResult(
            issueIxmerioCoupon.landingUrl,
            issueIxmerioCoupon.userAccountCoupon.toDomain(),
        )
    }
}
