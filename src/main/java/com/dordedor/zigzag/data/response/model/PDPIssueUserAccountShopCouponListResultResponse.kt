/*
 * Carries only a list of shop ids as its result payload, with no other fields.
 */
package com.dordedor.zigzag.data.response.model

data class PDPIssueUserAccountShopCouponListResultResponse(
    val shopIdList: List<String>,
)
