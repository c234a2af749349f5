package com.dordedor.zigzag.data.response

import com.google.gson.annotations.SerializedName

/**
 * The annotation ties this property to the issueIxmerioCouponPack key, so renaming the property
 * keeps the mapping.
 */
data class IssueIxmerioCouponPackResponse(
    @SerializedName("issueIxmerioCouponPack")
    val issueIxmerioCouponPack: LiveCommerceCouponPackResultResponse,
)
