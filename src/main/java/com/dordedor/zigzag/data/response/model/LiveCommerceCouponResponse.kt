package com.dordedor.zigzag.data.response.model

import com.dordedor.zigzag.domain.model.LiveCommerceCoupon
import com.dordedor.zigzag.domain.model.LiveCommerceCouponStatus

data class LiveCommerceCouponResponse(
    val id: String,
    val status: LiveCommerceCouponStatus,
) {
    /**
     * Passes id and status through unchanged; status already uses the domain enum.
     */
    fun toDomain(): LiveCommerceCoupon {
        return LiveCommerceCoupon(
            id = id,
            status = status,
        )
    }
}
