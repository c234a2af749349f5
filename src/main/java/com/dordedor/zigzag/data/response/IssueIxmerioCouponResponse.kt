package com.dordedor.zigzag.data.response

import com.google.gson.annotations.SerializedName

/**
 * The single issueIxmerioCoupon key is read through the annotation, independent of the property
 * name.
 */
data class IssueIxmerioCouponResponse(
    @SerializedName("issueIxmerioCoupon")
    val issueIxmerioCoupon: LiveCommerceCouponResultResponse,
)
