/*
 * Carries only the claim group page, without ZpayClaimListPageInfoResponse's status counts.
 */
package com.dordedor.zigzag.data.response

data class ZpayClaimListResponse(
    val userClaimGroupList: UserClaimGroupList
)
