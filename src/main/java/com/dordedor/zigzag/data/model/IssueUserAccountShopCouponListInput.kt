/*
 * Describes which shop coupons to issue. The shop list is required, product and policy lists are
 * optional, and issuable-only is off by default.
 */
package com.dordedor.zigzag.data.model

data class IssueUserAccountShopCouponListInput(
    val productIdList: List<String>?,
    val shopIdList: List<String>,
    val userAccountCouponPolicyIdList: List<String>?,
    val onlyIssuable: Boolean? = false,
    val includeZonly: Boolean? = null
)
