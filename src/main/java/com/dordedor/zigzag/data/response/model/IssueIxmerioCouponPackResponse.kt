package com.dordedor.zigzag.data.response.model

import com.dordedor.zigzag.domain.model.LiveCommerceCouponPackResult
import com.dordedor.zigzag.domain.model.LiveCommerceCouponStatus
import com.google.gson.annotations.SerializedName

data class IssueIxmerioCouponPackResponse(
    @SerializedName("issueIxmerioCouponPack")
    val issueIxmerioCouponPack: LiveCommerceCouponPackResultResponse,
) {

    data class LiveCommerceCouponPackResultResponse(
        val id: String,
        val landingUrl: String?,
        val status: LiveCommerceCouponStatus,
        val userAccountCouponList: List<LiveCommerceCouponResponse>,
    )

    /**
     * Coupon order follows the response list, and an empty list maps to an empty list.
     */
    fun toDomain(): LiveCommerceCouponPackResult {
        return LiveCommerceCouponPackResult(
            issueIxmerioCouponPack.id,
            issueIxmerioCouponPack.landingUrl,
            issueIxmerioCouponPack.status,
            issueIxmerioCouponPack.userAccountCouponList.map { it.toDomain() },
        )
    }
}
