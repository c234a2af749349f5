/*
 * Wraps a single list of shop ids as string values.
 */
package com.dordedor.zigzag.data.response

data class PDPIssueUserAccountShopCouponListResultResponse(
    val shopIdList: List<String>,
)
